/*
 * Declares the writing side for single values: primitives, Unit, null, enums given by index, and
 * values passed to a Serializer. Composite values switch to a dedicated encoder. beginStructure
 * returns a StructureEncoder, beginCollection a CompositeEncoder and encodeInline
 * kotlinx.serialization's Encoder.
 */
package app.serial.coding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Encodes primitive values and structures into the underlying form.
 */
public interface Encoder {
    public val serializersModule: SerializersModule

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
    public fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)

    public fun <T> encodeSerializableValue(serializer: SerializationStrategy<in T>, value: T)

    public fun encodeInline(descriptor: SerialDescriptor): kotlinx.serialization.encoding.Encoder

    public fun beginStructure(descriptor: SerialDescriptor): StructureEncoder

    public fun beginCollection(descriptor: SerialDescriptor): CompositeEncoder
}
