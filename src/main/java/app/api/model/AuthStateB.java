/*
 * Stateless AuthStateBase and AuthQueryVariant value, told apart from AuthStateA only by its
 * class.
 */
package app.api.model;

import app.auth.query.AuthQueryVariant;

public final class AuthStateB implements AuthStateBase, AuthQueryVariant {
    public static final AuthStateB INSTANCE = new AuthStateB();
}
