/*
 * Defines what the settings screen shows, the events its UI sends and the one-off effects it
 * receives. Content builds the screen's two sections of rows, and each row carries the event it
 * sends when tapped. status turns the pro flag into a subscription state. The companion keeps the
 * fixed support address and policy links beside the effects that carry an email or a url.
 */
package contract

import banner.BannerConfig
import revive.app.R
import settingsmenu.SettingsSection
import settingsmenu.SettingsSection.Item
import subscription.SubscriptionState

/**
 * Only Content carries data. Loading has no fields, so nothing can be built from it.
 */
sealed interface SettingsState {
    data object Loading : SettingsState

    /** [card] is the remote copy of the Free card, if any. */
    data class Content(val isProUser: Boolean, val appVersion: String? = null, val card: BannerConfig? = null) : SettingsState {
        /**
         * A pro user gets a Pro state labelled "Pro", and everyone else gets Free.
         */
        val status: SubscriptionState get() = if (isProUser) SubscriptionState.Pro("Pro") else SubscriptionState.Free

        /**
         * This is a getter, so the list is rebuilt on every read and always reflects the current
         * appVersion. Only the version row passes a value. The support, terms and privacy rows
         * send events whose adid is null.
         */
        val sections: List<SettingsSection>
            get() = listOf(
                SettingsSection(R.string.settings_section_account, listOf(
                    Item(R.string.settings_account_id, null, SettingsEvent.UserIdClick),
                    Item(R.string.settings_contact_support, null, SettingsEvent.ContactSupportClick(null)),
                    Item(R.string.settings_erase_my_data, null, SettingsEvent.DeleteDataClick),
                )),
                SettingsSection(R.string.settings_section_about, listOf(
                    Item(R.string.settings_rate_app, null, SettingsEvent.RateAppClick),
                    Item(R.string.settings_terms_of_use, null, SettingsEvent.TermsOfUseClick(null)),
                    Item(R.string.settings_privacy_policy, null, SettingsEvent.PrivacyPolicyClick(null)),
                    Item(R.string.settings_version, appVersion, SettingsEvent.CheckUpdateClick),
                )),
            )
    }
}

/** What the settings screen and its rows send; [adid] is the advertising id, none without an ads service. */
sealed interface SettingsEvent {
    data class SubscriptionResultReceived(val isSubscribed: Boolean) : SettingsEvent
    data class RatingSubmitted(val rating: Int, val feedback: String) : SettingsEvent
    /**
     * Carries the failure so the handler can react to it, for example with ShowOpenUrlError.
     */
    data class OpenUrlFailed(val error: Throwable) : SettingsEvent
    data object EraseDataConfirmed : SettingsEvent
    data object SubscriptionClicked : SettingsEvent
    data object RateAppClick : SettingsEvent
    data object DeleteDataClick : SettingsEvent
    data class ContactSupportClick(val adid: String?) : SettingsEvent
    data object UserIdClick : SettingsEvent
    data class TermsOfUseClick(val adid: String?) : SettingsEvent
    data class PrivacyPolicyClick(val adid: String?) : SettingsEvent
    data object CheckUpdateClick : SettingsEvent
    data object AboutAppClick : SettingsEvent
    data class PermissionChanged(val hasPermission: Boolean) : SettingsEvent
    data object ScreenOpened : SettingsEvent
}

/**
 * One-off commands for the screen, as opposed to the lasting SettingsState.
 */
sealed interface SettingsEffect {
    data object ShowEraseDataDialog : SettingsEffect
    data class OpenSupportEmail(val email: String) : SettingsEffect
    data class CopyAccountId(val accountId: String) : SettingsEffect
    data object OpenStorePage : SettingsEffect
    data object ShowReviewSheet : SettingsEffect
    data object ShowReviewSuccessSheet : SettingsEffect
    data object OpenPaywall : SettingsEffect
    data class OpenUrl(val url: String) : SettingsEffect
    data object None : SettingsEffect
    data object ShowGenericError : SettingsEffect
    data object ShowOpenUrlError : SettingsEffect

    companion object {
        const val SUPPORT_EMAIL = "support@app.example"
        const val TERMS_URL = "https://app.example/terms.html"
        const val PRIVACY_URL = "https://app.example/privacy.html"
    }
}
