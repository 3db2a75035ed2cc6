/*
 * Declares the element-by-element writing side of a composite value. Each element is written with
 * its descriptor, its index and the value, either through a typed encode...Element method or
 * through a Serializer for nested values. shouldEncodeElementDefault lets the encoder decide
 * whether an element still holding its default value is written at all.
 */
package app.serial.coding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Encodes the elements of a structure.
 */
public interface StructureEncoder {
    public fun endStructure(descriptor: SerialDescriptor)

    public fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean

    /**
     * Arguments here run value, index, descriptor, the reverse of the other encode...Element
     * methods, so check positional calls against each signature.
     */
    public fun encodeIntElement(value: Int, index: Int, descriptor: SerialDescriptor)

    public fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    public fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    public fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    public fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    public fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    public fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    public fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    public fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    public fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<in T>, value: T)

    /**
     * Untyped counterpart of encodeSerializableElement; value is Any?, so null can be passed
     * directly.
     */
    public fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<Any?>,
        value: Any?
    )
}
