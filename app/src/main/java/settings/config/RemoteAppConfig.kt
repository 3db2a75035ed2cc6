/*
 * Reads the rate-prompt flag and the banner settings from a RemoteConfig, and turns every read or
 * decode failure into a debug log line plus a fallback value. Only the rate flag gets a registered
 * default (false). The banner is stored as a JSON string under its own key.
 */
package settings.config

import banner.BannerConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.AppLogger
import app.config.RemoteConfig

internal class RemoteAppConfig(
    private val config: RemoteConfig
) : RateAndBannerConfig {

    override fun defaults(): Map<String, Any> = mapOf(
        ANDROID_RATE_THE_APP_ENABLED to false
    )

    override fun isRateAppEnabled(): Boolean {
        // A failed read yields null from getOrNull, and the == true comparison turns that into
        // false. So the prompt stays off unless the value reads as true.
        return runCatching { config.getBoolean(ANDROID_RATE_THE_APP_ENABLED) }
            .onFailure { AppLogger.d(it, "could not fetch config for $ANDROID_RATE_THE_APP_ENABLED") }
            .getOrNull() == true
    }

    override fun getBannerConfig(): BannerConfig? {
        return kotlin.runCatching {
            // Decoding into a nullable type lets a stored JSON null give a null banner. Malformed
            // JSON or a failed string read also ends as null after logging.
            Json.decodeFromString<BannerConfig?>(config.getString(ANDROID_SETTINGS_PRO_BANNER_COPY))
        }.onFailure {
            AppLogger.d(it, "getBannerConfig error")
        }.getOrNull()
    }

    companion object {
        private const val ANDROID_RATE_THE_APP_ENABLED = "android_rate_the_app_enabled"
        private const val ANDROID_SETTINGS_PRO_BANNER_COPY = "android_settings_pro_banner_copy"
    }
}
