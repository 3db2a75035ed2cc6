/*
 * Backs the settings screen. On creation it connects billing and turns each subscription update
 * into a Content state with the pro flag, the app version and a banner card; it also starts
 * loading update info. Each UI event may log an analytics action or tracker event, then usually
 * emits one SettingsEffect. Effects go through sendAction, which wraps sendEffect. The rate-app
 * and rating branches choose between effects from config or the rating value. Erasing data runs in
 * viewModelScope and reports only failure.
 */
package revive.app.feature.settings.ui.vm

import account.PersonalData
import account.SubscriptionStatus

import analytics.Analytics

import androidx.lifecycle.viewModelScope

import appinfo.AppInfo
import appinfo.DefaultAppInfo

import app.billing.BillingRepository

import settings.config.RateAndBannerConfig

import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import logging.AppLogger

import mvi.MviViewModel

import reporting.CrashReporter

import contract.SettingsEffect
import contract.SettingsEvent
import contract.SettingsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@Suppress("LongParameterList")
@HiltViewModel
class SettingsViewModel @Inject constructor(
    billingRepository: BillingRepository,
    config: RateAndBannerConfig,
    appInfo: DefaultAppInfo,
    val subscriptionStatus: SubscriptionStatus,
    val analytics: Analytics,
    val personalData: PersonalData,
) : MviViewModel<SettingsState, SettingsEvent, SettingsEffect>(SettingsState.Loading) {
    val config: RateAndBannerConfig = config

    val appInfo: AppInfo = appInfo

    /**
     * Formats as zero-padded day/month/four-digit year.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    init {
        billingRepository.connect()
        // distinctUntilChanged compares the Content built from the pro flag alone, before the
        // version and card are added. So a repeated status with the same isActive emits nothing,
        // and the version and banner config are read again only when the flag changes. Each
        // emitted Content replaces the whole state.
        billingRepository.subscriptionState
            .onEach { subscription -> AppLogger.debug("subscription state: $subscription") }
            .map { subscription -> subscription.isActive }
            .map { isProUser -> SettingsState.Content(isProUser = isProUser) }
            .distinctUntilChanged()
            .map { content -> content.copy(appVersion = this.appInfo.versionName, card = config.getBannerConfig()) }
            .onEach { content -> setState { content } }
            .launchIn(viewModelScope)

        // Launched on its own, so init does not wait for the update info to load.
        viewModelScope.launch {
            this@SettingsViewModel.appInfo.loadUpdateInfo()
        }
    }

    override suspend fun handleEvent(viewEvent: SettingsEvent) {
        when (viewEvent) {
            is SettingsEvent.SubscriptionClicked -> {
                sendAction(SettingsEffect.OpenPaywall)
            }

            is SettingsEvent.RateAppClick -> {
                analytics.action("rate_app_tap", false)
                // When in-app rating is enabled the review sheet is shown; otherwise the store
                // page opens directly.
                if (config.isRateAppEnabled()) {
                    sendAction(SettingsEffect.ShowReviewSheet)
                } else {
                    sendAction(SettingsEffect.OpenStorePage)
                }
            }

            is SettingsEvent.DeleteDataClick -> {
                analytics.action("delete_data_tap", false)
                sendAction(SettingsEffect.ShowEraseDataDialog)
            }

            is SettingsEvent.ContactSupportClick -> {
                analytics.action("contact_support_tap", false)
                sendAction(SettingsEffect.OpenSupportEmail(SettingsEffect.SUPPORT_EMAIL))
            }

            is SettingsEvent.UserIdClick -> {
                // The user id is read from the current subscription status at click time, not from
                // the screen state.
                sendAction(SettingsEffect.CopyAccountId(subscriptionStatus.current().userId))
            }

            is SettingsEvent.TermsOfUseClick -> {
                analytics.client.mainTracker.track(
                    "terms_of_use_tap",
                    mapOf("source" to "settings"),
                )
                sendAction(SettingsEffect.OpenUrl(SettingsEffect.TERMS_URL))
            }

            is SettingsEvent.PrivacyPolicyClick -> {
                analytics.client.mainTracker.track(
                    "privacy_policy_tap",
                    mapOf("source" to "settings"),
                )
                sendAction(SettingsEffect.OpenUrl(SettingsEffect.PRIVACY_URL))
            }

            is SettingsEvent.CheckUpdateClick -> {
                viewModelScope.launch {
                    appInfo.checkForUpdate()
                }
            }

            is SettingsEvent.AboutAppClick -> {
                analytics.action("about_app_tap", false)
            }

            is SettingsEvent.RatingSubmitted -> {
                // Ratings of 4 and up open the store page; 3 or lower shows the success sheet, so
                // 3 gives ShowReviewSuccessSheet and 4 gives OpenStorePage.
                if (viewEvent.rating > 3) {
                    sendAction(SettingsEffect.OpenStorePage)
                } else {
                    sendAction(SettingsEffect.ShowReviewSuccessSheet)
                }
            }

            is SettingsEvent.PermissionChanged -> {
                // One consent value sets both crash collection and the analytics user property;
                // None is then emitted as the effect.
                CrashReporter.getInstance().setCollectionEnabled(viewEvent.hasPermission)
                analytics.userProperty(viewEvent.hasPermission)
                sendEffect { SettingsEffect.None }
            }

            is SettingsEvent.ScreenOpened -> Unit

            // The card follows the billing status, which a purchase on the paywall updates.
            is SettingsEvent.SubscriptionResultReceived -> AppLogger.debug("paywall closed, subscribed: ${viewEvent.isSubscribed}")

            is SettingsEvent.OpenUrlFailed -> {
                AppLogger.d(viewEvent.error, "could not open a link")
                sendAction(SettingsEffect.ShowOpenUrlError)
            }

            is SettingsEvent.EraseDataConfirmed -> {
                // Errors from erase() are caught by runCatching, logged and shown as a generic
                // error; a successful erase emits no effect.
                viewModelScope.launch {
                    runCatching { personalData.erase() }
                        .onFailure {
                            AppLogger.d(it, "could not erase the user's data")
                            sendAction(SettingsEffect.ShowGenericError)
                        }
                }
            }
        }
    }

    /**
     * Wraps a ready effect into the lambda that sendEffect takes; only the PermissionChanged
     * branch calls sendEffect directly.
     */
    fun sendAction(action: SettingsEffect) {
        sendEffect { action }
    }
}
