package share

import androidx.annotation.StringRes
import revive.app.R

/** The ways a result can be handed on; Share opens the system's share sheet. */
enum class ShareAction(@StringRes val title: Int) {
    Share(R.string.quarolia_share),
}
