package app.identity;

import kotlin.collections.EmptyList;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PasswordResetMutationType {

    /**
     * Compiled type named PasswordResetMutation, built with three empty lists.
     */
    public static final ObjectType passwordResetMutationType;

    /** The same type under the name the Java selection files use. */
    public static final ObjectType type;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        passwordResetMutationType = new ObjectType(
                "PasswordResetMutation", empty, empty, empty);
        type = passwordResetMutationType;
    }
}
