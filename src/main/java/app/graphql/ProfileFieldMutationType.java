/*
 * Holds the ProfileFieldMutation object type, created once at class initialization with no
 * interfaces.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class ProfileFieldMutationType {
    public static final ObjectType type = new ObjectType("ProfileFieldMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
