package app.api.model;

/**
 * No state. Checks must use INSTANCE, as equality falls back to identity.
 */
public final class UnauthorizedError implements JoinError, OrganizationEntity2 {
    public static final UnauthorizedError INSTANCE = new UnauthorizedError();
}
