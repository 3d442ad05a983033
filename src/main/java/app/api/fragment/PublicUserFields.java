package app.api.fragment;

/**
 * GraphQL fragment PublicUserFields. Adds no members; CodedOption, CodedValue, NamedIdentity and
 * FullIdentity extend it.
 */
public interface PublicUserFields {
}
