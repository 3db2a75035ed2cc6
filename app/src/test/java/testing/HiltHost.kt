package testing

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.ScreenHost
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import dagger.hilt.android.AndroidEntryPoint
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** A Hilt entry point to host the app's screens, as the app's own activity does. */
@AndroidEntryPoint(ComponentActivity::class)
class HiltHostActivity : Hilt_HiltHostActivity()

/** Registers [HiltHostActivity] with the package manager, so the compose rule can start it. */
class RegisterHostActivity : ExternalResource() {
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, HiltHostActivity::class.java))
    }
}

/** The app's navigation over [destinations], starting at the first, with what the activity's ScreenHost gives; returns its controller. */
@Composable
fun hostOf(vararg destinations: DestinationSpec<*>): NavHostController {
    val navController = rememberNavController()
    ScreenHost {
        DestinationsNavHost(
            navGraph = object : NavGraphSpec {
                override val route = "test_graph"
                override val startRoute: Route = destinations.first()
                override val destinationsByRoute = destinations.associateBy { it.route }
            },
            navController = navController,
        )
    }
    return navController
}
