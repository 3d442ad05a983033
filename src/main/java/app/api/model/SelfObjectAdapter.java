/*
 * Marker extending AuthQueryBase, implemented by FallbackActions and SelfObjectHolder; it has no
 * members.
 */
package app.api.model;

import app.auth.query.AuthQueryBase;

public interface SelfObjectAdapter extends AuthQueryBase {
}
