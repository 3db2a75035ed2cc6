/*
 * Runs the intro screen that comes before the photo picker. On creation it logs a page-open event
 * and, if preferences report the intro as already shown, emits an effect that goes straight to the
 * content. Each event (close, go to settings, picker result) logs an action or debug line, then
 * emits one navigation effect. The picker result, and a go-to-settings event that skips the
 * preview, write the intro flag into the preferences' storage under a fixed key.
 */
package revive.app.feature.quarolia.preview.presentation

import analytics.Analytics

import androidx.compose.ui.platform.x_2

import logging.AppLogger

import mvi.MviViewModel

import prefs.QuaroliaPreferences

import revoiceui.QuaroliaNavigation
import revoiceui.QuaroliaPreviewEffect
import revoiceui.QuaroliaPreviewEvent
import revoiceui.QuaroliaPreviewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuaroliaPreviewViewModel @Inject constructor(
    val analytics: Analytics,
    val preferences: QuaroliaPreferences,
) : MviViewModel<QuaroliaPreviewState, QuaroliaPreviewEvent, QuaroliaPreviewEffect>(QuaroliaPreviewState.CameraNotPermitted) {

    init {
        analytics.client.pageTracker.track(
            "page_open",
            x_2.i(
                mapOf(
                    "session_id" to analytics.session.id,
                    "category_name" to "voiceover",
                ),
            ),
        )
        // The intro is gone through once; later visits go straight to the photo picker.
        if (preferences.onboardingDisplayed) sendEffect { QuaroliaPreviewEffect.NavigateToQuaroliaContent }
    }

    override suspend fun handleEvent(event: QuaroliaPreviewEvent) {
        when (event) {
            QuaroliaPreviewEvent.Close -> {
                analytics.action("voiceover_onboarding_close_tap", false)
                sendEffect { QuaroliaPreviewEffect.NavigateUp }
            }

            is QuaroliaPreviewEvent.GoToSettings -> {
                analytics.action("voiceover_select_photo_tap", false)
                // With skipPreview the intro is marked as seen and the permission page is passed
                // over for the picker. Otherwise the permission page comes next and the flag stays
                // unset, so the intro shows again on the next visit unless a PhotoPicker event
                // sets it first.
                val navigation = if (event.skipPreview) {
                    preferences.storage.putBoolean("quarolia_onboarding_displayed", true)
                    QuaroliaNavigation.NavigateToPhotoPicker
                } else {
                    QuaroliaNavigation.NavigateToPermissionPage
                }
                sendEffect { QuaroliaPreviewEffect.OpenPermissionEffect(navigation) }
            }

            is QuaroliaPreviewEvent.PhotoPicker -> {
                AppLogger.debug("is permission granted: ${event.permissionsGranted}")
                // The flag is written whether or not permissions were granted; permissionsGranted
                // is only logged.
                preferences.storage.putBoolean("quarolia_onboarding_displayed", true)
                sendEffect { QuaroliaPreviewEffect.NavigateToQuaroliaContent }
            }
        }
    }
}
