// Adapter: R8-merged class of runtime, ui and text functions: `Y` invalidApplier, `t0` Updater.set, `d` Color(argb)
// as its packed value, `q0` rememberSaveable,
// `w0` stringResource, `x0` stringResource with format arguments.
package d1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import bridge.callComposable

object g1_2 {
    fun Y(): Nothing = error("Invalid applier")

    /** Updater.set: writes [value] into the current node through [setter] when it is new or changed. */
    @Suppress("UNCHECKED_CAST")
    fun t0(composer: Composer, value: Any?, setter: Any) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any.(Any?) -> Unit)
        }
    }

    fun d(argb: Long): Long = Color(argb).value.toLong()

    @Suppress("UNCHECKED_CAST")
    fun q0(inputs: Array<Any>, saver: Saver<Any?, out Any>?, init: () -> Any?, composer: Composer, changed: Int): Any? =
        callComposable(composer) { rememberSaveable<Any>(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, init = init as () -> Any) }

    fun x0(id: Int, args: Array<Any>, composer: Composer): String = callComposable(composer) { stringResource(id, *args) }
    fun w0(id: Int, composer: Composer): String = callComposable(composer) { stringResource(id) }
}
