package onboardingcontract

/** The onboarding page: the motion it shows and, once known, the address of its clip. */
data class OnboardingState(val motionId: Long, val previewUrl: String?)

sealed interface OnboardingEvent {
    data object TryIt : OnboardingEvent
    data object Skip : OnboardingEvent
}

sealed interface OnboardingEffect {
    /** Leaves the onboarding for the home feed; [isFromOnboarding] when the user chose to try it. */
    data class OpenHome(val isFromOnboarding: Boolean) : OnboardingEffect
}
