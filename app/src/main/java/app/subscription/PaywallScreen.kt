/*
 * Renders a subscription paywall: a background picked from a URL, a column with the title,
 * features and plan cards, a purchase button, a footer whose visibility depends on state, and a
 * row with the terms and privacy links. PaywallScreen drives everything. It passes
 * state.backgroundUrl to PaywallHeader, which picks one of PaywallBackground, PaywallImage or
 * PaywallVideo, and it hands the plans to SubscriptionList. User actions reach
 * BillingViewModel.onEvent as BillingEvent values: SelectPlan from a card, Purchase from the
 * button, and Failure when opening a link throws. Each function packs per-parameter bits into an
 * Int of flags, and at its end sets d on the non-null result of V() so that the function is called
 * again later.
 */
package app.subscription

import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.x_2
import androidx.fragment.app.x0_2
import app.theme.AppColors
import b1.i2_2
import billing.BillingEvent
import billing.BillingState
import com.applovin.exoplayer2.b.i0_2
import com.google.android.exoplayer2.ExoPlayer
import d1.g1_2
import d1.o_2
import d1.q6_2
import androidx.compose.material.Typography
import d1.v6_2
import h1.d0_2
import h1.g_2
import m6.n_2
import app.billing.SubscriptionPlan
import q0.m1_2
import revive.app.R
import revive.app.feature.subscription.presentation.BillingViewModel
import t0.e_2
import t0.j1_2
import t0.l1_2
import t0.m_2
import t0.r1_2
import t0.s_2
import t0.v_2
import x1.t_2
import h1.*
import s1.*
import t0.*
import x1.*
import d1.*
import en.*
import l2.*

// Background media: default image when there is none, an image when the URL points to one, a video otherwise.
fun PaywallHeader(scope: m_2, backgroundUrl: String?, composer: g_2, changedFlags: Int) {
    // The flags start as changedFlags. A slot only gets new bits when its field in changedFlags is
    // 0, so a value the caller already set for that slot is kept.
    val restartGroup = composer.h(-905173931)
    var flags: Int = changedFlags
    // Slot 0xE holds the scope: 4 when I(scope) is true, else 2.
    if (changedFlags and 0xE == 0) {
        flags = flags or if (restartGroup.I(scope)) 4 else 2
    }
    if (changedFlags and 0x70 == 0) {
        // Slot 0x70 holds the background URL's bits: 32 when I(backgroundUrl) is true, else 16.
        flags = flags or if (restartGroup.I(backgroundUrl)) 32 else 16
    }
    // Mask 0x5B keeps bits 0, 1, 3, 4 and 6, and 18 means scope 2 and URL 16 with the low bit
    // clear. Only that case lets i() skip the body. With URL 32, 0x22 and 0x5B gives 2, so the
    // body runs.
    if (flags and 0x5B != 18 || !restartGroup.i()) {
        d0_2.a_5
        // Each branch opens r with its own key and closes with S(false), and only one branch runs
        // per pass.
        if (backgroundUrl == null) {
            restartGroup.r(-1264746276)
            PaywallBackground(scope, restartGroup, flags and 0xE)
            restartGroup.S(false)
        } else if (i2_2.A(backgroundUrl)) {
            restartGroup.r(-1264746232)
            PaywallImage(scope, backgroundUrl, restartGroup, (flags and 0x70) or (flags and 0xE))
            restartGroup.S(false)
        } else {
            restartGroup.r(-1264746195)
            // The URL is PaywallVideo's low slot, so the URL's bits move down three places. For
            // example, 32 shr 3 gives 4 and 16 shr 3 gives 2.
            PaywallVideo((flags shr 3) and 0xE, restartGroup, backgroundUrl)
            restartGroup.S(false)
        }
        // Emitted after whichever branch ran, so it appears over all three kinds of background.
        yv.b_2.c(scope.d(t0.r1_2.e(s1.h_2.a_2.c), s1.a_2.a_3.h), restartGroup, 0, 0)
    } else {
        restartGroup.A()
    }
    // Re-runs this function when the scope is recomposed.
    val updateScope = restartGroup.V() ?: return
    // Setting the low bit puts bit 0 inside the 0x5B mask, so the masked value is at least 19 and
    // never 18. The body therefore always runs when this lambda calls the function again.
    updateScope.d = { restartComposer: g_2, _: Int -> PaywallHeader(scope, backgroundUrl, restartComposer, changedFlags or 1) }
}

