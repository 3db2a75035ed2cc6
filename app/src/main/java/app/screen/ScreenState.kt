/*
 * Models what the screen shows as one of three UiState values: loading, content, or an error.
 * DisplayContent holds the motions, tabs, selection mode, active source, flags, selected and
 * pre-selected motion ids, and tooltip state. A secondary constructor builds its initial form.
 */
package app.screen

import app.content.ActiveState
import app.motion.model.MotionFeed
import app.mvi.UiState
import app.selection.SelectionMode
import tabs.TabItem
import app.tooltip.HighlightState
import revive.app.R

sealed class ScreenState : UiState {

    object Loading : ScreenState()

    data class DisplayContent(
        val motions: List<MotionFeed.CollageActionHandler>,
        val tabItems: List<TabItem>,
        val selectionMode: SelectionMode,
        val activeState: ActiveState,
        val mivifenEnabled: Boolean,
        val selectedMotionId: Long?,
        val preSelectedMotionId: Long?,
        val tooltipLayoutState: HighlightState,
    ) : ScreenState() {

        /**
         * Starting state from motions and the flag alone: two tabs with the first marked true and
         * the second false, single selection holding null, USER_GALLERY active, no selected or
         * pre-selected motion, and an Idle tooltip.
         */
        constructor(motions: List<MotionFeed.CollageActionHandler>, mivifenEnabled: Boolean) :
                this(
                    motions = motions,
                    tabItems = listOf(
                        TabItem(
                            R.string.quarolia_tab_title_my_photo,
                            true
                        ),
                        TabItem(
                            R.string.quarolia_tab_title_popular,
                            false
                        ),
                    ),
                    selectionMode = SelectionMode.Single(null),
                    activeState = ActiveState.USER_GALLERY,
                    mivifenEnabled = mivifenEnabled,
                    selectedMotionId = null,
                    preSelectedMotionId = null,
                    tooltipLayoutState = HighlightState.Idle
                )
    }

    /**
     * The message falls back to a default text, and the exception may be null.
     */
    data class Error(
        val message: String = "An error occurred",
        val exception: Throwable?,
    ) : ScreenState()
}
