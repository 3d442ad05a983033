/*
 * A shared stateless value that is both a JoinError and an OrganizationEntity2.
 */
package app.api.model;

public final class JoinErrorNone implements JoinError, OrganizationEntity2 {
    public static final JoinErrorNone INSTANCE = new JoinErrorNone();
}
