package app.serial.inlined

/** The encoder of an inline class's underlying value (kotlinx.serialization's Encoder). */
typealias InlineValueEncoder = kotlinx.serialization.encoding.Encoder
