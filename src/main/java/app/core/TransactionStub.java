/*
 * Binder stub whose incoming transactions are handled according to stubVersion. Version 1
 * completes a billing status callback with an int, version 2 delivers review launch info from a
 * Bundle, versions 3 and 4 defer to subclass hooks, and any other version falls back to Binder.
 * Versions 1–4 share one gate: high system codes go to Binder first, while user codes must begin
 * with the interface token. Versions 1 and 2 also reject parcels with unread bytes.
 */
package app.core;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class TransactionStub extends Binder implements IInterface {
    public final int stubVersion;

    public TransactionStub(int type) {
        super();
        this.stubVersion = type;
    }

    @Override
    public IBinder asBinder() {
        int version = this.stubVersion;
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int version = this.stubVersion;
        Parcelable absent = null;
        // Returned as false when a version-1 or version-2 stub gets a code other than its single
        // supported one.
        boolean unhandled = false;
        boolean result = true;
        switch (version) {
            case 1:
                {
                    // codes above IBinder.LAST_CALL_TRANSACTION are offered to Binder first
                    if (code > 16777215) {
                        if (super.onTransact(code, data, reply, flags)) {
                            return true;
                        }
                    } else {
                        // enforceInterface checks the leading token against this stub's descriptor
                        // and throws SecurityException on a mismatch.
                        data.enforceInterface(getInterfaceDescriptor());
                    }
                    // The cast comes before the code check, so a version-1 stub that is not a
                    // BillingStatusCallback throws ClassCastException on any call that reaches
                    // this line.
                    billing.BillingStatusCallback callback = (billing.BillingStatusCallback) this;
                    if (code != 1) {
                        return unhandled;
                    }
                    int status = data.readInt();
                    int parcelMarker = com.google.android.gms.internal.play_billing.e_2.a;
                    // Any bytes left after the status mean the parcel does not match the expected
                    // layout, and the unread count goes into the exception message.
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        throw new BadParcelableException(textutil.Texts.append("Parcel data not fully consumed, unread size: ",
                                dataAvail));
                    }
                    com.google.android.gms.internal.play_billing.t5_2 completer = callback.completer;
                    Integer boxedStatus = status;
                    // The completer is flagged before any hand-off; its a, b and c references are
                    // cleared only when b is non-null and the call on B.w returns true.
                    completer.d = true;
                    com.google.android.gms.internal.play_billing.v5_2 future = completer.b;
                    if (future != null) {
                        com.google.android.gms.internal.play_billing.u5_2 delegate = future.x;
                        if (com.google.android.gms.internal.play_billing.s5_2.B.w(delegate, null, boxedStatus)) {
                            com.google.android.gms.internal.play_billing.s5_2.d(delegate);
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                    return true;
                }
            case 2:
                {
                    if (code > 16777215) {
                        if (super.onTransact(code, data, reply, flags)) {
                            return true;
                        }
                    } else {
                        data.enforceInterface(getInterfaceDescriptor());
                    }
                    review.ReviewInfoListener listener = (review.ReviewInfoListener) this;
                    if (code != 2) {
                        return unhandled;
                    }
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    int parcelMarker = reviewservice.ParcelHelper.initFlag;
                    // A leading int of 0 means no Bundle; any other value has Bundle.CREATOR read
                    // the Bundle that follows.
                    BaseBundle bundle = (Bundle) (data.readInt() != 0 ? (Parcelable) creator.createFromParcel(data)
                            : absent);
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        throw new BadParcelableException(textutil.Texts.append("Parcel data not fully consumed, unread size: ",
                                dataAvail));
                    }
                    reviewservice.ServiceClient client = listener.serviceHolder.client;
                    // With a client present, the completion is removed from pendingCompletions
                    // under client.lock, and a ClientTask is posted to the client's handler before
                    // the result is set.
                    if (client != null) {
                        tasks.TaskCompletion completion = listener.completion;
                        synchronized (client.lock) {
                            client.pendingCompletions.remove(completion);
                        }
                        reviewservice.ClientTask task = new reviewservice.ClientTask(0, client);
                        client.handler().post(task);
                    }
                    listener.logger.info("onGetLaunchReviewFlowInfo");
                    // The launch info pairs the confirmation_intent PendingIntent with the
                    // is_review_no_op flag; getBoolean yields false when that key is absent.
                    PendingIntent intent = (PendingIntent) bundle.get("confirmation_intent");
                    boolean reviewNoOp = bundle.getBoolean("is_review_no_op");
                    review.ReviewLaunchInfo launchInfo = new review.ReviewLaunchInfo(intent, reviewNoOp);
                    listener.completion.setResult(launchInfo);
                    return true;
                }
            case 3:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Subclass hook for version 3; its return value becomes the transaction result.
                result = onTransactDispatch(code, data, reply);
                return result;
            case 4:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Version 4 uses onTransactFallback, which returns false unless a subclass
                // overrides it.
                result = onTransactFallback(code, data, reply);
                return result;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Default for version-4 stubs: reports every code as unhandled.
     */
    public boolean onTransactFallback(int code, Parcel data, Parcel reply) {
        return false;
    }

    /**
     * Both branches attach this stub under the descriptor. As a result, queryLocalInterface with
     * that descriptor returns it in-process, and getInterfaceDescriptor supplies it to
     * enforceInterface. The int-only constructor attaches nothing.
     */
    public TransactionStub(String descriptor, int type) {
        super();
        this.stubVersion = type;
        switch (type) {
            case 4:
                attachInterface(this, descriptor);
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    /**
     * Required hook for version-3 stubs, called after the interface token check; reply is
     * available for writing results.
     */
    public abstract boolean onTransactDispatch(int code, Parcel data, Parcel reply);
}
