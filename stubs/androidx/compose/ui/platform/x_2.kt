// Adapter: R8-merged class of the app's context helpers: `n` the Activity a Context wraps (null when none), `v` opens
// a URL in the browser that handles it (an ActivityNotFoundException when none does).
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri

object x_2 {
    fun n(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    fun v(context: Context, url: String) = context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    )
}
