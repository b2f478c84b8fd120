/*
 * Two composable functions that each emit one surface around the caller's content, following the
 * restart-group pattern. Each opens a group, then either skips to its end or builds the surface.
 * It then closes the group and, when a scope comes back, attaches an update block built from the
 * current arguments. showSurface takes its color and elevation from a composition-local style.
 * showSeparator takes its colors from a ProgressColors value and hands two of them to its content
 * as remembered state.
 */
package app.core;

public abstract class ProgressComposables {
    public static final void showSurface(ui.ViewState state,
            lambdas.ComposeLambda content,
            runtime.Composer composer,
            int flags) {
        int changed;
        runtime.Composer2 composer2;

        composer2 = (runtime.Composer2) composer;
        // The group key is a fixed literal; it has to stay the same between compositions for this
        // group to be matched.
        composer2.startRestartGroup(176506556);

        changed = flags | 6;
        // Bits 2 and 4 are forced on, so the mask test holds only when flags has bit 16 set and
        // bit 1 clear. Example: flags 16 gives 22, which masks to 18, so the body is skipped if
        // the composer also allows skipping. Flags 17 masks to 19 and never skips.
        if ((changed & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            runtime.LocalKey surfaceStyle = theme.ThemeLocals.SURFACE_STYLE;
            long containerColor = ((theme.SurfaceStyle) composer2.consume(surfaceStyle)).color;
            float tonalElevationDp = ((theme.SurfaceStyle) composer2.consume(surfaceStyle)).elevation;

            // An unspecified container color becomes transparent, and an elevation equal to NaN
            // becomes 0, so the surface receives concrete values.
            boolean isTransparent = graphics.Color2.areEqual(containerColor, graphics.Color2.UNSPECIFIED);
            if (isTransparent) {
                containerColor = graphics.Color2.TRANSPARENT;
            }

            boolean isInvalidElevation = units.DpUtil.areEqual(tonalElevationDp, Float.NaN);
            if (isInvalidElevation) {
                tonalElevationDp = 0.0f;
            }

            app.video.ComposeSlotLambda composeContent = new app.video.ComposeSlotLambda(content, 2);

            // This modifier does not use state; the state parameter only reaches the restart block
            // below.
            material.Surfaces.surface(androidx.compose.foundation.layout.c_2.c,
                    null,
                    containerColor,
                    0L,
                    tonalElevationDp,
                    0.0f,
                    null,
                    lambdas.ComposableLambdas.composableLambda(-772963177, composeContent, composer2),
                    composer2,
                    12582912,
                    106);

            // Once the body has run, state becomes the default instance, and that is what the
            // restart block captures. On the skip path the caller's state is kept.
            state = ui.DefaultViewState.INSTANCE;
        }

        // A non-null scope gets an update block holding flags, state and content, which the
        // runtime can use to run this group again.
        runtime.ScopeUpdate parent = composer2.endRestartGroup();
        if (parent != null) {
            app.editor.ComposeActionAdapter update = new app.editor.ComposeActionAdapter(flags, 3, state, content);
            parent.updateBlock = update;
        }
    }

    public static final void showSeparator(ui.ViewState outerState,
            theme.ProgressColors config,
            lambdas.ComposeLambda content,
            runtime.Composer composer,
            int flags) {
        ui.ViewState laneState;
        runtime.Composer2 composer2;

        int changed = flags;
        composer2 = (runtime.Composer2) composer;
        composer2.startRestartGroup(1985679900);

        // Bits 2 and 4 are always set. config adds 32 when the composer reports it changed, and 16
        // otherwise.
        changed |= 6;
        changed |= composer2.changed(config) ? 32 : 16;
        // With mask 147, skipping needs flags bit 128 set, bit 1 clear, and bit 16 present, either
        // from an unchanged config or from flags. Example: flags 128 with an unchanged config
        // gives 128|6|16 = 150, which masks to 146.
        if ((changed & 147) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            laneState = outerState;
        } else {
            composer2.startDefaults();
            // When flags bit 1 is set and the defaults are still valid, outerState is kept. In
            // every other case inside this block, laneState falls back to the default instance.
            boolean paramsValid = (flags & 1) != 0;
            if (paramsValid && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                laneState = outerState;
            } else {
                laneState = ui.DefaultViewState.INSTANCE;
            }
            composer2.endDefaults();

            long startColor = config.primaryColor;
            long endColor = config.backgroundColor;

            graphics.Color2 startWrapper = new graphics.Color2(startColor);
            // The colors are wrapped and passed through rememberUpdated, so the content lambda
            // receives state holders rather than plain longs.
            runtime.MutableBitmapState animatedStart = runtime.ComposerUtil.rememberUpdated(startWrapper, composer2);

            long midColor = config.secondaryColor;
            graphics.Color2 midWrapper = new graphics.Color2(midColor);
            runtime.MutableBitmapState animatedMid = runtime.ComposerUtil.rememberUpdated(midWrapper, composer2);

            // Only the background color gets the unspecified-to-transparent fallback. The primary
            // and secondary colors reach the content as given.
            boolean isTransparent = graphics.Color2.areEqual(endColor, graphics.Color2.UNSPECIFIED);
            if (isTransparent) {
                endColor = graphics.Color2.TRANSPARENT;
            }

            app.video.ComposableContentLambda composeContent = new app.video.ComposableContentLambda(animatedStart,
                    animatedMid,
                    content);

            // Unlike in showSurface, the chosen laneState is chained before the fixed modifier,
            // and the elevation is fixed at 0.
            material.Surfaces.surface(laneState.then(androidx.compose.foundation.layout.c_2.c),
                    null,
                    endColor,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    lambdas.ComposableLambdas.composableLambda(-833393183, composeContent, composer2),
                    composer2,
                    12582912,
                    122);
        }

        runtime.ScopeUpdate parent = composer2.endRestartGroup();
        if (parent != null) {
            // The block stores laneState rather than outerState, so after the defaults ran, a
            // restart uses the default instance.
            app.editor.ActionDispatcher update = new app.editor.ActionDispatcher(laneState, config, content, flags);
            parent.updateBlock = update;
        }
    }
}
