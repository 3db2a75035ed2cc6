/*
 * Renders the no-results state for a search as a column with an icon, a bold title and a
 * description, all center aligned. The title comes from a string resource given the search query
 * as its only argument. The description uses the secondary text color and the subtitle1 style read
 * through v6_2.a_5. Both texts sit under 16 dp of top padding and fill the width. The column node
 * is emitted by hand in a fixed order: replaceable groups start, density, layout direction and
 * view configuration are read from composition locals, the node is created or reused, its values
 * are set, the children follow and the groups close. A restart lambda captures modifier and
 * searchQuery so the function can rerun when invalidated.
 */
@file:OptIn(InternalComposeApi::class)

package search

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import d1.*
import h3.*
import x1.*

import androidx.appcompat.widget.m1_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

import d1.g1_2
import d1.q6_2
import d1.v6_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.AppColors

@Suppress("FunctionName")
fun NoSearchResults(modifier: Modifier, searchQuery: String, composer: Composer, changed: Int) {
    // dirty starts from the caller's flags; bits 1-3 describe the modifier and bits 4-6 describe
    // searchQuery.
    var dirty = changed
    val composerImpl = composer.startRestartGroup(1049845576)
    // Adds the "changed" bits for the parameters the caller left undecided
    if (changed and 0xe == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    }
    // The query test reads the original changed rather than dirty. Because the modifier step only
    // sets bits 1-3, the result for bits 4-6 is the same either way.
    val dirtyWithQuery = if (changed and 0x70 == 0) {
        dirty or (if (composerImpl.changed(searchQuery)) 32 else 16)
    } else {
        dirty
    }
    // Mask 0x5b keeps bits 0, 1, 3, 4 and 6. With changed 0 and both changed() calls false, dirty
    // is 2 or 16 = 18, the only value that allows the skip.
    if (dirtyWithQuery and 0x5b == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // wrapContentHeight and then fillMaxWidth are appended after the caller's modifier, so the
        // caller's settings apply first. This chain is the only place the caller's modifier is
        // used.
        val columnModifier = modifier.wrapContentHeight().fillMaxWidth()
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = t0.s_2.a(Arrangement.Top, Alignment.Start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        // These three values are read once here and then written into the node after it is created
        // or reused.
        val density = composerImpl.consume(LocalDensity)
        val layoutDirection = composerImpl.consume(LocalLayoutDirection)
        val viewConfiguration = composerImpl.consume(LocalViewConfiguration)
        val nodeFactory = n2.f_2.a_2.b_4
        val materializer = c1.g_2.o(columnModifier)
        // The node steps below run only after this check passes. If the applier is not an Applier,
        // g1_2.Y() is called and a NullPointerException is thrown.
        if (composerImpl.applier !is Applier<*>) {
            g1_2.Y()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // inserting is true when this position is composed for the first time, so a new node is
        // created from nodeFactory. Otherwise the node already in the tree is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.disableReusing()
        // Each g1_2.t0 call pairs one value with its own n2.f_2.a_2 entry. These calls come after
        // the node step so that they apply to the node just created or reused.
        g1_2.t0(composerImpl, measurePolicy, n2.f_2.a_2.e_4)
        g1_2.t0(composerImpl, density, n2.f_2.a_2.d_4)
        g1_2.t0(composerImpl, layoutDirection, n2.f_2.a_2.f)
        com.applovin.exoplayer2.b.i0_2.e(
            0,
            materializer,
            m1_2.e(composerImpl, viewConfiguration, n2.f_2.a_2.g, composerImpl),
            composerImpl,
            2058660585,
            -1163856341
        )
        val painter = c1.g_2.q(revive.app.R.drawable.ic_no_search_results, composerImpl)
        val baseModifier = Modifier
        val alignment = Alignment.CenterHorizontally
        q0.m1_2.a(
            painter,
            "Search icon",
            t0.a0_2(alignment),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            56,
            120
        )
        // The resource id is passed with a one-element array holding searchQuery, so the query is
        // the only argument handed along with the title string.
        val title = g1_2.x0(
            revive.app.R.string.no_search_results_title,
            arrayOf<Any>(searchQuery),
            composerImpl
        )
        val topPadding = 16f
        // The title's chain starts from a fresh Modifier, not the caller's. topPadding is 16f,
        // turned into dp, and fillMaxWidth follows the padding.
        val paddedTitleModifier = baseModifier.padding(top = topPadding.dp).fillMaxWidth()
        val titleModifier = paddedTitleModifier.then(t0.a0_2(alignment))
        val fontSize = androidx.lifecycle.h_2.y(16)
        val fontWeight = FontWeight.Bold
        q6_2.c(
            title,
            titleModifier,
            x1.t_2.d,
            fontSize,
            null,
            fontWeight,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            null,
            null,
            composerImpl,
            200064,
            0,
            64976
        )
        val description = g1_2.w0(revive.app.R.string.no_search_results_description, composerImpl)
        val paddedDescriptionModifier = baseModifier.padding(top = topPadding.dp).fillMaxWidth()
        val descriptionModifier = paddedDescriptionModifier.then(t0.a0_2(alignment))
        // Unlike the title, the description passes 0L for the size and null for the weight. It
        // hands over the subtitle1 style read here instead of a color constant for size and
        // weight.
        val style = composerImpl.consume(v6_2.a_5).subtitle1
        q6_2.c(
            description,
            descriptionModifier,
            AppColors.secondaryText,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            null,
            style,
            composerImpl,
            0,
            0,
            32248
        )
        // These closing calls must stay in step with the group and node starts above, or the
        // composition structure goes out of balance.
        d1.o_2.d(composerImpl, false, false, true, false)
        composerImpl.endReplaceableGroup()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    // The rerun passes changed or 1, and bit 0 survives the 0x5b mask, so the masked dirty never
    // equals 18 and the restarted call always recomposes.
    if (scope != null) {
        // Re-runs this function when the scope is invalidated
        scope.updateScope { restartComposer, _ ->
            NoSearchResults(modifier, searchQuery, restartComposer, changed or 1)
        }
    }
}
