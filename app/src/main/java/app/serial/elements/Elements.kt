package app.serial.elements

import kotlinx.serialization.descriptors.SerialDescriptor

/** Descriptors of a structure's elements, as kotlinx.serialization describes them. */
typealias ElementDescriptor = SerialDescriptor
typealias InlineDescriptor = SerialDescriptor
typealias PrimitiveElementDescriptor = SerialDescriptor
