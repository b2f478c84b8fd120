// Stand-in for Play Review's service task (reviewservice.ClientTask(kind, client); internals not
// public): kind 0 tells the client a call finished.
package reviewservice;

public final class ClientTask implements Runnable {
    private final int kind;
    private final ServiceClient client;

    public ClientTask(int kind, ServiceClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.onCallFinished();
        }
    }
}
