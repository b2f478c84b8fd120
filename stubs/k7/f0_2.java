// Stand-in for androidx.navigation.NavHostController (shrunk k7.f0_2): IS a real NavHostController,
// set up as navigation-compose's rememberNavController sets one up (ComposeNavGraphNavigator,
// ComposeNavigator, DialogNavigator), and answers the shrunk NavController members of k7.r_2
// (a = NavController's private addEntryToBackStack, reached by reflection).
package k7;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import java.util.List;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlinx.coroutines.flow.Flow;

public class f0_2 extends NavHostController implements r_2 {
    public f0_2(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(getNavigatorProvider()));
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    @Override public Flow<NavBackStackEntry> getD() { return getCurrentBackStackEntryFlow(); }
    @Override public NavGraph getC() { return getGraph(); }
    @Override public NavGraph i() { return getGraph(); }
    @Override public void m(String route, NavOptions options) { navigate(route, options); }

    @Override public void a(NavDestination node, Bundle args, NavBackStackEntry entry, List<?> restored) {
        r0.RealCall.callHidden(NavController.class.getName(), this, "addEntryToBackStack", node, args, entry, restored);
    }
}
