/*
 * Runs the profile screen with two tabs, with saved clips selected first, and sets the analytics
 * session's screen and content source. Back and menu clicks become effects, and back is also
 * logged. Tab clicks log an event, switch the content source and select the tab through a reducer.
 */
package revive.app.feature.profile.presentation

import analytics.Analytics
import mvi.MviViewModel
import profileactions.OpenMenuEffect
import profileactions.ProfileBackEffect
import profileactions.SelectProfileTabReducer
import profilecontract.ProfileEffect
import profilecontract.ProfileEvent
import profilecontract.ProfileState
import revive.app.R
import tabs.TabItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(val analytics: Analytics) :
    MviViewModel<ProfileState, ProfileEvent, ProfileEffect>(
        initialState = ProfileState.Content(
            tabs = listOf(
                TabItem(R.string.profile_saved_clips_tab, isSelected = true),
                TabItem(R.string.profile_favourites_tab, isSelected = false),
            ),
        ),
    ) {
    init {
        // Screen and content source codes reported with analytics events
        analytics.session.screen = 6
        analytics.session.contentSource = 5
    }

    override suspend fun handleEvent(event: ProfileEvent) {
        when (event) {
            ProfileEvent.Back -> {
                analytics.logEvent(
                    eventName = "profile_page_back_tap",
                    isSearchRelated = false,
                )
                sendEffect(ProfileBackEffect)
            }

            ProfileEvent.MenuClick -> {
                sendEffect(OpenMenuEffect)
            }

            is ProfileEvent.TabClick -> {
                // Outside the Content state a tab click is ignored and nothing is logged.
                val currentState = (state.value as? ProfileState.Content) ?: return
                val tab = event.tab

                // The first tab counts as saved clips with content source 5, matching init. Any
                // other index counts as favourites with source 4, including -1 when the tab equals
                // none in the list.
                val eventName = if (currentState.tabs.indexOf(tab) == 0) {
                    analytics.session.contentSource = 5
                    "profile_page_saved_clips_tap"
                } else {
                    analytics.session.contentSource = 4
                    "profile_page_favorites_tap"
                }

                analytics.logEvent(
                    eventName = eventName,
                    isSearchRelated = false,
                )

                // Analytics is logged before the state changes, and the reducer works from the
                // state read above.
                setState(SelectProfileTabReducer(currentState, tab))
            }
        }
    }
}
