/*
 * Wraps the receiver string in a new uh.e_2 instance.
 */
package app.ui.batch

public fun String.toStringWrapper(): uh.e_2 {
    return uh.e_2(this)
}
