/*
 * Shows search suggestions as a lazy list of tag rows. Each row is clickable and followed by an
 * inset divider.
 */
package suggestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ReviveColors
import tags.Tag

/** The tags that fit the typed text, one row each, below the search bar; a tap chooses one. */
@Composable
fun SearchSuggestions(items: List<Tag>, onSelect: (Tag) -> Unit, modifier: Modifier = Modifier) {
    LazyColumn(modifier) {
        // A 72dp blank first item pushes the first tag down by the search bar's height and scrolls
        // away with the rows.
        item { Spacer(Modifier.padding(top = 72.dp)) }
        // Rows are keyed by tag name, so names must be unique within items, since LazyColumn
        // rejects duplicate keys.
        items(items, key = { it.name }) { tag ->
            Text(
                text = tag.name,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(tag) }.padding(16.dp),
                color = ReviveColors.primaryText,
                fontSize = 16.sp,
            )
            Divider(modifier = Modifier.padding(horizontal = 16.dp), color = ReviveColors.dividerColor)
        }
    }
}
