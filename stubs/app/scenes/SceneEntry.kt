// Stand-in for a scene host's back-stack entry (the scene-host library is not served): a plain
// interface with its id, the member the project reads.
package app.scenes

interface SceneEntry {
    val id: Any?
}
