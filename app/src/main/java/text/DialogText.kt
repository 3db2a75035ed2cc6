package text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A dialog's text, given as a string resource. */
sealed interface DialogText {
    data class Resource(@StringRes val id: Int) : DialogText

    @Composable
    fun text(): String = when (this) {
        is Resource -> stringResource(id)
    }
}
