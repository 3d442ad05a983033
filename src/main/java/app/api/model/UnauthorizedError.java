package app.api.model;

/**
 * No state. Checks must use the instances, as equality falls back to identity.
 */
public final class UnauthorizedError implements JoinError, OrganizationEntity2, apierror.JoinOrganizationError {
    public static final UnauthorizedError UnauthorizedError = new UnauthorizedError();
    public static final UnauthorizedError InvalidTokenError = new UnauthorizedError();
}
