package app.api.model;

/**
 * Three stateless instances, each equal only to itself.
 */
public final class RoleError implements RoleBase {
    public static final RoleError INSTANCE = new RoleError();
    public static final RoleError INSTANCE_B = new RoleError();
    public static final RoleError INSTANCE_C = new RoleError();
}
