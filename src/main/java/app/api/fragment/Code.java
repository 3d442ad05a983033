/*
 * Exposes a single code string through one getter, with no other members.
 */
package app.api.fragment;

public interface Code {
  String getCode();
}
