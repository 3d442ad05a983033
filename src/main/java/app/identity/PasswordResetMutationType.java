package app.identity;

import kotlin.collections.EmptyList;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PasswordResetMutationType {

    /**
     * Compiled type named PasswordResetMutation, built with three empty lists.
     */
    public static final ObjectType passwordResetMutationType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        passwordResetMutationType = new ObjectType(
                "PasswordResetMutation", empty, empty, empty);
    }
}
