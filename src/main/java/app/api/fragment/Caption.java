package app.api.fragment;

/**
 * Wraps a caption's content string.
 */
public interface Caption {
  String getContent();
}
