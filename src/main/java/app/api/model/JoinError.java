/*
 * Common marker for JoinErrorKind, JoinErrorNone, UnauthorizedError and UnknownError values; it
 * declares no members.
 */
package app.api.model;

public interface JoinError extends PublicUserSelections {
}
