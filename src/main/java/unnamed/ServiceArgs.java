/*
 * Pairs a service config with a service client.
 */
package unnamed;

public class ServiceArgs {
    public final ServiceConfig config;
    public final ServiceClient client;

    public ServiceArgs(ServiceConfig config, ServiceClient client) {
        this.config = config;
        this.client = client;
    }
}
