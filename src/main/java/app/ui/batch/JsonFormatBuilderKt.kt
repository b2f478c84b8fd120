/*
 * Builds a tj.s_2 by copying the default instance's configuration into a fresh builder, running
 * the caller's action on that builder, and pairing the rebuilt configuration with the default
 * module.
 */
package app.ui.batch

/**
 * Creates a configuration based on the default instance with [builderAction] applied to its builder.
 */
@Suppress("FunctionName")
public fun Json(builderAction: si.c_2): tj.s_2 {
    val from = tj.c_2.d
    val builder = tj.h_2()
    val configuration = from.a
    builder.a = configuration.a
    // Values read into locals here are never copied to the builder, so the action cannot change
    // them, and the built configuration takes these captured values.
    val fixedFlag = configuration.e
    builder.b = configuration.b
    builder.c = configuration.c
    val indent = configuration.f
    val fixedName = configuration.g
    val fixedMode = configuration.j
    val fixedOption = configuration.i
    builder.d = configuration.h
    builder.e = configuration.d
    val module = from.b
    builderAction.invoke(builder)
    // indent comes from the default configuration, not the builder, so whether this throws depends
    // only on that default and not on the action.
    if (indent != "    ") {
        throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
    }
    val built = tj.j(
        builder.a, builder.b, builder.c, builder.e, fixedFlag, indent, fixedName, builder.d,
        fixedOption, fixedMode
    )
    return tj.s_2(built, module)
}