/**
 * Draws the drawable img_general_background with ContentScale.Crop through m1_2.a. The scope is
 * its only tracked parameter.
 */
fun PaywallBackground(scope: m_2, composer: g_2, changedFlags: Int) {
    val restartGroup = composer.h(595497841)
    val flags: Int =
        if (changedFlags and 0xE == 0) changedFlags or if (restartGroup.I(scope)) 4 else 2 else changedFlags
    // Mask 0xB keeps bits 0, 1 and 3. Skipping needs exactly 2 (I(scope) false, low bit clear),
    // and a restart with changedFlags or 1 gives 3, so the body runs.
    if (flags and 0xB != 2 || !restartGroup.i()) {
        d0_2.a_5
        m1_2.a(
            c1.g_2.q(R.drawable.img_general_background, restartGroup),
            "Default paywall background",
            scope.d(t0.r1_2.g(s1.h_2.a_2.c), s1.a_2.a_3.b),
            null,
            ContentScale.Crop,
            0.0f,
            null,
            restartGroup,
            24632,
            104
        )
    } else {
        restartGroup.A()
    }
    val updateScope = restartGroup.V() ?: return
    updateScope.d = { restartComposer: g_2, _: Int -> PaywallBackground(scope, restartComposer, changedFlags or 1) }
}

/**
 * Loads paywallImageUrl through n_2.a with ContentScale.Crop, using the scope for its modifier.
 */
fun PaywallImage(scope: m_2, paywallImageUrl: String, composer: g_2, changedFlags: Int) {
    var flags: Int = changedFlags
    val restartGroup = composer.h(-1157650616)
    if (changedFlags and 0xE == 0) {
        flags = changedFlags or if (restartGroup.I(scope)) 4 else 2
    }
    if (changedFlags and 0x70 == 0) {
        flags = flags or if (restartGroup.I(paywallImageUrl)) 32 else 16
    }
    // This uses the same skip rule as PaywallHeader: only scope 2 plus URL 16, with the low bit
    // clear, gives 18.
    if (flags and 0x5B != 18 || !restartGroup.i()) {
        d0_2.a_5
        // The URL is n_2.a's first argument, so its bits move from 0x70 into 0xE before they are
        // combined with the constant 0x180030.
        n_2.a(
            paywallImageUrl,
            "",
            scope.d(t0.r1_2.g(s1.h_2.a_2.c), s1.a_2.a_3.b),
            null,
            null,
            null,
            ContentScale.Crop,
            0.0f,
            null,
            0,
            restartGroup,
            (flags shr 3 and 0xE) or 0x180030,
            952
        )
    } else {
        restartGroup.A()
    }
    val updateScope = restartGroup.V() ?: return
    updateScope.d = { restartComposer: g_2, _: Int -> PaywallImage(scope, paywallImageUrl, restartComposer, changedFlags or 1) }
}

/**
 * Has no skip check, so every call emits the whole screen.
 */
