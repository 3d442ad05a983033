/*
 * Third stateless AuthStateBase and AuthQueryVariant value, matched by its own class or instance.
 */
package app.api.model;

import app.auth.query.AuthQueryVariant;

public final class AuthStateC implements AuthStateBase, AuthQueryVariant {
    public static final AuthStateC INSTANCE = new AuthStateC();
}
