/*
 * Builds the single-line search field and routes its callbacks: typing goes to onTextChanged,
 * gaining focus fires onHasFocus and then an analytics tap handler, the clear icon sends an empty
 * string through onTextChanged, and the keyboard's search key submits the current query.
 */
package search

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import app.analytics.LocalAnalytics
import app.theme.ReviveColors
import bridge.callDecompiled

/** The search text field: back icon, the text, a clear icon while there is text; the keyboard's search action submits. */
@Composable
fun SearchField(
    modifier: Modifier,
    searchQuery: String,
    hint: String,
    onHasFocus: () -> Unit,
    onBackClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    onSearchClicked: (String) -> Unit,
) {
    // The handler is built from the composition's current analytics on each recomposition, and it
    // runs only when focus is gained.
    val onTap = SearchFieldTapHandler(LocalAnalytics.current)
    // The field shows only searchQuery, so typed or cleared text appears only once the caller
    // feeds the new value back. The trailing icon is null for an empty query, which removes the
    // clear button.
    TextField(
        value = searchQuery,
        onValueChange = onTextChanged,
        modifier = modifier.onFocusChanged { if (it.isFocused) { onHasFocus(); onTap() } },
        placeholder = { Text(hint, color = ReviveColors.SecondaryText) },
        leadingIcon = { IconButton(onClick = onBackClicked) { callDecompiled(BackAndClearIconComposables.BackIconLambda) } },
        trailingIcon = if (searchQuery.isEmpty()) null else ({ IconButton(onClick = { onTextChanged("") }) { callDecompiled(BackAndClearIconComposables.ClearIconLambda) } }),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearchClicked(searchQuery) }),
        colors = TextFieldDefaults.textFieldColors(textColor = ReviveColors.primaryText),
    )
}
