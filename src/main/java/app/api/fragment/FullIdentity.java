package app.api.fragment;

public interface FullIdentity extends PublicUserFields, PersonName {
  String getDisplayName();
  @Override
  String getFirstName();
  String getId();
  @Override
  String getLastName();
  @Override
  String getUsername();
}
