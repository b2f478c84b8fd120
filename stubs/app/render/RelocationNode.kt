// Stand-in for foundation's BringIntoViewResponderNode (internal) under the invented name
// app.render.RelocationNode: a plain type with no members, as BitmapEffectsSuspendLambda mode 0
// only hands it on. The app's own code never constructs BitmapEffectsSuspendLambda's mode 0, so nothing runs through it.
package app.render

class RelocationNode
