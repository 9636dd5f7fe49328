/*
 * Pairs a ServiceConfig with a ServiceClient; both are fixed at construction.
 */
package unnamed;

public class CompositeService {
    public final ServiceConfig config;
    public final ServiceClient client;

    public CompositeService(ServiceConfig config, ServiceClient client) {
        this.config = config;
        this.client = client;
    }
}
