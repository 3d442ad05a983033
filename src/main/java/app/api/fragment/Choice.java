/*
 * Exposes a selectable choice's value, identifier and display label as strings.
 */
package app.api.fragment;

public interface Choice {
  String getChoiceValue();
  String getId();
  String getLabel();
}
