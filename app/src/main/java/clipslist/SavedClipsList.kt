package clipslist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ReviveColors
import clips.SavedClip
import java.io.File

/** The saved clips, one row each: the motion's title, or the file's name when the motion is not stored. */
@Composable
fun SavedClipsList(entities: List<SavedClip>, onSelect: (SavedClip) -> Unit) {
    LazyColumn {
        items(entities, key = { it.id }) { clip ->
            Text(
                clip.content?.motion?.title ?: File(clip.filePath).name,
                Modifier.fillMaxWidth().clickable { onSelect(clip) }.padding(16.dp),
                color = ReviveColors.primaryText,
            )
        }
    }
}
