/*
 * One stateless value that is at once a JoinError, an OrganizationEntity2 and an
 * apierror.OrganizationError.
 */
package app.api.model;

public final class UnknownError implements JoinError, OrganizationEntity2, apierror.OrganizationError {
    public static final UnknownError INSTANCE = new UnknownError();
}
