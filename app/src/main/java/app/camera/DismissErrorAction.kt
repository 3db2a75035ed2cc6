/*
 * Clears the error flag, which hides the dialog it gates in Camera, then navigates back with a
 * false result.
 */
package app.camera

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.result.ResultBackNavigator

class DismissErrorAction(
    private val navigator: ResultBackNavigator<Uri>,
    private val errorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        errorState.value = false
        navigator.navigateBack(false)
    }
}
