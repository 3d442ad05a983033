/*
 * Holds the ProfileTemplateQuery object type, created once at class initialization with no
 * interfaces.
 */
package app.graphql;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class ProfileTemplateQueryType {
    public static final ObjectType type = new ObjectType("ProfileTemplateQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
