/*
 * Exposes a country code string through a single getter method.
 */
package app.api.fragment;

public interface Country {
  String getCountryCode();
}
