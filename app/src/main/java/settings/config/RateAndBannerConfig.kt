package settings.config

import banner.BannerConfig

/**
 * Remote settings for the rate prompt and banner; defaults come through ConfigDefaults.
 */
interface RateAndBannerConfig : app.config.ConfigDefaults {
    /**
     * Returns a boolean indicating whether the user should be prompted to rate the app.
     */
    fun isRateAppEnabled(): Boolean

    /**
     * Returns an object of type BannerConfig containing banner configuration data.
     *
     * @return A BannerConfig object, or null if the configuration data is not available.
     */
    fun getBannerConfig(): BannerConfig?
}
