/*
 * Adds nothing to PublicUserFields; implementers supply only the members inherited from it.
 */
package app.api.fragment;

public interface CodedValue extends PublicUserFields {
}
