/*
 * A single shared stateless AppError2 value, matched by reference since equality is identity.
 */
package app.api.model;

public final class NoErrorState implements AppError2 {
    public static final NoErrorState INSTANCE = new NoErrorState();
}
