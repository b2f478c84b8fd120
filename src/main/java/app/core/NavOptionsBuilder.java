/*
 * Builds navigation options by letting the caller configure a fresh builder, then folding its
 * pop-up target into the builder's PopUpToBuilder and reading the final options from that. A route
 * target takes precedence over a numeric id, and in the route case the route is also recorded on
 * the result.
 */
package app.core;

public abstract class NavOptionsBuilder {
    public static final nav.NavigationOptions buildNavOptions(functions.Block builderAction) {
        nav.NavigationOptionsBuilder builder = new nav.NavigationOptionsBuilder();
        builderAction.invoke(builder);
        boolean singleTop = builder.singleTop;
        boolean restoreState = builder.restoreState;
        String popUpToRoute = builder.popUpToRoute;
        nav.PopUpToBuilder popUpToBuilder = builder.popUpTo;
        // A non-null route wins: destinationId is set to -1 and only the route is kept; otherwise
        // the id is kept and the route is cleared.
        if (popUpToRoute != null) {
            boolean inclusive = builder.inclusive;
            boolean saveState = builder.saveState;
            popUpToBuilder.route = popUpToRoute;
            popUpToBuilder.destinationId = -1;
            popUpToBuilder.inclusive = inclusive;
            popUpToBuilder.saveState = saveState;
        } else {
            int popUpToId = builder.popUpToId;
            boolean inclusive2 = builder.inclusive;
            boolean saveState2 = builder.saveState;
            popUpToBuilder.destinationId = popUpToId;
            popUpToBuilder.route = null;
            popUpToBuilder.inclusive = inclusive2;
            popUpToBuilder.saveState = saveState2;
        }

        String route = popUpToBuilder.route;
        if (route != null) {
            boolean routeInclusive = popUpToBuilder.inclusive;
            boolean routeSaveState = popUpToBuilder.saveState;
            int enterAnim = popUpToBuilder.enterAnim;
            int exitAnim = popUpToBuilder.exitAnim;
            int defaultId = nav.Destination.defaultId;
            // For a route, the pop-up id is the hashCode of the fixed prefix string joined with
            // the route, so route "home" hashes the prefix followed by home, not home alone.
            nav.NavigationOptions navOptions = new nav.NavigationOptions(singleTop, restoreState, ("android-app://androidx.navigation/" + route).hashCode(), routeInclusive, routeSaveState, enterAnim, exitAnim);
            navOptions.popUpToRoute = route;
            return navOptions;
        }

        int destinationId = popUpToBuilder.destinationId;
        // Enter and exit animations come from the PopUpToBuilder, not from the outer builder.
        return new nav.NavigationOptions(singleTop, restoreState, destinationId, popUpToBuilder.inclusive, popUpToBuilder.saveState, popUpToBuilder.enterAnim, popUpToBuilder.exitAnim);
    }
}
