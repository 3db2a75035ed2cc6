/*
 * Reads both ad settings from RemoteConfig as Long values. defaults() supplies 3 for the free
 * count and 1 for the frequency, under the same keys.
 */
package app.ads.config

import app.config.RemoteConfig

class AdsConfigImpl(private val config: RemoteConfig) : AdsConfig {
  override fun defaults(): Map<String, Any> {
    return mapOf(
        "android_ads_free_count" to 3,
        "android_ads_frequency" to 1
    )
  }

  override val adsFrequency: Long
    get() = config.getLong("android_ads_frequency")

  override val adsFreeCount: Long
    get() = config.getLong("android_ads_free_count")
}
