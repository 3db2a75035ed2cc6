/*
 * Wraps each onboarding button's content object once in a shared, untracked composable lambda with
 * a fixed key.
 */
package onboarding

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Its content needs a RowScope to run.
 */
public val tryItButton: ComposableLambda = composableLambdaInstance(
    -423193791,
    false,
    TryItButtonContent,
)

public val skipButton: ComposableLambda = composableLambdaInstance(
    1595336084,
    false,
    SkipButtonContent,
)
