/*
 * Provides eight stateless JoinError values plus readable aliases. The class has no fields and no
 * equals, so each value is matched by reference, and an alias is the same object as the value it
 * names.
 */
package app.api.model;

public final class JoinErrorKind implements JoinError {
    public static final JoinErrorKind INSTANCE = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_B = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_C = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_D = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_E = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_F = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_G = new JoinErrorKind();
    public static final JoinErrorKind INSTANCE_H = new JoinErrorKind();

    // The kinds the join-by-code screen (WelnoRoViewModel) names: the join errors the repository
    // returns (apierror.JoinOrganizationError, from toWelnoRoError); the three with no server code
    // behind them stay this class's own instances.
    public static final apierror.JoinOrganizationError InvalidCode = apierror.JoinOrganizationError.InvalidOneTimeCodeError.INSTANCE;
    /**
     * This alias, like the one above it and the three below it, holds an
     * apierror.JoinOrganizationError singleton, never a JoinErrorKind object, because this final
     * class has no subclasses.
     */
    public static final apierror.JoinOrganizationError InvalidRequest = apierror.JoinOrganizationError.VerificationExpired.INSTANCE;
    public static final apierror.JoinOrganizationError ResourceUnavailable = apierror.JoinOrganizationError.AlreadyMemberError.INSTANCE;
    public static final apierror.JoinOrganizationError ResourceNotFound = apierror.JoinOrganizationError.DomainNotVerifiedError.INSTANCE;
    public static final apierror.JoinOrganizationError TooManyRequests = apierror.JoinOrganizationError.InvitationRateLimitedError.INSTANCE;
    /**
     * These three aliases are the same objects as INSTANCE, INSTANCE_B and INSTANCE_C, so a
     * reference check against either name gives the same answer.
     */
    public static final JoinError DataError = INSTANCE;
    public static final JoinError ClientError = INSTANCE_B;
    public static final JoinError MalformedResponse = INSTANCE_C;
}
