// Stand-in for material3 OutlinedTextField(String, ...) (shrunk r0.y5_2.a). R8 dropped trailingIcon,
// prefix, suffix, supportingText, isError, visualTransformation (9..14) and colors (22), and $changed2;
// the callers' $default bits for them are set. Hands on to the REAL OutlinedTextField with the masks.
package r0

@Suppress("ClassName")
object y5_2 {
    /** OutlinedTextFieldInnerPadding (Dp as Float): the gap around the label's cutout */
    @JvmField val a: Float = 4f

    @JvmStatic fun a(
        value: String?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, composer: Any?,
        changed: Int, changed1: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.OutlinedTextFieldKt", "OutlinedTextField", String::class.java,
            value ?: "", onValueChange, RealCall.m(modifier), enabled, readOnly, textStyle, RealCall.content2(label),
            RealCall.content2(placeholder), RealCall.content2(leadingIcon), null, null, null, null, false, null,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, null,
            RealCall.c(composer), changed, changed1, 0, default or (0x3F shl 9) or (1 shl 22),
        )
    }
}
