/*
 * Two stateless ErrorInfo values, told apart only by object identity.
 */
package app.api.model;

public final class RoleHolder implements ErrorInfo {
    public static final RoleHolder INSTANCE = new RoleHolder();
    public static final RoleHolder INSTANCE_B = new RoleHolder();
}
