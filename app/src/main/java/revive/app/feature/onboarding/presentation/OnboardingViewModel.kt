/*
 * Backs the onboarding flow by handing its work to jobs. Each job receives the view model itself
 * and reaches the injected storage, analytics, session, billing and remote config through its
 * public properties.
 */
package revive.app.feature.onboarding.presentation

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import kotlinx.coroutines.launch
import mvi.MviViewModel
import onboardingcontract.OnboardingEffect
import onboardingcontract.OnboardingEvent
import onboardingcontract.OnboardingState
import onboardingjobs.OnboardingEventJob
import onboardingjobs.OnboardingStartJob
import onboardingstorage.DefaultOnboardingStorage
import onboardingstorage.OnboardingStorage
import app.config.RemoteConfig
import session.SessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    repository: DefaultOnboardingStorage,
    val analytics: Analytics,
    val sessionRepository: SessionRepository,
    val billingRepository: BillingRepository,
    val remoteConfig: RemoteConfig,
) : MviViewModel<OnboardingState, OnboardingEvent, OnboardingEffect>(
    initialState = OnboardingState(23L, null),
) {
    /**
     * Exposes the injected storage only as OnboardingStorage, so the jobs see the interface and
     * not DefaultOnboardingStorage.
     */
    val repository: OnboardingStorage = repository

    init {
        viewModelScope.launch(block = OnboardingStartJob(this))
    }

    override suspend fun handleEvent(event: OnboardingEvent) {
        // This returns once the job is launched, so a later event can start before an earlier
        // event's job finishes.
        viewModelScope.launch(block = OnboardingEventJob(this, event))
    }
}
