package app.pager

/** A picker's controller; completed is set once the pick has finished. */
class PickerController {
    @JvmField var completed: Boolean = false
}
