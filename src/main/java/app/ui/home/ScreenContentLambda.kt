/*
 * Composable body for parts of the main screen, picked by kind, all reading one MainViewModel.
 * Kind 0 builds a column that shows the bottom navigation bar on qualifying windows and routes;
 * kind 1 draws the top bar action icon wired to TopBarActionLambda; kind 2 draws the top bar and
 * nests a kind 1 instance as its actions; any other kind shows an AdBanner. Every kind first
 * checks the changed bits and may skip the body.
 */
package app.ui.home

import app.TopBarActionLambda
import banner.AdBanner
import com.daldelin.blurface.navigation.TopLevelDestination
import app.batch.OverflowMenuActions
import nav.BottomNavigationBar
import r0.a1_2
import r0.b1_2
import r0.p_2
import r0.r9_2
import w0.o_2

/**
 * kind selects the branch in invoke; values above 2 and below 0 fall into the ad banner branch.
 */
class ScreenContentLambda(
    val viewModel: MainViewModel,
    val kind: Int
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Each kind is a separate composable lambda of the main screen.
        val empty = w0.k_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as o_2
                // Low two bits equal to 2 with B() true mean nothing is drawn; e.g. changedArg 6
                // skips, 5 (bits 1) composes.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                // Column layout node: measure policy, composition locals and modifier.
                val measurePolicy = a0.v_2.a(a0.k_2.c, i1.c_2.I, composer, 0)
                val compoundKeyHash = composer.P
                val localMap = composer.m()
                val materialized = i1.a_2.c(i1.o_2.w, composer)
                val constructor = g2.j.b
                composer.b0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                w0.b_2.z(measurePolicy, g2.j.f, composer)
                w0.b_2.z(localMap, g2.j.e, composer)
                val setCompositeKeyHash = g2.j.g
                // The key hash is written only for a new node or when L() no longer equals P.
                if (composer.O || composer.L() != compoundKeyHash) {
                    s.c_2.p(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                }
                w0.b_2.z(materialized, g2.j.d, composer)
                composer.X(-1629210435)
                composer.X(540548907)
                val state = viewModel
                // The bar appears only when windowSizeClass.a is 0 and the back stack entry
                // matches a top-level destination.
                val showNavigationBar = state.windowSizeClass.a == 0 && state.findCurrentDestination(composer) != null
                composer.p(false)
                if (showNavigationBar) {
                    val destinations = state.topLevelDestinations
                    composer.X(-1629201460)
                    // The method reference is rebuilt only when g(state) reports a change or L()
                    // returns the empty marker, so the bar keeps the same callback between
                    // recompositions.
                    val stateChanged = composer.g(state)
                    var navigate: Any? = composer.L()
                    if (stateChanged || navigate === empty) {
                        navigate = state::navigateToTopLevelDestination
                        composer.i0(navigate)
                    }
                    composer.p(false)
                    val onNavigate = navigate as (TopLevelDestination) -> Unit
                    composer.X(-2125945836)
                    // The back stack entry is read again here, separately from
                    // findCurrentDestination; a null entry gives a null currentDestination for the
                    // bar.
                    val backStackEntry = w0.b_2.l(state.navController.D, null, null, composer, 48, 2).value as k7.l_2?
                    val currentDestination = backStackEntry?.destination
                    composer.p(false)
                    BottomNavigationBar.show(destinations, onNavigate, currentDestination, null, composer, 48)
                }
                composer.p(false)
                composer.p(true)
                return Unit
            }
            1 -> {
                val composer = composerArg as o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                composer.X(1986773284)
                val stateChanged = composer.g(viewModel)
                var onClick: Any? = composer.L()
                if (stateChanged || onClick === empty) {
                    // TopBarActionLambda kind 6 is cached the same way, recreated only for a
                    // changed viewModel or the empty marker.
                    onClick = TopBarActionLambda(viewModel, 6)
                    composer.i0(onClick)
                }
                val onActionClick = onClick as () -> Unit
                composer.p(false)
                // The icon button takes the shared actionIconContent and the cached click handler,
                // with false passed last.
                r0.r_2.f(1572864, OverflowMenuActions.actionIconContent, null, null, null, onActionClick, composer, false)
                return Unit
            }
            2 -> {
                val composer = composerArg as o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                val title = OverflowMenuActions.topLevelContent
                // The actions slot is a kind 1 instance of this class wrapped by e1.k_2.d under
                // key -891848672, so kind 2 composes kind 1 inside it.
                val actions = e1.k_2.d(-891848672, ScreenContentLambda(viewModel, 1), composer)
                val colorSchemeLocal = b1_2.a
                // Bar colors come from r9_2.c applied to color scheme field p, and the title is
                // the shared topLevelContent.
                p_2.c(title, null, actions, null, 0f, null, r9_2.c((composer.k(colorSchemeLocal) as a1_2).p, composer), composer, 390, 186)
                return Unit
            }
            else -> {
                val composer = composerArg as o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                    return Unit
                }
                // The banner receives the ads manager and a modifier built from the fill-width
                // modifier through a0.d_2.k and then a_2.k with 16f and 12f.
                AdBanner.show(
                    viewModel.adsManager,
                    androidx.compose.foundation.layout.a_2.k(
                        a0.d_2.k(androidx.compose.foundation.layout.c_2.a),
                        16f,
                        12f
                    ),
                    composer,
                    8
                )
                return Unit
            }
        }
    }
}
