package gallery

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import revive.app.R

/** Messages the gallery shows at the bottom of the pager. */
typealias MessageHostState = SnackbarHostState

@Composable
fun MessageHost(state: MessageHostState, modifier: Modifier = Modifier) = SnackbarHost(state, modifier)

/** Offers [item]'s photo to the apps that share images; says so in [hostState] when there is none. */
suspend fun shareItems(hostState: MessageHostState, context: Context, item: GalleryItemState) {
    val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, item.uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        hostState.showSnackbar(context.getString(R.string.text_no_app_to_share))
    }
}
