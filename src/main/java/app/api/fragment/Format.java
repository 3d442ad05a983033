/*
 * Exposes a format value as a string through one getter.
 */
package app.api.fragment;

public interface Format {
  String getFormatValue();
}
