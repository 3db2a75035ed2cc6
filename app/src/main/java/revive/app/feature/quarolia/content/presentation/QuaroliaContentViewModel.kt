/*
 * Handles the image picker screen for the voiceover feature. It tags the analytics session and
 * turns picker events into analytics, logs, tab state changes or effects. Every chosen image goes
 * through emitImageEffect. Camera and native gallery results are wrapped as UriItem before that
 * call, while gallery content arrives already typed. emitImageEffect picks the preview content
 * type from the item's kind and sends a navigation effect to the preview screen.
 */
package revive.app.feature.quarolia.content.presentation

import analytics.Analytics
import gallery.GalleryItemState
import logging.AppLogger
import mvi.MviViewModel
import preview.PreviewContent
import revive.app.R
import quarolia.content.presentation.AddRecentlyUsedTabReducer
import quarolia.content.presentation.CloseActionProvider
import quarolia.content.presentation.PickImageActionProvider
import quarolia.content.presentation.SelectTabReducer
import ui.imagepicker.ContentViewState
import ui.imagepicker.ImagePickerEvent
import ui.imagepicker.ScreenEffect
import tabs.TabItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuaroliaContentViewModel @Inject constructor(
    val analytics: Analytics,
) : MviViewModel<ContentViewState, ImagePickerEvent, ScreenEffect>(
    initialState = ContentViewState(
        tabItems = listOf(
            TabItem(R.string.quarolia_tab_title_my_photo, isSelected = true),
            TabItem(R.string.quarolia_tab_title_popular, isSelected = false),
        ),
    ),
) {
    init {
        // Content source and screen codes reported with analytics events
        with(analytics.session) {
            contentSource = 8
            screen = 10
            feed = Analytics.Feed.VOICEOVER_POPULAR
        }
    }

    override suspend fun handleEvent(event: ImagePickerEvent) {
        when (event) {
            ImagePickerEvent.Cancelled -> {
                // Logged through a static helper that takes the analytics instance. CameraClicked
                // logs the same way but sends no effect.
                Analytics.logPickerAction(analytics)
                sendEffect(CloseActionProvider)
            }

            is ImagePickerEvent.OnContentSelected -> {
                emitImageEffect(event.imageContent)
            }

            ImagePickerEvent.Retry -> {
                // A retry logs a photo request with only the story type set, then asks the screen
                // to pick an image again.
                analytics.logPhotoRequest(
                    eventName = null,
                    storyType = Analytics.Feature.VOICEOVER,
                    screenName = null,
                    contentSource = null,
                    isSearchRelated = false,
                )
                sendEffect(PickImageActionProvider)
            }

            ImagePickerEvent.CameraClicked -> {
                Analytics.logPickerAction(analytics)
            }

            is ImagePickerEvent.CantChooseImage -> {
                // A chooser failure is logged and reported but sends no effect, so the screen
                // stays as it is.
                AppLogger.log(
                    t = event.exception,
                    message = "can't run image chooser",
                )
                analytics.logError(event.exception)
            }

            is ImagePickerEvent.CameraContentSelected -> {
                // Only the uri of this UriItem reaches the preview, because emitImageEffect's
                // UriItem branch drops the other two arguments. The same holds for the native
                // gallery case.
                emitImageEffect(
                    GalleryItemState.UriItem(event.uri, true, 1),
                )
            }

            is ImagePickerEvent.NativeGalleryContentSelected -> {
                emitImageEffect(
                    GalleryItemState.UriItem(event.uri, true, 2),
                )
            }

            ImagePickerEvent.CameraCancelled -> {
                setState(AddRecentlyUsedTabReducer)
            }

            is ImagePickerEvent.OnTabSelected -> {
                val currentState = state.value
                // The reducer gets the current state and the event's index as they are, with no
                // range check here.
                setState(
                    SelectTabReducer(
                        state = currentState,
                        selectedIndex = event.index,
                    ),
                )
            }

            else -> Unit
        }
    }

    /**
     * Any other item kind is previewed as a uri image only when its uri is non-null. A null uri
     * sends no effect.
     */
    fun emitImageEffect(imageContent: GalleryItemState) {
        when (imageContent) {
            is GalleryItemState.GalleryPhotoItem -> {
                sendEffect {
                    val content = PreviewContent.Photo(
                        imageContent.width,
                        imageContent.height,
                        imageContent.name,
                        imageContent.uri.toString(),
                    )

                    ScreenEffect.NavigateToPreviewScreen(imageContent = content)
                }
            }

            is GalleryItemState.UriItem -> {
                sendEffect {
                    ScreenEffect.NavigateToPreviewScreen(
                        imageContent = PreviewContent.UriImage(imageContent.uri),
                    )
                }
            }

            else -> imageContent.uri?.let { sendEffect { ScreenEffect.NavigateToPreviewScreen(imageContent = PreviewContent.UriImage(it)) } }
        }
    }
}
