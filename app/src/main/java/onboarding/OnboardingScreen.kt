/*
 * Lays out the two onboarding buttons at the bottom centre, each only sending an event to the view
 * model. It performs the navigation that the view model answers with as an OpenHome effect.
 */
package onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.destinations.OnboardingScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import onboardingcontract.OnboardingEffect
import onboardingcontract.OnboardingEvent
import revive.app.feature.onboarding.presentation.OnboardingViewModel

/** The onboarding page with its try-it and skip buttons; both leave for home, replacing this page. */
@Composable
fun OnboardingScreen(navigator: DestinationsNavigator, viewModel: OnboardingViewModel = hiltViewModel()) {
    // Keyed on the view model, so collection starts once and stops when the screen leaves
    // composition; each effect from the channel is handled once.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is OnboardingEffect.OpenHome -> navigator.navigate("home_screen?isFromOnboarding=${effect.isFromOnboarding}") {
                    // inclusive removes the onboarding entry itself, so pressing back from home
                    // does not return to it.
                    popUpTo(OnboardingScreenDestination.route) { inclusive = true }
                }
            }
        }
    }
    Box(Modifier.fillMaxSize().padding(24.dp)) {
        Column(Modifier.align(Alignment.BottomCenter), horizontalAlignment = Alignment.CenterHorizontally) {
            // The button contents come from the shared lambdas; only the try-it one is given the
            // button's row scope.
            Button(onClick = { viewModel.sendEvent(OnboardingEvent.TryIt) }) { tryItButton(this, currentComposer, 0) }
            TextButton(onClick = { viewModel.sendEvent(OnboardingEvent.Skip) }) { skipButton(currentComposer, 0) }
        }
    }
}
