/*
 * Exposes two numeric ad settings on top of the ConfigDefaults default map.
 */
package app.ads.config

import app.config.ConfigDefaults

interface AdsConfig : ConfigDefaults {
    val adsFrequency: Long
    val adsFreeCount: Long
}
