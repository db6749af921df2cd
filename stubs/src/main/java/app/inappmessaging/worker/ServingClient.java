// Stand-in for the in-app messaging copy's serving client (its call stub), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import rpccalls.ServiceStub;

public final class ServingClient {
    public final ServiceStub stub;

    public ServingClient(ServiceStub stub) {
        this.stub = stub;
    }
}