fun PaywallScreen(scope: m_2, state: BillingState.Content, viewModel: BillingViewModel, composer: g_2, changedFlags: Int) {
    val restartGroup = composer.h(-1516695437)
    d0_2.a_5

    // Only the scope's slot is forwarded. The header reads its own URL bits from I(backgroundUrl).
    PaywallHeader(scope, state.backgroundUrl, restartGroup, changedFlags and 0xE)

    // Outer column
    restartGroup.r(-483455358)
    val measurePolicy = s_2.a(e_2.d, s1.a_2.a_3.m, restartGroup)
    restartGroup.r(-1323940314)
    // These locals are written onto the outer column's node by the g1_2.t0 calls and the m1_2.e
    // call below.
    val density = restartGroup.z(LocalDensity) as Density
    val layoutDirection = restartGroup.z(LocalLayoutDirection) as LayoutDirection
    val viewConfiguration = restartGroup.z(LocalViewConfiguration) as ViewConfiguration
    n2.f_2.j0.javaClass
    val materializerOf =
        c1.g_2.o(en.h_2.X0(en.h_2.o1(t0.r1_2.f(s1.h_2.a_2.c))))
    if (restartGroup.a !is h1.d_2) {
        g1_2.Y()
    }
    restartGroup.w()
    // L chooses between D with b_4 and l(). Both paths then clear x and write the same values.
    if (restartGroup.L) {
        restartGroup.D(n2.f_2.a_2.b_4)
    } else {
        restartGroup.l()
    }
    restartGroup.x = false
    // Each t0 call pairs a value with its key: the measure policy with e_4, the density with d_4
    // and the layout direction with f. The view configuration goes with g inside m1_2.e.
    g1_2.t0(restartGroup, measurePolicy, n2.f_2.a_2.e_4)
    g1_2.t0(restartGroup, density, n2.f_2.a_2.d_4)
    g1_2.t0(restartGroup, layoutDirection, n2.f_2.a_2.f)
    i0_2.e(
        0,
        materializerOf,
        androidx.appcompat.widget.m1_2.e(
            restartGroup,
            viewConfiguration,
            n2.f_2.a_2.g,
            restartGroup
        ),
        restartGroup,
        2058660585,
        -1163856341
    )
    // Used later for the footer call and its modifier.
    val columnScope = v_2.a

    // Scrollable inner column with the header and the plans
    val modifier: s1.h_2 = s1.h_2.a_2.c
    // Only the inner column uses this modifier. The button, footer and links are emitted after the
    // five S calls that close that column.
    val scrollModifier = en.h_2.c1(
        ak.f_2.k(
            modifier,
            ak.f_2.i(restartGroup)
        ), 32f, 0.0f, 2
    )
    restartGroup.r(-483455358)
    // The inner column passes e_2.c, while the outer one uses e_2.d.
    val innerMeasurePolicy = s_2.a(e_2.c, s1.a_2.a_3.m, restartGroup)
    restartGroup.r(-1323940314)
    val innerDensity = restartGroup.z(LocalDensity) as Density
    val innerLayoutDirection = restartGroup.z(LocalLayoutDirection) as LayoutDirection
    val innerViewConfiguration = restartGroup.z(LocalViewConfiguration) as ViewConfiguration
    val innerMaterializerOf = c1.g_2.o(scrollModifier)
    if (restartGroup.a !is h1.d_2) {
        g1_2.Y()
    }
    restartGroup.w()
    if (restartGroup.L) {
        restartGroup.D(n2.f_2.a_2.b_4)
    } else {
        restartGroup.l()
    }
    restartGroup.x = false
    i0_2.e(
        0,
        innerMaterializerOf,
        x0_2.f(
            restartGroup,
            innerMeasurePolicy,
            n2.f_2.a_2.e_4,
            restartGroup,
            innerDensity,
            n2.f_2.a_2.d_4,
            restartGroup,
            innerLayoutDirection,
            n2.f_2.a_2.f,
            restartGroup,
            innerViewConfiguration,
            n2.f_2.a_2.g,
            restartGroup
        ),
        restartGroup,
        2058660585,
        -1163856341
    )

    // A source composable, called through the bridge without this function's changedFlags, so the
    // title and features are always read fresh.
    bridge.callComposable(restartGroup) { showPaywall(state.title, state.features) }

    // Emitted between the bridged title and features and the plan list, with a height argument of
    // 16f.
    pg.d_2.e(r1_2.h(modifier, 16f), restartGroup, 6)

    // A click sends SelectPlan with the clicked plan. The selection comes back through isSelected
    // in state.subscriptions, which the button label reads.
    SubscriptionList(subscriptions = state.subscriptions, onItemClick = { subscriptionModel: SubscriptionPlan ->
        viewModel.onEvent(BillingEvent.SelectPlan(subscriptionModel))
    }, restartGroup, 8)

    // These close what the inner column opened, in reverse order. Only the third call passes true.
    restartGroup.S(false)
    restartGroup.S(false)
    restartGroup.S(true)
    restartGroup.S(false)
    restartGroup.S(false)

    // activity can be null, and both link handlers check it before opening anything.
    val activity = x_2.n(restartGroup.z(LocalContext) as Context)
    val buttonModifier = r1_2.h(
        en.h_2.d1(
            t0.r1_2.g(modifier),
            32f,
            16f,
            32f,
            0
        ), 56
    )

    // Purchase button; its label is the selected plan's title, or the default text
    d1.g_2.a(
        { viewModel.onEvent(BillingEvent.Purchase) }, buttonModifier, false, null, null, null, null, null, null,
        g.a_2.z(restartGroup, -890798131) { buttonScope: l1_2, buttonComposer: g_2, flags: Int ->
            if (flags and 0x51 != 16 || !buttonComposer.i()) {
                // Mask 0x51 keeps bits 0, 4 and 6. The label is skipped only when the result is
                // exactly 16 and i() is true.
                d0_2.a_5
                // find takes the first plan with isSelected true, so if several plans are selected
                // the earliest one wins. If none is selected, or its buttonTitle is null, the
                // subscription_try string is shown.
                q6_2.c(
                    (state.subscriptions.find { it.isSelected }?.buttonTitle ?: g1_2.w0(R.string.subscription_try, buttonComposer)),
                    null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null,
                    t2.x_2(
                        t_2.d,
                        androidx.lifecycle.h_2.y(17),
                        FontWeight.SemiBold,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        262136
                    ),
                    buttonComposer,
                    0,
                    0,
                    32766
                )
                d0_2.a_5
                // Returning here bypasses the A() call, which runs only on the skip path.
                return@z
            }
            buttonComposer.A()
        },
        restartGroup, 805306368, 508
    )

    // The second argument is the inverse of isFooterHidden, so a hidden footer passes false. The
    // content comes from PaywallSingletons.animatedContent.
    o0.v_2.c(
        columnScope,
        !state.isFooterHidden,
        columnScope.a(en.h_2.b1(modifier, 16f, 8)),
        null,
        null,
        null,
        PaywallSingletons.animatedContent,
        restartGroup,
        1572870,
        28
    )

    // Row with the terms of use and privacy policy links
    val linksRowModifier = r1_2.g(en.h_2.b1(modifier, 32f, 6))
    restartGroup.r(693286680)
    // The row uses j1_2.a with e_2.e and a_3.k, where the columns use s_2.a.
    val rowMeasurePolicy = j1_2.a(e_2.e, s1.a_2.a_3.k, restartGroup)
    restartGroup.r(-1323940314)
    val rowDensity = restartGroup.z(LocalDensity) as Density
    val rowLayoutDirection = restartGroup.z(LocalLayoutDirection) as LayoutDirection
    val rowViewConfiguration = restartGroup.z(LocalViewConfiguration) as ViewConfiguration
    val rowMaterializeModifier = c1.g_2.o(linksRowModifier)
    if (restartGroup.a !is h1.d_2) {
        g1_2.Y()
    }
    restartGroup.w()
    if (restartGroup.L) {
        restartGroup.D(n2.f_2.a_2.b_4)
    } else {
        restartGroup.l()
    }
    restartGroup.x = false
    i0_2.e(
        0,
        rowMaterializeModifier,
        x0_2.f(
            restartGroup,
            rowMeasurePolicy,
            n2.f_2.a_2.e_4,
            restartGroup,
            rowDensity,
            n2.f_2.a_2.d_4,
            restartGroup,
            rowLayoutDirection,
            n2.f_2.a_2.f,
            restartGroup,
            rowViewConfiguration,
            n2.f_2.a_2.g,
            restartGroup
        ),
        restartGroup,
        2058660585,
        -678309503
    )
    // The terms label opens its address through x_2.v when it is clicked.
    q6_2.c(
        g1_2.w0(R.string.terms_of_use, restartGroup),
        en.h_2.a1(
            q0.s_2.d(s1.h_2.a_2.c, {
                // When activity is null, a click does nothing. Any Throwable from x_2.v is caught
                // and sent as BillingEvent.Failure, so the composable itself never throws.
                try {
                    if (activity != null) {
                        x_2.v(activity, "https://app.example/terms.html")
                    }
                } catch (throwable: Throwable) {
                    viewModel.onEvent(BillingEvent.Failure(throwable))
                }
            }, 7), 2f
        ),
        AppColors.linkText, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0,
        false, 0, null, (restartGroup.z(v6_2.a_5) as Typography).body2, restartGroup, 196608, 0, 32728
    )
    // Emitted between the two links with a width argument of 24.
    pg.d_2.e(r1_2.m(s1.h_2.a_2.c, 24), restartGroup, 6)
    // The privacy link follows the same pattern as the terms link; only the string resource and
    // the address differ.
    q6_2.c(
        g1_2.w0(R.string.privacy_policy, restartGroup),
        en.h_2.a1(
            q0.s_2.d(s1.h_2.a_2.c, {
                try {
                    if (activity != null) {
                        x_2.v(activity, "https://app.example/privacy.html")
                    }
                } catch (throwable: Throwable) {
                    viewModel.onEvent(BillingEvent.Failure(throwable))
                }
            }, 7), 2f
        ),
        AppColors.linkText, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0,
        false, 0, null, (restartGroup.z(v6_2.a_5) as Typography).body2, restartGroup, 196608, 0, 32728
    )
    // These four calls close the groups still open from the links row and the outer column.
    o_2.d(restartGroup, false, false, true, false)
    o_2.d(restartGroup, false, false, false, true)
    restartGroup.S(false)
    restartGroup.S(false)
    // The same state and viewModel are captured. Because the function has no skip check, a restart
    // always emits the full screen again.
    val updateScope = restartGroup.V() ?: return
    updateScope.d = { restartComposer: g_2, _: Int ->
        PaywallScreen(scope, state, viewModel, restartComposer, changedFlags or 1)
    }
}

