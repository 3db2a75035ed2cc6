// Adapter: R8-merged class of the app's context helpers: `n` the Activity a Context wraps (null when none), `v` opens
// a URL in the browser that handles it (an ActivityNotFoundException when none does), `u` the store's review flow;
// and of Compose state: `w` a remembered mutableStateOf; `i` drops the null values of analytics parameters.
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import playservices.InAppReview

object x_2 {
    fun n(context: Context): Activity? =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as Activity?

    fun v(context: Context, url: String) = context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    )

    fun u(context: Context) {
        n(context)?.let(InAppReview::launch)
    }

    @Composable
    fun <T> w(value: T): MutableState<T> = remember { mutableStateOf(value) }

    fun i(params: Map<String, Any?>): Map<String, Any?> = params.filterValues { it != null }
}
