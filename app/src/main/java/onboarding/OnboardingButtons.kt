package onboarding

import androidx.compose.runtime.internal.ComposableLambda

public val tryItButton: ComposableLambda = g.a_2.A(
    -423193791,
    TryItButtonContent,
    false,
)

/**
 * Only the integer and content object differ between the two buttons.
 */
public val skipButton: ComposableLambda = g.a_2.A(
    1595336084,
    SkipButtonContent,
    false,
)