/**
 * Emits one bridged planCard per plan, each followed by pg.d_2.e with height 8, so the last card
 * is followed by one as well. An empty list emits nothing but still sets d on the V() result.
 */
fun SubscriptionList(subscriptions: List<SubscriptionPlan>, onItemClick: (SubscriptionPlan) -> Unit, composer: g_2, changedFlags: Int) {
    val restartGroup = composer.h(1068868937)
    d0_2.a_5

    val iterator = subscriptions.iterator()
    while (iterator.hasNext()) {
        // planCard is a source composable, called through the bridge with the same onItemClick.
        val plan = iterator.next()
        // plan is a new val on each pass, so each lambda keeps its own plan instead of the last
        // one.
        bridge.callComposable(restartGroup) { planCard(plan, onItemClick) }
        pg.d_2.e(r1_2.h(s1.h_2.a_2.c, 8), restartGroup, 6)
    }

    d0_2.a_5
    val updateScope = restartGroup.V() ?: return
    updateScope.d = { restartComposer: g_2, _: Int -> SubscriptionList(subscriptions, onItemClick, restartComposer, changedFlags or 1) }
}

// Plays the background video from the given URL.
fun PaywallVideo(changedFlags: Int, composer: g_2, videoUrl: String) {
    val restartGroup = composer.h(-1205152225)
    // videoUrl is the third parameter but owns the low slot 0xE: 4 when I(videoUrl) is true, else 2.
    val flags = if (changedFlags and 0xE == 0) {
        changedFlags or if (restartGroup.I(videoUrl)) 4 else 2
    } else {
        changedFlags
    }
    // Mask 0xB keeps bits 0, 1 and 3, so skipping needs exactly 2: I(videoUrl) false and the low
    // bit clear.
    if (flags and 0xB != 2 || !restartGroup.i()) {
        d0_2.a_5
        // The cast throws ClassCastException if the local holds something that is not an
        // ExoPlayer.
        val exoPlayer = restartGroup.z(nk.f_2.a_5) as ExoPlayer
        val modifier = r1_2.f(s1.h_2.a_2.c)
        // The URL is nk.b_2.b's third argument, so its low-slot bits move up six places into
        // 0x380. For example, 4 shl 6 gives 256 and 2 shl 6 gives 128, which are then combined
        // with the constant 0x36.
        nk.b_2.a(
            nk.b_2.b(
                true,
                1.0f,
                videoUrl,
                null,
                null,
                restartGroup,
                (flags shl 6 and 0x380) or 0x36,
                24
            ),
            exoPlayer,
            modifier,
            4,
            PaywallSingletons.playerContent,
            restartGroup,
            25032,
            0
        )
    } else {
        restartGroup.A()
    }
    val updateScope = restartGroup.V() ?: return
    // Unlike the other functions, this restart is a PaywallVideoRestart built from videoUrl and
    // changedFlags exactly as they were passed in, with no or 1 applied here.
    updateScope.d = PaywallVideoRestart(videoUrl, changedFlags)
}
