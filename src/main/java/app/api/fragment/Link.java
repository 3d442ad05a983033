/*
 * Exposes a URL string through its only declared member.
 */
package app.api.fragment;

public interface Link {
  String getUrl();
  
}
