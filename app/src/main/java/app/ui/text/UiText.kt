package app.ui.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text shown to the user, resolved from its string resource while composing.
 */
class UiText(@StringRes val resId: Int) {
    @Composable
    fun asString(): String = stringResource(resId)
}
