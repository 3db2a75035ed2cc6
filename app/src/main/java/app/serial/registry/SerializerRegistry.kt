package app.serial.registry

import kotlinx.serialization.modules.SerializersModule

/** The serializers available to an encoder or decoder (kotlinx.serialization's SerializersModule). */
typealias SerializerRegistry = SerializersModule
