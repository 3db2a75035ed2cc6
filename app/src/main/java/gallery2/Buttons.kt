package gallery2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.callComposable
import bridge.isDefault

/** The label of a gallery button. */
@Composable
fun ButtonContent(text: String) = Text(text)

/** An action tile in its compiled form: [modifier] is argument 0 of its `$default` mask. */
fun ButtonContent(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
    callComposable(composer) { GalleryActionItem(onClick, if (defaults.isDefault(0)) Modifier else modifier) }

fun ActionButton(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) =
    ButtonContent(changed, defaults, composer, modifier, onClick)
