// Stand-in for a scene host's navigator (not served): its state marks a shown entry complete.
package app.scenehost

import app.scenes.SceneEntry

interface SceneHostNavigator {
    val state: State

    interface State {
        fun markComplete(entry: SceneEntry)
    }
}
