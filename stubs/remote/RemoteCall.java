// Stand-in name for play-services-base's RemoteCall (served): the real interface, with the client and
// the completion source as plain Objects (font.TypefaceProvider casts them).
package remote;

import android.os.RemoteException;
import androidx.annotation.Nullable;

public interface RemoteCall extends com.google.android.gms.common.api.internal.RemoteCall<Object, Object> {
    @Override
    void accept(@Nullable Object client, @Nullable Object completionSource) throws RemoteException;
}
