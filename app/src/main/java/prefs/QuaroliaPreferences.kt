package prefs

import javax.inject.Inject

/** The voiceover feature's stored settings. */
class QuaroliaPreferences @Inject constructor(val storage: KeyValueStore) {
    /** Whether the voiceover intro has been gone through once. */
    val onboardingDisplayed: Boolean get() = storage.getBoolean("quarolia_onboarding_displayed", false)
}
