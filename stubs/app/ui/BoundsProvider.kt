// Stand-in for BringIntoView's bounds provider (a () -> Rect? lambda, Serializable as compiled
// lambdas are) under the invented name app.ui.BoundsProvider: a plain type with no members, as
// BitmapEffectsSuspendLambda mode 0 only hands it on. The app's own code never constructs BitmapEffectsSuspendLambda's mode 0, so nothing runs through it.
package app.ui

interface BoundsProvider : java.io.Serializable
