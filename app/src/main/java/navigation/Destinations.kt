package navigation

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.utils.destination

/** The destination that [entry] shows, in the graph hosted by its navigation host. */
fun destinationOf(entry: NavBackStackEntry): DestinationSpec<*> = entry.destination()
