package r0

/**
 * The crop toolbar's transform events, numbered after the pointer and scale events of
 * app.crop2.CropEvent: 4 flip horizontally, 5 rotate left, 6 rotate right, 7 flip vertically.
 */
class GestureEvent(@JvmField val code: Int)
