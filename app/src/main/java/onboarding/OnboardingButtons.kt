package onboarding

public val tryItButton: o1.a_2 = g.a_2.A(
    -423193791,
    TryItButtonContent,
    false,
)

/**
 * Only the integer and content object differ between the two buttons.
 */
public val skipButton: o1.a_2 = g.a_2.A(
    1595336084,
    SkipButtonContent,
    false,
)
