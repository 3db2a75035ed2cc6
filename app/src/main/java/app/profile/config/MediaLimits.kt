/*
 * Declares the two integer media limits a config source must supply.
 */
package app.profile.config

import app.config.ConfigDefaults

interface MediaLimits : ConfigDefaults {
    fun photoCompressionLimit(): Int
    fun multifaceLimit(): Int
}
