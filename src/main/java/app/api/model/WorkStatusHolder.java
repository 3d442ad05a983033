/*
 * A shared stateless value that is both a WorkStatusProxy and an AuthQueryMarker.
 */
package app.api.model;

import app.auth.query.AuthQueryMarker;

public final class WorkStatusHolder implements WorkStatusProxy, AuthQueryMarker {
    public static final WorkStatusHolder INSTANCE = new WorkStatusHolder();
}
