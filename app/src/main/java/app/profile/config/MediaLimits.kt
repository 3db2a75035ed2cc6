/*
 * Declares the two integer media limits a config source must supply.
 */
package app.profile.config

import zp.ConfigSource

interface MediaLimits : ConfigSource {
    fun photoCompressionLimit(): Int
    fun multifaceLimit(): Int
}
