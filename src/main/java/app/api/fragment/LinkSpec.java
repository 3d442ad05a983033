package app.api.fragment;

/**
 * Validation rules of a link field: an optional regex.
 */
public interface LinkSpec {
  String getRegex();
}
