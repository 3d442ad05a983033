/*
 * Declares the Apollo descriptor for GraphQL object type ActiveEscalation, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ActiveEscalationType {
  public static final ObjectType type = new ObjectType("ActiveEscalation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
