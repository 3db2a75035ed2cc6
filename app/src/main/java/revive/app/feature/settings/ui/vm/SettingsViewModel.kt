package revive.app.feature.settings.ui.vm

import account.SubscriptionStatus

import analytics.Analytics

import androidx.lifecycle.viewModelScope

import appinfo.AppInfo
import appinfo.DefaultAppInfo

import app.billing.BillingRepository

import config.DefaultRemoteAppConfig
import settings.config.RemoteAppConfig

import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import logging.AppLog

import mvi.BaseViewModel

import reporting.CrashReporter

import settingsui.SettingsAction
import settingsui.SettingsEvent
import settingsui.SettingsState

@Suppress("LongParameterList")
class SettingsViewModel(
    billingRepository: BillingRepository,
    config: DefaultRemoteAppConfig,
    appInfo: DefaultAppInfo,
    val subscriptionStatus: SubscriptionStatus,
    val analytics: Analytics,
) : BaseViewModel<SettingsState, SettingsEvent, SettingsAction>(SettingsState.Loading) {
    val config: RemoteAppConfig = config

    val appInfo: AppInfo = appInfo

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    init {
        billingRepository.connect()
        // distinctUntilChanged compares Content built only from isProUser. Repeated subscription
        // emissions with the same active flag therefore skip setState. appVersion is added after
        // the comparison and is read again on each distinct emission.
        billingRepository.subscriptionState
            .onEach { subscription -> AppLog.debug("subscription state: $subscription") }
            .map { subscription -> subscription.isActive }
            .map { isProUser -> SettingsState.Content(isProUser = isProUser) }
            .distinctUntilChanged()
            .map { content -> content.copy(appVersion = this.appInfo.versionName) }
            .onEach { content -> setState { content } }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            this@SettingsViewModel.appInfo.loadUpdateInfo()
        }
    }

    override suspend fun handleEvent(viewEvent: SettingsEvent) {
        when (viewEvent) {
            is SettingsEvent.ProBannerClick -> {
                sendAction(SettingsAction.OpenPaywall)
            }

            is SettingsEvent.RateAppClick -> {
                analytics.action("rate_app_tap", false)
                // The remote config flag decides between the in-app rating dialog and opening the
                // store directly.
                if (config.isInAppReviewEnabled()) {
                    sendAction(SettingsAction.ShowRateDialog)
                } else {
                    sendAction(SettingsAction.OpenStore)
                }
            }

            is SettingsEvent.DeleteDataClick -> {
                analytics.action("delete_data_tap", false)
                sendAction(SettingsAction.ShowDeleteDataDialog)
            }

            is SettingsEvent.ContactSupportClick -> {
                analytics.action("contact_support_tap", false)
                sendAction(SettingsAction.ContactSupport(viewEvent.adid))
            }

            is SettingsEvent.UserIdClick -> {
                // The user id is read from the current subscription status at click time, not
                // cached.
                sendAction(SettingsAction.CopyUserId(subscriptionStatus.current().userId))
            }

            is SettingsEvent.TermsOfUseClick -> {
                analytics.client.mainTracker.track(
                    "terms_of_use_tap",
                    mapOf("source" to "settings"),
                )
                sendAction(SettingsAction.OpenTermsOfUse(viewEvent.adid))
            }

            is SettingsEvent.PrivacyPolicyClick -> {
                analytics.client.mainTracker.track(
                    "privacy_policy_tap",
                    mapOf("source" to "settings"),
                )
                sendAction(SettingsAction.OpenPrivacyPolicy(viewEvent.adid))
            }

            is SettingsEvent.CheckUpdateClick -> {
                viewModelScope.launch {
                    appInfo.checkForUpdate()
                }
            }

            is SettingsEvent.AboutAppClick -> {
                analytics.action("about_app_tap", false)
            }

            is SettingsEvent.RatingSelected -> {
                // Ratings above 3 (4 or 5) open the store. A rating of 3 or lower shows the
                // feedback action instead.
                if (viewEvent.count > 3) {
                    sendAction(SettingsAction.OpenStore)
                } else {
                    sendAction(SettingsAction.ShowFeedback)
                }
            }

            is SettingsEvent.PermissionChanged -> {
                // Crash collection follows the permission both ways: it is enabled when the
                // permission is granted and disabled when it is revoked.
                CrashReporter.getInstance().setCollectionEnabled(viewEvent.hasPermission)
                analytics.userProperty(viewEvent.hasPermission)
                // Sent through sendEffect directly. This has the same effect as sendAction.
                sendEffect { SettingsAction.PermissionUpdated }
            }

            is SettingsEvent.ScreenOpened -> Unit
        }
    }

    /**
     * Every settings action is delivered as a one-off effect, not as state.
     */
    fun sendAction(action: SettingsAction) {
        sendEffect { action }
    }
}
