/*
 * Runs one of two jobs as a single suspend body chosen by kind. Kinds 9 to 13 pass the chosen
 * value to the matching SettingsViewModel update, and every other kind runs face detection on a
 * bitmap for the EditorViewModel. The two secondary constructors store their arguments in first,
 * second and third, and run casts them back according to kind. Each kind must therefore come from
 * the matching constructor, or a cast fails. create copies the fields into a fresh instance for
 * each start, and invokeSuspend launches run on the first resume.
 */
package app.bitmap

import android.graphics.Bitmap
import app.effects.EditorViewModel
import app.settings.SettingsViewModel
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend bodies launched by the settings callbacks and the crop: kinds 9 to 13 save a setting
 * through the SettingsViewModel (dark theme, effect shape, output format, theme brand, default
 * blur amount); kind 14
 * finds the faces of a cropped bitmap for the editor, then runs onComplete.
 */
class ImageProcessingCoroutine private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: ji.c_2<Any?>?,
    @JvmField val kind: Int,
) : li.i_2(2, completion), si.e_2 {

    /** Settings kinds: the ui state flow, the view model and the chosen value. */
    constructor(uiState: Any?, completion: ji.c_2<Any?>?, viewModel: Any?, value: Any?, kind: Int) :
        this(first = viewModel, second = value, third = uiState, completion = completion, kind = kind)

    /** Kind 14: the editor, the cropped bitmap and what runs once its faces are found. */
    constructor(viewModel: EditorViewModel, bitmap: Bitmap, onComplete: () -> Any?, completion: ji.c_2<Any?>?, kind: Int) :
        this(first = viewModel, second = bitmap, third = onComplete, completion = completion, kind = kind)

    /**
     * Holds 0 until the body has started; any later resume of this instance finds 1 and returns
     * without running the body again.
     */
    private var label = 0

    /**
     * The value argument is not used; the copy keeps the same fields and kind with the new
     * completion.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> =
        ImageProcessingCoroutine(first, second, third, completion as ji.c_2<Any?>, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as kotlin.coroutines.Continuation<*>) as ImageProcessingCoroutine).invokeSuspend(fi.a0_2.a)

    override fun invokeSuspend(result: Any?): Any? {
        app.ui2.ea_2.b(result)
        if (label != 0) return fi.a0_2.a
        label = 1
        // The body starts without dispatch. If it suspends, that result is returned upward, and
        // this instance is resumed once the body finishes.
        return suspend { run() }.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        when (kind) {
            9 -> (first as SettingsViewModel).updateDarkThemeConfig(second as DarkThemeConfig)
            10 -> (first as SettingsViewModel).updateEffectShape(second as EffectShape)
            11 -> (first as SettingsViewModel).updateOutputFormat(second as OutputFormat)
            12 -> (first as SettingsViewModel).updateThemeBrand(second as ThemeBrand)
            13 -> (first as SettingsViewModel).updateDefaultBlurAmount((second as Number).toFloat())
            else -> {
                val viewModel = first as EditorViewModel
                val bitmap = second as Bitmap
                // Detection runs on Dispatchers.Default with a minimum face size of 0.1. Any
                // exception thrown during detection leaves the editor with an empty list of
                // rectangles instead of propagating.
                viewModel.detectedRects = try {
                    withContext(Dispatchers.Default) {
                        val detector = FaceDetection.getClient(FaceDetectorOptions.Builder().setMinFaceSize(0.1f).build())
                        try {
                            detector.process(InputImage.fromBitmap(bitmap, 0)).await().map { it.boundingBox }
                        } finally {
                            // The detector is closed whether processing succeeds or throws.
                            detector.close()
                        }
                    }
                } catch (e: Exception) {
                    emptyList()
                }
                // onComplete runs only after detectedRects is assigned, so it sees either the new
                // rectangles or the empty list.
                @Suppress("UNCHECKED_CAST")
                (third as () -> Any?).invoke()
            }
        }
        return fi.a0_2.a
    }
}
