/*
 * Declares the writing side for single values: primitives, Unit, null, enums given by index, and
 * values passed to a Serializer. Composite values switch to a dedicated encoder. beginStructure
 * returns a StructureEncoder, beginCollection a CollectionEncoder and encodeInline an
 * InlineValueEncoder.
 */
package app.serial.coding

import app.serial.collection.CollectionEncoder
import app.serial.descriptor.Descriptor
import app.serial.descriptor.EnumDescriptor
import app.serial.elements.InlineDescriptor
import app.serial.inlined.InlineValueEncoder
import app.serial.registry.SerializerRegistry
import app.serial.strategy.Serializer

/**
 * Encodes primitive values and structures into the underlying form.
 */
public interface Encoder {
    public val serializersModule: SerializerRegistry

    public fun encodeUnit()

    public fun encodeNull()

    public fun encodeBoolean(value: Boolean)

    public fun encodeByte(value: Byte)

    public fun encodeShort(value: Short)

    public fun encodeInt(value: Int)

    public fun encodeLong(value: Long)

  public fun encodeFloat(value: Float)

  public fun encodeDouble(value: Double)

    public fun encodeChar(value: Char)

  public fun encodeString(value: String)

    /**
     * index is the position of the entry within enumDescriptor, not the enum value itself.
     */
    public fun encodeEnum(enumDescriptor: EnumDescriptor, index: Int)

    public fun <T> encodeSerializableValue(serializer: Serializer<in T>, value: T)

    public fun encodeInline(inlineDescriptor: InlineDescriptor): InlineValueEncoder

    public fun beginStructure(descriptor: Descriptor): StructureEncoder

    public fun beginCollection(descriptor: Descriptor): CollectionEncoder
}
