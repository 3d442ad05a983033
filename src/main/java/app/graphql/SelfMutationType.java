/*
 * Holds the SelfMutation object type, created once at class initialization with no interfaces.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class SelfMutationType {
    public static final ObjectType type = new ObjectType("SelfMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
