/*
 * Captures every argument of EditorScreenKt.ImageWithEffects in final fields and, when invoked
 * with a Composer and an Integer, calls that function with them. All fields are assigned in the
 * constructor and only read in invoke, so one instance always renders with the same inputs. Lists,
 * bitmaps and callbacks are stored as the references passed in, so changes the caller later makes
 * to a list show up on the next invoke.
 */
package app.effects;

import android.graphics.Bitmap;
import android.net.Uri;

import com.daldelin.storage.preferences.models.EffectShape;

import java.util.List;

import d3.ColorPalette;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import si.Action;
import si.Callback;
import kotlin.jvm.functions.Function2;
import w0.Composer;
import w0.ComposerUtil;
import app.labels.LabelDefaults;

public final class ApplyEffectAction implements Function2 {
    /**
     * scanResult and previousScanResult share the ScanResult type, and config and previousConfig
     * share Config; swapping two of them still compiles but hands the wrong pair to
     * ImageWithEffects.
     */
    public final ScanResult scanResult;
    public final Config config;
    public final ScanResult previousScanResult;
    public final Config previousConfig;
    public final Bitmap bitmap;
    public final Bitmap overlayBitmap;
    public final Uri imageUri;
    public final Bitmap previousBitmap;
    public final boolean isAdjustable;
    /**
     * brushStrokes and the region lists below are all raw List, so nothing here checks their
     * element types; each one reaches ImageWithEffects by its position alone.
     */
    public final List brushStrokes;
    public final boolean isEraserActive;
    public final Callback onPointAdded;
    public final List blurRegions;
    public final List pixelateRegions;
    public final List highlightRegions;
    public final List faceRegions;
    public final List coverRegions;
    public final List customAreaRegions;
    public final LabelDefaults layout;
    public final List textLabels;
    public final EffectType effectType;
    public final boolean isShowOverlay;
    public final long sizeValue;
    public final long activeLabelId;
    public final EffectShape shape;
    public final ColorPalette canvasSize;
    public final Modifier viewState;
    /**
     * None of the Callback or Action fields is invoked in this class; they are passed on to
     * ImageWithEffects, which calls them.
     */
    public final Callback onShapeTapped;
    public final Callback onRegionAdded;
    public final Callback onLabelTapped;
    public final Action onUndo;
    public final Action onRedo;
    public final Callback onStrengthChanged;
    public final String activeLabelName;
    public final float strengthPercent;
    public final int fontSizePx;
    public final boolean isAutoBlur;

    /**
     * Parameter order matches the order in which invoke forwards the fields, so a new input must
     * be added at the same position in the constructor, the field list and the call.
     */
    public ApplyEffectAction(ScanResult scanResult, Config config, ScanResult previousScanResult,
            Config previousConfig, Bitmap bitmap, Bitmap overlayBitmap, Uri imageUri,
            Bitmap previousBitmap, boolean isAdjustable, List brushStrokes, boolean isEraserActive,
            Callback onPointAdded, List blurRegions, List pixelateRegions, List highlightRegions,
            List faceRegions, List coverRegions, List customAreaRegions, LabelDefaults layout,
            List textLabels, EffectType effectType, boolean isShowOverlay, long sizeValue,
            long activeLabelId, EffectShape shape, ColorPalette canvasSize, Modifier viewState,
            Callback onShapeTapped, Callback onRegionAdded, Callback onLabelTapped, Action onUndo,
            Action onRedo, Callback onStrengthChanged, String activeLabelName,
            float strengthPercent, int fontSizePx, boolean isAutoBlur, int mode) {
        this.scanResult = scanResult;
        this.config = config;
        this.previousScanResult = previousScanResult;
        this.previousConfig = previousConfig;
        this.bitmap = bitmap;
        this.overlayBitmap = overlayBitmap;
        this.imageUri = imageUri;
        this.previousBitmap = previousBitmap;
        this.isAdjustable = isAdjustable;
        this.brushStrokes = brushStrokes;
        this.isEraserActive = isEraserActive;
        this.onPointAdded = onPointAdded;
        this.blurRegions = blurRegions;
        this.pixelateRegions = pixelateRegions;
        this.highlightRegions = highlightRegions;
        this.faceRegions = faceRegions;
        this.coverRegions = coverRegions;
        this.customAreaRegions = customAreaRegions;
        this.layout = layout;
        this.textLabels = textLabels;
        this.effectType = effectType;
        this.isShowOverlay = isShowOverlay;
        this.sizeValue = sizeValue;
        this.activeLabelId = activeLabelId;
        this.shape = shape;
        this.canvasSize = canvasSize;
        this.viewState = viewState;
        this.onShapeTapped = onShapeTapped;
        this.onRegionAdded = onRegionAdded;
        this.onLabelTapped = onLabelTapped;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onStrengthChanged = onStrengthChanged;
        this.activeLabelName = activeLabelName;
        this.strengthPercent = strengthPercent;
        this.fontSizePx = fontSizePx;
        this.isAutoBlur = isAutoBlur;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        // The second argument arrives as an Integer; getClass() throws NullPointerException if it
        // is null, before any rendering starts.
        Integer flags = (Integer) changed;
        flags.getClass();
        // The incoming flags value is not forwarded; ImageWithEffects receives the result of
        // ComposerUtil.remember(1) as its final int instead.
        int i = ComposerUtil.remember(1);
        ScanResult scanResult = this.scanResult;
        ScanResult scanResult2 = this.previousScanResult;
        // Arguments are positional, and many neighbours share a type (several List regions,
        // Callbacks and Bitmaps, two longs), so this order must match the ImageWithEffects
        // parameter list exactly.
        EditorScreenKt.ImageWithEffects(scanResult, this.config, scanResult2, this.previousConfig, this.bitmap,
                this.overlayBitmap, this.imageUri, this.previousBitmap, this.isAdjustable, this.brushStrokes,
                this.isEraserActive, this.onPointAdded, this.blurRegions, this.pixelateRegions,
                this.highlightRegions, this.faceRegions, this.coverRegions, this.customAreaRegions, this.layout,
                this.textLabels, this.effectType, this.isShowOverlay, this.sizeValue, this.activeLabelId,
                this.shape, this.canvasSize, this.viewState, this.onShapeTapped, this.onRegionAdded,
                this.onLabelTapped, this.onUndo, this.onRedo, this.onStrengthChanged, this.activeLabelName,
                this.strengthPercent, this.fontSizePx, this.isAutoBlur, composer, i);
        // Returns Unit to satisfy Function2's Object result.
        return Unit.INSTANCE;
    }
}
