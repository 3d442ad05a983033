package app.api.fragment;

/**
 * The same name getters as FullIdentity, but without a display name.
 */
public interface NamedIdentity extends PublicUserFields, PersonName {
  @Override
  String getFirstName();
  String getId();
  @Override
  String getLastName();
  @Override
  String getUsername();
}
