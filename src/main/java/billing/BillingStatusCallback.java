// Stand-in for Play Billing's isBillingSupported AIDL callback stub (billing.BillingStatusCallback;
// its internals are not public): a plain minimal TransactionStub of kind 1 whose completer gets the status.
package billing;

import com.google.android.gms.internal.play_billing.t5_2;

public class BillingStatusCallback extends app.core.TransactionStub {
    public final t5_2 completer;

    public BillingStatusCallback(t5_2 completer) {
        super("com.android.vending.billing.IInAppBillingIsAlternativeBillingOnlyAvailableCallback", 1);
        this.completer = completer;
    }

    @Override
    public boolean onTransactDispatch(int code, android.os.Parcel data, android.os.Parcel reply) {
        return false;
    }
}
