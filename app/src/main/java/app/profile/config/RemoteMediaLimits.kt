/*
 * Reads media limits from a RemoteConfig by key and falls back to fixed values when a read fails;
 * defaults() supplies only the multiface value.
 */
package app.profile.config

import app.config.RemoteConfig

class RemoteMediaLimits(
    val config: RemoteConfig
) : MediaLimits {

    companion object {
        const val PHOTO_COMPRESSION = "android_photo_compression"
        const val MULTIFACE = "android_multiface_limit"
    }

    override fun photoCompressionLimit(): Int =
        runCatching {
            val value = (config[PHOTO_COMPRESSION] as Number).toInt()
            // A missing or non-number value falls into getOrDefault, and a value of zero or less is
            // replaced too: 0 gives 1024, 2048 stays 2048.
            if (value <= 0) 1024 else value
        }.getOrDefault(1024)

    override fun multifaceLimit(): Int =
        (runCatching {
            // Any Number is accepted and narrowed through Long, so a stored 3L gives 3.
            config[MULTIFACE] as Number
        }.getOrDefault(3L)).toLong().toInt()

    override fun defaults(): Map<String, Any> =
        mapOf(
            MULTIFACE to 3L
        )
}
