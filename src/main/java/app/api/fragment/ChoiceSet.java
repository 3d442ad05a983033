package app.api.fragment;

/**
 * Validation rules of a choice field: an optional regex.
 */
public interface ChoiceSet {
  String getRegex();
}
