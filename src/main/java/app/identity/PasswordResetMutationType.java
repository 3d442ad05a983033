package app.identity;

import kotlin.collections.EmptyList;

import graphql.CompiledType;

public abstract class PasswordResetMutationType {

    /**
     * Compiled type named PasswordResetMutation, built with three empty lists.
     */
    public static final CompiledType passwordResetMutationType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        passwordResetMutationType = new CompiledType(
                "PasswordResetMutation", empty, empty, empty);
    }
}
