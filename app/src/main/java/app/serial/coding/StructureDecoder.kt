/*
 * Declares the element-by-element reading side of a composite value, which is the type returned by
 * Decoder.beginStructure. Each element is addressed by a descriptor and an index. Primitives go
 * through the matching decode...Element method, and nested values go through a Deserializer, which
 * can also receive a previous value. endStructure takes the same descriptor as the reads.
 */
package app.serial.coding

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * Decodes the elements of a structure.
 */
public interface StructureDecoder {
    public val serializersModule: SerializersModule

    public fun endStructure(descriptor: SerialDescriptor)

    public fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    public fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte

    public fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short

    public fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    public fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    public fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    public fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    public fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    public fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    public fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T

    /**
     * This is the untyped counterpart of decodeSerializableElement: it takes a SerialDescriptor
     * and a KSerializer<Any?> and returns Any?, so callers cast the result themselves.
     */
    public fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<Any?>,
        previousValue: Any?
    ): Any?

    public fun decodeCollectionSize(descriptor: SerialDescriptor): Int

    public fun close()
}
