/*
 * A shared stateless value that is both an AuthStateBase and an AuthQueryVariant.
 */
package app.api.model;

import app.auth.query.AuthQueryVariant;

public final class ActivatedFields implements AuthStateBase, AuthQueryVariant {
    public static final ActivatedFields INSTANCE = new ActivatedFields();
}
