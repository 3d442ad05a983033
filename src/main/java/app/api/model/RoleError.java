package app.api.model;

/**
 * Three stateless instances, each equal only to itself.
 */
public final class RoleError implements RoleBase, apierror.ChatError {
    public static final RoleError ChannelPasswordIncorrect = new RoleError();
    public static final RoleError InvalidPermissions = new RoleError();
    public static final RoleError NotFound = new RoleError();
}
