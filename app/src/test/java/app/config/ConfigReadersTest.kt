/*
 * Checks that each config reader over BundledRemoteConfig returns the configured value, its
 * default when the key is unset, and a fallback when the JSON value has the wrong type. read
 * builds one config from a JSON string and constructs four readers over it. It returns their
 * values in a fixed order: the mivifen flag, the duet hint flag, the photo compression limit, the
 * multiface limit, the rate-app flag, the banner config and the ads frequency and free-count pair.
 * The last test reads two keys from the app's shipped settings through ConfigModule.
 */
package app.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ads.config.AdsConfigImpl
import app.mivifen.flags.DuetFlagsImpl
import app.profile.config.RemoteMediaLimits
import banner.BannerConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.config.RateAndBannerConfigModule

@RunWith(RobolectricTestRunner::class)
class ConfigReadersTest {
    /** What every reader reads from a config serving [settings] over the defaults they all register. */
    private fun read(settings: String): List<Any?> {
        // The config needs the readers' registered defaults, but the readers need the config to be
        // built, so the lambda defers reading this set until the config asks for it.
        lateinit var readers: Set<ConfigDefaults>
        val config = BundledRemoteConfig(settings) { readers }
        val duet = DuetFlagsImpl(config)
        val ads = AdsConfigImpl(config)
        val limits = RemoteMediaLimits(config)
        val rateAndBanner = RateAndBannerConfigModule.rateAndBannerConfig(config)
        // Must be assigned before any value is read below, or the lambda would hit an
        // uninitialised lateinit.
        readers = setOf(duet, ads, limits, rateAndBanner)
        // The ads pair is wrapped in runCatching, so if either read throws the whole slot becomes
        // null instead of failing the test.
        return listOf(duet.isMivifenEnabled, duet.isDuetHintEnabled, limits.photoCompressionLimit(), limits.multifaceLimit(),
            rateAndBanner.isRateAppEnabled(), rateAndBanner.getBannerConfig(), runCatching { ads.adsFrequency to ads.adsFreeCount }.getOrNull())
    }

    @Test
    fun readersReturnTheConfiguredValue() {
        assertEquals(listOf(true, true, 2048, 4, true, BannerConfig("Go Pro", "All motions"), 5L to 7L), read("""{
            "android_mivifen_enabled": true, "android_duet_hint_enabled": true,
            "android_photo_compression": 2048, "android_multiface_limit": 4,
            "android_rate_the_app_enabled": true, "android_settings_pro_banner_copy": {"title": "Go Pro", "subtitle": "All motions"},
            "android_ads_frequency": 5, "android_ads_free_count": 7 }"""))
    }

    @Test
    fun readersReturnTheirDefaultWhenUnset() {
        // An empty object yields every reader's own default: both flags false, 1024 and 3 for the
        // limits, rate-app off, no banner, and ads 1 and 3.
        assertEquals(listOf(false, false, 1024, 3, false, null, 1L to 3L), read("{}"))
    }

    @Test
    fun readersFallBackWhenTheValueCannotBeRead() {
        // Values of the wrong type make each reader fall back to its default, except the ads pair,
        // whose read throws and so comes back null.
        assertEquals(listOf(false, false, 1024, 3, false, null, null), read("""{
            "android_mivifen_enabled": "yes", "android_duet_hint_enabled": 1,
            "android_photo_compression": "big", "android_multiface_limit": "many",
            "android_rate_the_app_enabled": "maybe", "android_settings_pro_banner_copy": "Go Pro",
            "android_ads_frequency": "often", "android_ads_free_count": "few" }"""))
    }

    @Test
    fun theAppServesItsShippedSettings() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // No readers are registered, so no defaults are supplied; true and 1024 can only come from
        // the settings the app ships with.
        val config = ConfigModule.remoteConfig(context) { emptySet() }
        assertEquals(true to 1024L, config.getBoolean("android_rate_the_app_enabled") to config.getLong("android_photo_compression"))
    }
}
