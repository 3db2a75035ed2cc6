package app.nav.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.DestinationSpec

/** Receives, on [entry]'s screen, the results of type [result] that an [origin] screen sends back. */
@Composable
fun <D : DestinationSpec<*>, R> rememberResultRecipient(entry: NavBackStackEntry, origin: Class<D>, result: Class<R>): ResultRecipient<D, R> =
    LibraryResults.recipient(entry, origin, result, currentComposer)

/** Sends results of type [resultType] back from [destination]'s screen to the screen before it. */
@Composable
fun <R> rememberResultBackNavigator(
    destination: DestinationSpec<*>,
    resultType: Class<R>,
    navController: NavController,
    backStackEntry: NavBackStackEntry,
): ResultBackNavigator<R> = LibraryResults.backNavigator(destination, resultType, navController, backStackEntry, currentComposer)
