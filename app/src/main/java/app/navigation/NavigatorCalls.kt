package app.navigation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** The search screen's name for going back. */
fun DestinationsNavigator.navigateBack() = navigateUp()
