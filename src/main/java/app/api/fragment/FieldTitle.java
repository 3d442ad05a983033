/*
 * Exposes the text of a field title as a plain string.
 */
package app.api.fragment;

public interface FieldTitle {
  String getText();
}
