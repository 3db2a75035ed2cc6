/*
 * Declares the element-by-element reading side of a composite value, which is the type returned by
 * Decoder.beginStructure. Each element is addressed by a descriptor and an index. Primitives go
 * through the matching decode...Element method, and nested values go through a Deserializer, which
 * can also receive a previous value. endStructure takes the same descriptor kind as the reads.
 * Byte, short, float, double and char readers require a PrimitiveElementDescriptor rather than a
 * general Descriptor, so callers must pass the matching kind.
 */
package app.serial.coding

import app.serial.descriptor.Descriptor
import app.serial.elements.ElementDescriptor
import app.serial.elements.PrimitiveElementDescriptor
import app.serial.registry.SerializerRegistry
import app.serial.strategy.Deserializer
import app.serial.strategy.TwoWaySerializer

/**
 * Decodes the elements of a structure.
 */
public interface StructureDecoder {
    public val serializersModule: SerializerRegistry

    public fun endStructure(descriptor: Descriptor)

    public fun decodeBooleanElement(descriptor: Descriptor, index: Int): Boolean

    public fun decodeByteElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int): Byte

    public fun decodeShortElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int): Short

    public fun decodeIntElement(descriptor: Descriptor, index: Int): Int

    public fun decodeLongElement(descriptor: Descriptor, index: Int): Long

    public fun decodeFloatElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int): Float

    public fun decodeDoubleElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int): Double

    public fun decodeCharElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int): Char

    public fun decodeStringElement(descriptor: Descriptor, index: Int): String

    public fun <T> decodeSerializableElement(descriptor: Descriptor, index: Int, deserializer: Deserializer<T>, previousValue: T?): T

    /**
     * This is the untyped counterpart of decodeSerializableElement: it takes an ElementDescriptor
     * and a TwoWaySerializer and returns Any?, so callers cast the result themselves.
     */
    public fun decodeNullableSerializableElement(
        serializedDescriptor: ElementDescriptor,
        index: Int,
        deserializer: TwoWaySerializer,
        previousValue: Any?
    ): Any?

    public fun decodeCollectionSize(descriptor: Descriptor): Int

    public fun close()
}
