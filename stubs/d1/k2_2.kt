// Adapter: R8-renamed androidx.compose.material.ModalBottomSheetKt: `c` rememberModalBottomSheetState(Hidden);
// `j` is ModalBottomSheetState.show().
package d1

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

object k2_2 {
    /**
     * The initial value is fixed to Hidden, where the library function takes it as an argument.
     */
    @Composable
    fun c(): ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
}

suspend fun ModalBottomSheetState.j() = show()
