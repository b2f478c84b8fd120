// Stand-in for Play Review's parcel helper (reviewservice.ParcelHelper; internals not public): a plain
// minimal stand-in; initFlag is the static read only to load the class.
package reviewservice;

public final class ParcelHelper {
    private ParcelHelper() {}

    public static final int initFlag = 0;
}
