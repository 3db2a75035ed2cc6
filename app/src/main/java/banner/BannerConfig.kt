package banner

import kotlinx.serialization.Serializable

/**
 * The copy of the settings' Pro banner, given as JSON by the remote configuration.
 */
@Serializable
data class BannerConfig(val title: String? = null, val subtitle: String? = null)
