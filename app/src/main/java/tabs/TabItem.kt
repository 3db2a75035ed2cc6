package tabs

import androidx.annotation.StringRes

/** A tab of a tab row: its title and whether it is the selected one. */
data class TabItem(@StringRes val titleRes: Int, val isSelected: Boolean)
