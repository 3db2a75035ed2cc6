/*
 * Declares the reading side for single values: primitives and strings, enums returned as an index
 * into the EnumDescriptor, a not-null mark and decodeNull for nullable values, and beginStructure,
 * which hands back a StructureDecoder for composite values.
 */
package app.serial.coding

import app.serial.descriptor.Descriptor
import app.serial.descriptor.EnumDescriptor
import app.serial.strategy.Deserializer

/**
 * Decodes primitive values and structures from the underlying form.
 */
public interface Decoder {
    public fun decodeByte(): Byte

    public fun decodeShort(): Short

    public fun decodeInt(): Int

    public fun decodeLong(): Long

   public fun decodeFloat(): Float

   public fun decodeDouble(): Double

    public fun decodeBoolean(): Boolean

    public fun decodeChar(): Char

    public fun decodeString(): String

    public fun decodeEnum(enumDescriptor: EnumDescriptor): Int

    public fun decodeNotNullMark(): Boolean

    public fun beginStructure(descriptor: Descriptor): StructureDecoder

    public fun decodeNull()

    public fun <T> decodeSerializableValue(deserializer: Deserializer<T>): T
}
