/*
 * Freezes a SessionState's enabled flag and turns it into a te_2 request. buildRequest fills an
 * i_2 builder with enabled in x and FALSE in w, y, z and A. equals and hashCode depend only on
 * that flag and fixed values.
 */
package app.state;

import a7.i_2;

import app.ui.batch.te_2;

import java.util.Arrays;

import lb.z_2;

public final class SettingsSnapshot {
    public final boolean enabled;

    /**
     * The flag is copied once, so later setEnabled calls on the session do not reach this
     * snapshot.
     */
    public SettingsSnapshot(SessionState sessionState) {
        this.enabled = sessionState.enabled;
    }

    public final te_2 buildRequest() {
        i_2 requestBuilder = new i_2(0);
        Boolean bool = Boolean.FALSE;
        requestBuilder.w = bool;
        requestBuilder.x = Boolean.valueOf(this.enabled);
        requestBuilder.y = bool;
        requestBuilder.z = bool;
        requestBuilder.A = bool;
        return new te_2(requestBuilder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj;
        return this.enabled == settingsSnapshot.enabled && z_2.l(null, null);
    }

    @Override
    public final int hashCode() {
        // The array mirrors buildRequest (FALSE, enabled, three FALSE, then null), so equal
        // snapshots get equal hashes.
        Object[] objArr = new Object[6];
        Boolean bool = Boolean.FALSE;
        Boolean bool2 = this.enabled;
        objArr[0] = bool;
        objArr[1] = bool2;
        objArr[2] = bool;
        objArr[3] = bool;
        objArr[4] = bool;
        objArr[5] = null;
        return Arrays.hashCode(objArr);
    }
}
