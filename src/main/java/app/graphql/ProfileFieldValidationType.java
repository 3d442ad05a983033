/*
 * Holds an Apollo ObjectType named ProfileFieldValidation, created at class load with empty key,
 * interface and embedded lists.
 */
package app.graphql;

import kotlin.collections.EmptyList;

public abstract class ProfileFieldValidationType {
    public static final com.apollographql.apollo3.api.ObjectType profileFieldValidation = new com.apollographql.apollo3.api.ObjectType(
            "ProfileFieldValidation",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);
}
