package app.serial.collection

import kotlinx.serialization.encoding.CompositeEncoder

/** The encoder of a collection's elements (kotlinx.serialization's CompositeEncoder). */
typealias CollectionEncoder = CompositeEncoder
