/*
 * A stateless shared value that counts both as an AuthStateBase and as an AuthQueryVariant.
 */
package app.api.model;

import app.auth.query.AuthQueryVariant;

public final class AuthStateA implements AuthStateBase, AuthQueryVariant {
    public static final AuthStateA INSTANCE = new AuthStateA();
}
