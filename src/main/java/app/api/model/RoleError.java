package app.api.model;

/**
 * Three stateless instances, each equal only to itself.
 */
public final class RoleError implements RoleBase, apierror.ChatError {
    public static final RoleError ChannelPasswordIncorrect = new RoleError();
    public static final RoleError InvalidPermissions = new RoleError();
    public static final RoleError NotFound = new RoleError();
    // Why a chat with a role's member could not start: the server refused it, the member cannot be
    // reached now, or the request failed otherwise.
    public static final RoleError REJECTED = new RoleError();
    public static final RoleError USER_UNAVAILABLE = new RoleError();
    public static final RoleError FAILED = new RoleError();
    // The names the home screen's chat start reads the same three refusals by.
    public static final RoleError Forbidden = REJECTED;
    public static final RoleError Blocked = USER_UNAVAILABLE;
    public static final RoleError Generic = FAILED;
}
