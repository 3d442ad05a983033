/*
 * A shared stateless WorkStatusProxy value, distinct from WorkStatusHolder by its class.
 */
package app.api.model;

public final class WorkStatusDefault implements WorkStatusProxy {
    public static final WorkStatusDefault INSTANCE = new WorkStatusDefault();
}
