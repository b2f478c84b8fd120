/*
 * Function object returning System.currentTimeMillis() on each call, with one shared instance in
 * the companion.
 */
package app.media2

class CurrentTimeFunction : () -> Long {
  override fun invoke(): Long {
    return System.currentTimeMillis()
  }

  companion object {
    @JvmField
    val CURRENT_TIME_MILLIS: CurrentTimeFunction = CurrentTimeFunction()
  }
}
