package app.serial.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor

/** The shape of a serializable type, as kotlinx.serialization describes it. */
typealias Descriptor = SerialDescriptor

/** The descriptor of an enum type. */
typealias EnumDescriptor = SerialDescriptor
