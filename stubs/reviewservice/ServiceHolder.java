// Stand-in for Play Review's service holder (reviewservice.ServiceHolder; internals not public): a
// plain minimal holder of its bound service client (null when none is bound).
package reviewservice;

public final class ServiceHolder {
    public ServiceClient client;
}
