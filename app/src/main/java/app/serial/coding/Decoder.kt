/*
 * Declares the reading side for single values: primitives and strings, enums returned as an index
 * into the enum's SerialDescriptor, a not-null mark and decodeNull for nullable values, and beginStructure,
 * which hands back a StructureDecoder for composite values.
 */
package app.serial.coding

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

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

    public fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    public fun decodeNotNullMark(): Boolean

    public fun beginStructure(descriptor: SerialDescriptor): StructureDecoder

    public fun decodeNull()

    public fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T
}
