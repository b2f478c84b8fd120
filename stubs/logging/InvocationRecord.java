// Stand-in for com.google.android.gms.common.internal.MethodInvocation (logging.InvocationRecord):
// IS the real class.
package logging;

public class InvocationRecord extends com.google.android.gms.common.internal.MethodInvocation {
    public InvocationRecord(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        super(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis, endTimeMillis,
                callingModuleId, callingEntryPoint, serviceId, latencyMillis);
    }
}
