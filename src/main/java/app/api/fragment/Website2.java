package app.api.fragment;

/**
 * Website view exposing just its URL string.
 */
public interface Website2 {
  String getUrl();
}
