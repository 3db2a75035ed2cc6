package app.camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import jk.*

class DismissErrorAction(
    private val navigator: b_2<Uri>,
    private val errorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Clears the flag first, so the dialog is gone before the navigator call runs.
        errorState.value = false
        navigator.a(false)
    }
}
