package app.serial.strategy

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/** kotlinx.serialization's strategies under the names the coding interfaces use. */
typealias Serializer<T> = SerializationStrategy<T>
typealias Deserializer<T> = DeserializationStrategy<T>
typealias TwoWaySerializer = KSerializer<Any?>
