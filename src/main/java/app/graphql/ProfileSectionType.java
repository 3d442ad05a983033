/*
 * Holds an Apollo ObjectType named ProfileSection, created at class load with empty key, interface
 * and embedded lists.
 */
package app.graphql;

import kotlin.collections.EmptyList;

public abstract class ProfileSectionType {

    public static final com.apollographql.apollo3.api.ObjectType profileSection = new com.apollographql.apollo3.api.ObjectType(
            "ProfileSection",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);
}
