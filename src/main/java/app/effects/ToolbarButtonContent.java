/*
 * Supplies composable content for two toolbar buttons as Function2 objects taking a Composer and
 * an int of flags. CROP_BUTTON (index 1) passes a filled Check icon and the R.string.crop label to
 * r0.d3_2.b. CANCEL_BUTTON (index 0) passes a filled Close icon and R.string.cancel.
 */
package app.effects;

import androidx.compose.runtime.Composer;
import w0.ComposerImpl;

import com.daldelin.blurface.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.d3_2;

public final class ToolbarButtonContent implements Function2 {
    public static final ToolbarButtonContent CROP_BUTTON = new ToolbarButtonContent(1);
	public static final ToolbarButtonContent CANCEL_BUTTON = new ToolbarButtonContent(0);
    public final int index;

    public ToolbarButtonContent(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
	switch (this.index) {
		case 1:
            // Content is skipped only when the low two flag bits equal 2 and the composer is
            // skipping. Example: 6 & 3 = 2 can skip, while 7 & 3 = 3 always emits.
            if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) obj).getSkipping()) {
                ((ComposerImpl) obj).skipToGroupEnd();
            } else {
                d3_2.b(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), cc.ea_2.b((Composer) obj, R.string.crop), null, 0L, (Composer) obj, 0, 12);
            }
            return Unit.INSTANCE;
	default:
            if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) obj).getSkipping()) {
                ((ComposerImpl) obj).skipToGroupEnd();
            } else {
                d3_2.b(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), cc.ea_2.b((Composer) obj, R.string.cancel), null, 0L, (Composer) obj, 0, 12);
            }
            return Unit.INSTANCE;
	}
    }
}
