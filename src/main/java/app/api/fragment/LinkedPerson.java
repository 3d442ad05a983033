/*
 * Adds a Link getter on top of everything inherited from PersonName.
 */
package app.api.fragment;

public interface LinkedPerson extends PersonName {
  Link getLink();
  
}
