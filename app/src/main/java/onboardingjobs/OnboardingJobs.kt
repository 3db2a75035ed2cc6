package onboardingjobs

import kotlinx.coroutines.CoroutineScope
import onboardingcontract.OnboardingEffect
import onboardingcontract.OnboardingEvent
import revive.app.feature.onboarding.presentation.OnboardingViewModel

/** Runs when the onboarding opens: it counts as shown from then on. */
class OnboardingStartJob(private val viewModel: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.isOnboardingDisplayed = true
        viewModel.analytics.logEvent("onboarding_show", isSearchRelated = false)
    }
}

/** Handles one onboarding button: both leave for home, try-it telling home that it comes from the onboarding. */
class OnboardingEventJob(private val viewModel: OnboardingViewModel, private val event: OnboardingEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tryIt = event == OnboardingEvent.TryIt
        viewModel.analytics.logEvent(if (tryIt) "onboarding_try_it_tap" else "onboarding_skip_tap", isSearchRelated = false)
        viewModel.sendEffect { OnboardingEffect.OpenHome(isFromOnboarding = tryIt) }
    }
}
