/*
 * Groups AuthStateA, AuthStateB, AuthStateC and ActivatedFields under PublicUserSelections, with
 * no members.
 */
package app.api.model;

public interface AuthStateBase extends PublicUserSelections {
}
