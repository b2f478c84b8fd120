package app.ui.batch

/**
 * Returns this serializer as is or wrapped in [sj.w0_2], depending on its descriptor.
 */
public fun oj.b_2.nullable(): oj.b_2 {
    // Returned unchanged when the descriptor is already nullable. Otherwise each call wraps it in a new
    // sj.w0_2.
    if (descriptor.isNullable) {
        return this
    }
    return sj.w0_2(this)
}
