package app.api.fragment;

/**
 * Person name fields.
 */
public interface PersonName {
  /**
   * All three getters return plain Strings, and no format is imposed here.
   */
  String getFirstName();
  String getLastName();
  String getUsername();
}
