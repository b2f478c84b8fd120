/*
 * Collects flow values into EditorViewModel, with mode choosing how each value is read. Mode 0
 * takes UserData and copies the shape, blur strength, pixel size, label style, templates and
 * people-warning flag into the view model. Mode 1 stores a BitmapHolder as the previous
 * segmentation, and any other mode stores it as the current segmentation. Every branch returns
 * Unit directly, so emit completes without suspending.
 */
package app.effects;

import com.daldelin.storage.preferences.models.EffectShape;
import com.daldelin.storage.preferences.models.LabelTemplate;
import com.daldelin.storage.preferences.models.UserData;

import java.util.List;
import java.util.Objects;

import app.labels.LabelDefaults;
import app.state.BitmapHolder;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import ic.DebugLog;
import kotlin.coroutines.Continuation;
import p1.ColorUtil;
import sk.LogHolder;
import yc.MathUtil;

public final class SettingsCollector implements FlowCollector {
    public final EditorViewModel viewModel;
    public final int mode;

    public SettingsCollector(EditorViewModel editorViewModel, int i) {
        this.mode = i;
        this.viewModel = editorViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        float f;
        EditorViewModel editorViewModel;
        switch (this.mode) {
            case 0:
                UserData userData = (UserData) obj;
                EffectShape effectShape = userData.getEffectShape();
                editorViewModel = this.viewModel;
                editorViewModel.setShapeStyle(effectShape);
                DebugLog debugLog = LogHolder.log;
                Objects.toString(editorViewModel.getDebugString());

                Object[] objArr = new Object[0];

                debugLog.getClass();
                DebugLog.debug(objArr);
                float calcBlur = userData.getDefaultBlurAmount();

                // Non-finite or non-positive stored values fall back to full strength.
                boolean targetFinite = Math.abs(calcBlur) <= Float.MAX_VALUE;
                f = targetFinite && !(calcBlur <= 0.0f) ? MathUtil.clamp(calcBlur, 5f, 100f) : 100f;
                editorViewModel.setStrengthPercent(f);

                int calcF = userData.getDefaultPixelSize();

                // A stored pixel size of 0 or below becomes 18; any positive value goes through
                // MathUtil.clamp with bounds 6 and 40.
                int tempF = calcF <= 0 ? 18 : MathUtil.clamp(calcF, 6, 40);

                editorViewModel.setPixelSizePx(tempF);
                // ColorUtil.fromArgb converts the stored ARGB int before it enters LabelDefaults,
                // followed by position, width fraction and font scale in that argument order.
                LabelDefaults labelStyle = new LabelDefaults(
                        ColorUtil.fromArgb(userData.getLastLabelColorArgb()),
                        userData.getLastLabelPosition(),
                        userData.getLastLabelWidthFraction(), userData.getLastLabelFontScale());
                editorViewModel.setLabelStyle(labelStyle);
                List<LabelTemplate> templates = userData.getLabelTemplates();
                editorViewModel.setLabelTemplates(templates);
                boolean shouldShowPeopleWarning = userData.getShouldShowPeopleWarning();
                // The preview outline state is driven by the stored people-warning flag.
                editorViewModel.showPreviewOutline.setValue(shouldShowPeopleWarning);
                return Unit.INSTANCE;

            case 1:
                BitmapHolder bitmapHolder1 = (BitmapHolder) obj;
                // Mode 1 stores only the previous segmentation and leaves the detection state
                // untouched, unlike the default branch.
                this.viewModel.setPreviousSegmentation(bitmapHolder1);
                DebugLog debugLog4 = LogHolder.log;
                Object[] objArr4 = new Object[0];

                debugLog4.getClass();
                DebugLog.debug(objArr4);
                return Unit.INSTANCE;
            default:
                BitmapHolder bitmapHolder = (BitmapHolder) obj;
                editorViewModel = this.viewModel;
                editorViewModel.setSegmentation(bitmapHolder);
                // Storing the segmentation also marks the detection state Ready.
                editorViewModel.getDetectionState().setValue(SegmentationState.Ready.INSTANCE);

                DebugLog debugLog3 = LogHolder.log;
                Object[] objArr3 = new Object[0];

                debugLog3.getClass();
                DebugLog.debug(objArr3);
                return Unit.INSTANCE;
        }
    }
}
