/*
 * Keeps the shown flag in the key-value store under one fixed key, reading and writing it through
 * on every access; before any write it reads false.
 */
package onboardingstorage

import javax.inject.Inject
import prefs.KeyValueStore

/** Whether the onboarding has been shown on this device. */
interface OnboardingStorage {
    var isOnboardingDisplayed: Boolean
}

class DefaultOnboardingStorage @Inject constructor(private val store: KeyValueStore) : OnboardingStorage {
    override var isOnboardingDisplayed: Boolean
        get() = store.getBoolean(KEY, false)
        set(value) = store.putBoolean(KEY, value)

    private companion object {
        const val KEY = "onboarding_displayed"
    }
}
