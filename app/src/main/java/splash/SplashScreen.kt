package splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import app.auth.remote.AuthDataSource
import app.navigation.destinations.OnboardingScreenDestination
import app.navigation.destinations.SplashScreenDestination
import app.theme.AppColors
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import firebase.FirebaseSignIn
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.AuthInterceptor
import onboardingstorage.DefaultOnboardingStorage
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    storage: DefaultOnboardingStorage,
    auth: AuthDataSource,
    interceptor: AuthInterceptor,
) : ViewModel() {
    /** The onboarding until it has been shown once, then the home feed. */
    val firstRoute: String = if (storage.isOnboardingDisplayed) "home_screen" else OnboardingScreenDestination.route

    init {
        // Signs in once a start, beyond the splash, which leaves at once: the backend's session for the anonymous user goes on every later call.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            val user = FirebaseSignIn.signInAnonymously()
            runCatching { interceptor.session = auth.login(user.idToken, user.uid) }.onFailure { Timber.e(it, "login failed") }
        }
    }
}

/** The first screen: it moves on at once to the screen the app starts with, and leaves the back stack. */
@Composable
fun SplashScreen(navigator: DestinationsNavigator, viewModel: SplashViewModel = hiltViewModel()) {
    LaunchedEffect(viewModel) {
        navigator.navigate(viewModel.firstRoute) { popUpTo(SplashScreenDestination.route) { inclusive = true } }
    }
    Box(Modifier.fillMaxSize().background(AppColors.tabBackground))
}
