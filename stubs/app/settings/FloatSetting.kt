// Stand-in for BringIntoView's parent (BringIntoViewParent) under the invented name
// app.settings.FloatSetting: a plain type with no members, as BitmapEffectsSuspendLambda mode 0
// only hands it on. The app's own code never constructs BitmapEffectsSuspendLambda's mode 0, so nothing runs through it.
package app.settings

class FloatSetting
