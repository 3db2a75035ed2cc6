/*
 * Reads duet switches from RemoteConfig. Each getter wraps the lookup in runCatching, so a
 * throwing lookup yields false instead of propagating. defaults() registers false for every key it
 * lists.
 */
package app.mivifen.flags

import app.config.RemoteConfig

class DuetFlagsImpl(private val config: RemoteConfig) : DuetFlags {
  override fun defaults(): Map<String, Any> {
    return mapOf(
        "android_face_gallery_enabled" to false,
        "android_mivifen_enabled" to false,
        "android_duet_hint_enabled" to false
    )
  }

  override val isMivifenEnabled: Boolean
    get() = runCatching { config.getBoolean("android_mivifen_enabled") }.getOrDefault(false)

  override val isDuetHintEnabled: Boolean
    get() = runCatching { config.getBoolean("android_duet_hint_enabled") }.getOrDefault(false)
}
