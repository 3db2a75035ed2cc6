package rq

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import app.theme.ReviveColors

/** The top bar of a screen: a navigation icon, the title and the actions. */
@Composable
fun ActionBar(title: String, navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(
        title = { Text(title, color = ReviveColors.primaryText) },
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = ReviveColors.Background,
    )
}
