/*
 * Immutable snapshot that copies five values out of a StateBundle by casting; a null entry stays
 * null, and an entry of the wrong type throws ClassCastException during construction.
 */
package app.core;

public final class SessionState {
    public final Long positionMs;
    public final SourceInfo sourceInfo;
    public final Boolean visible;
    public final Boolean enabled;
    public final Boolean locked;

    public SessionState(state.StateBundle stateBundle) {
        this.positionMs = (Long) stateBundle.position;
        this.sourceInfo = (SourceInfo) stateBundle.source;
        this.enabled = (Boolean) stateBundle.enabled;
        this.visible = (Boolean) stateBundle.visible;
        this.locked = (Boolean) stateBundle.locked;
    }
}
