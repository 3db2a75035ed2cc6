package app.motion.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors
import bridge.callComposable

/** A page's title in a row of titles: the current page's in bold, a disabled one dimmed; it restarts through PageTitleText. */
fun PageTitle(title: String, bold: Boolean, enabled: Boolean, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(-1093183407)
    callComposable(restart) {
        Text(
            title,
            Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = if (enabled) ReviveColors.primaryText else ReviveColors.SecondaryText,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        )
    }
    restart.endRestartGroup()?.updateScope(PageTitleText(title, bold, enabled, changed))
}
