/*
 * Declares no members of its own; everything comes from the inherited PublicUserFields contract.
 */
package app.api.fragment;

public interface CodedOption extends PublicUserFields {
}
