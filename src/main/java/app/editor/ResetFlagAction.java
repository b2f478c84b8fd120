/*
 * Sets a boolean state holder to false and then navigates with NavRouteArgs.navigateToRoute, using
 * the nav controller taken from the MainViewModel. All four branches of the selector switch run
 * these same two steps in this order, so every selector value behaves the same way.
 */
package app.editor;

import app.core.NavRouteArgs;

public final class ResetFlagAction implements si.a_2 {
    public final int selector;
    public final w0.v0_2 flagState;
    public final app.ui.home.MainViewModel fileRef;

    /**
     * Arguments arrive as selector, view model, flag. The selector is stored but changes nothing,
     * and the view model must supply a nav controller when invoked.
     */
    public ResetFlagAction(int s, app.ui.home.MainViewModel file, w0.v0_2 flag) {
        this.selector = s;
        this.flagState = flag;
        this.fileRef = file;
    }

    @Override
    public Object invoke() {
        switch (this.selector) {
            case 0: {
                // The flag is cleared before navigation starts.
                Boolean value = Boolean.FALSE;
                this.flagState.setValue(value);
                NavRouteArgs.navigateToRoute(this.fileRef.getNavController());
                return fi.a0_2.a;
            }
            case 1: {
                Boolean value = Boolean.FALSE;
                this.flagState.setValue(value);
                NavRouteArgs.navigateToRoute(this.fileRef.getNavController());
                return fi.a0_2.a;
            }
            case 2: {
                Boolean value = Boolean.FALSE;
                this.flagState.setValue(value);
                NavRouteArgs.navigateToRoute(this.fileRef.getNavController());
                return fi.a0_2.a;
            }
            default: {
                Boolean value = Boolean.FALSE;
                this.flagState.setValue(value);
                NavRouteArgs.navigateToRoute(this.fileRef.getNavController());
                return fi.a0_2.a;
            }
        }
    }
}
