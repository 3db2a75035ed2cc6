/*
 * Renders caller content under a palette, typography and Shapes set, and any of the three can fall
 * back to a shared default. Render first records a three-bit change code per parameter in the
 * composer flag word. If every code reads as unchanged and the composer is skipping, it skips the
 * whole body. Otherwise it passes the resolved values and a nested lambda to r1_2.a. That lambda
 * hands palette and shapes provider values to k0_2.a, together with a lambda wrapping
 * ContentWrapper. On exit Render registers a callback that calls it again.
 */
@file:OptIn(ComposeCompilerApi::class)

package app.theme

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Colors
import d1.r1_2
import androidx.compose.material.Typography
import androidx.compose.material.Shapes

import h1.k0_2
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress

object ThemedContainer {
    // Each set bit of defaultFlags makes the matching parameter take its default.
    fun Render(
        paletteOverride: Colors?,
        typographyOverride: Typography?,
        outlineStrokeOverride: Shapes?,
        content: (BoxScope, Composer, Int) -> Unit,
        composer: Composer,
        composerFlags: Int,
        defaultFlags: Int
    ) {
        val restartComposer = composer.startRestartGroup(-670766816)
        var updatedFlags = composerFlags
        var palette = paletteOverride
        var typography = typographyOverride
        var outlineStroke = outlineStrokeOverride

        // Palette owns bits 0xE: a default sets 6; otherwise, if the caller left them 0,
        // changed(palette) picks 4 or 2.
        if (defaultFlags and 1 != 0) {
            updatedFlags = updatedFlags or 6
        } else if (composerFlags and 0xE == 0) {
            updatedFlags = updatedFlags or
                if (restartComposer.changed(palette)) 4 else 2
        }

        // Typography follows the palette pattern in bits 0x70: 0x30 for a default, otherwise 32 or
        // 16. Shapes and content repeat it in 0x380 and 0x1C00.
        if (defaultFlags and 2 != 0) {
            updatedFlags = updatedFlags or 0x30
        } else if (composerFlags and 0x70 == 0) {
            updatedFlags = updatedFlags or
                if (restartComposer.changed(
                        typography
                    )
                ) 32 else 16
        }

        if (defaultFlags and 4 != 0) {
            updatedFlags = updatedFlags or 0x180
        } else if (composerFlags and 0x380 == 0) {
            updatedFlags = updatedFlags or
                if (restartComposer.changed(outlineStroke)) 256 else 128
        }

        // Bit 8 only sets content's slot to 0xC00, because no default value is substituted for
        // content below.
        if (defaultFlags and 8 != 0) {
            updatedFlags = updatedFlags or 0xC00
        } else if (composerFlags and 0x1C00 == 0) {
            updatedFlags = updatedFlags or
                if (restartComposer.changed(content)) 2048 else 1024
        }

        // The mask tests bit 0 and the lowest and highest bit of each slot. Unchanged codes
        // 2+16+128+1024 give 1170, and the default codes 6, 0x30, 0x180 and 0xC00 mask to the same
        // value. A changed code such as 4 fails the test.
        if (updatedFlags and 0x16DB == 1170 &&
            restartComposer.skipping
        ) {
            restartComposer.skipToGroupEnd()
        } else {
            // Defaults are substituted only on this branch. The restart callback reads these
            // variables when it runs, so it sees the substituted values.
            if (defaultFlags and 1 != 0) {
                palette = ThemePalette.palette
            }
            if (defaultFlags and 2 != 0) {
                typography =
                    TypographyDefaults.typography
            }
            if (defaultFlags and 4 != 0) {
                outlineStroke =
                    OutlineDefaults.outlineStroke
            }

            isTraceInProgress()
            // The flag word passes the first three slots through unchanged and marks the lambda's
            // slot as 0xC00.
            r1_2.a(
                palette,
                typography,
                outlineStroke,
                composableLambda(
                    restartComposer,
                    1016185844,
                    true,
                    { subComposer: Composer, subFlags: Int ->
                        if (subFlags and 0xB == 2 &&
                            subComposer.skipping
                        ) {
                            subComposer.skipToGroupEnd()
                            return@composableLambda
                        }

                        isTraceInProgress()
                        // ContentWrapper receives updatedFlags, whose 0x1C00 slot holds the
                        // content bits it moves down to 0x70.
                        k0_2.a(
                            arrayOf<ProvidedValue<*>>(
                                ThemePalette.paletteProvider.provides(palette),
                                OutlineDefaults.shapeProvider.provides(outlineStroke)
                            ),
                            composableLambda(
                                subComposer,
                                722802484,
                                true,
                                ContentWrapper(content, updatedFlags)
                            ),
                            subComposer,
                            56
                        )
                    }
                ),
                restartComposer,
                0xC00 or (updatedFlags and 14) or
                        (updatedFlags and 112) or
                        (updatedFlags and 896),
                0
            )
        }

        // When a scope is returned, its callback reruns Render. Passing composerFlags or 1 sets
        // bit 0, which the skip test requires to be clear, so that rerun never skips.
        val endRestartScope = restartComposer.endRestartGroup()
        if (endRestartScope != null) {
            endRestartScope.updateScope { nextComposer: Composer, _: Int ->
                Render(
                    palette,
                    typography,
                    outlineStroke,
                    content,
                    nextComposer,
                    composerFlags or 1,
                    defaultFlags
                )
            }
        }
    }
}
