/*
 * Two stateless ServerStatusBase values, each equal only to itself.
 */
package app.api.model;

public final class ServerStatus implements ServerStatusBase {
    public static final ServerStatus INSTANCE = new ServerStatus();
    public static final ServerStatus INSTANCE_B = new ServerStatus();
}
