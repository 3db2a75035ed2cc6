/*
 * Declares the element-by-element writing side of a composite value. Each element is written with
 * its descriptor, its index and the value, either through a typed encode...Element method or
 * through a Serializer for nested values. shouldEncodeElementDefault lets the encoder decide
 * whether an element still holding its default value is written at all. Byte, short, float, double
 * and char writers require a PrimitiveElementDescriptor.
 */
package app.serial.coding

import app.serial.descriptor.Descriptor
import app.serial.elements.ElementDescriptor
import app.serial.elements.PrimitiveElementDescriptor
import app.serial.strategy.Serializer
import app.serial.strategy.TwoWaySerializer

/**
 * Encodes the elements of a structure.
 */
public interface StructureEncoder {
    public fun endStructure(descriptor: Descriptor)

    public fun shouldEncodeElementDefault(serializedDescriptor: ElementDescriptor): Boolean

    /**
     * Arguments here run value, index, descriptor, the reverse of the other encode...Element
     * methods, so check positional calls against each signature.
     */
    public fun encodeIntElement(value: Int, index: Int, descriptor: Descriptor)

    public fun encodeLongElement(descriptor: Descriptor, index: Int, value: Long)

    public fun encodeShortElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int, value: Short)

    public fun encodeFloatElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int, value: Float)

    public fun encodeDoubleElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int, value: Double)

    public fun encodeBooleanElement(descriptor: Descriptor, index: Int, value: Boolean)

    public fun encodeCharElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int, value: Char)

    public fun encodeStringElement(descriptor: Descriptor, index: Int, value: String)

    public fun encodeByteElement(inlineDescriptor: PrimitiveElementDescriptor, index: Int, value: Byte)

    public fun <T> encodeSerializableElement(descriptor: Descriptor, index: Int, serializer: Serializer<in T>, value: T)

    /**
     * Untyped counterpart of encodeSerializableElement; value is Any?, so null can be passed
     * directly.
     */
    public fun encodeNullableSerializableElement(
        serializedDescriptor: ElementDescriptor,
        index: Int,
        serializer: TwoWaySerializer,
        value: Any?
    )
}
