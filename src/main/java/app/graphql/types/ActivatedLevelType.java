/*
 * Declares the Apollo descriptor for GraphQL object type ActivatedLevel, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ActivatedLevelType {
  public static final ObjectType type = new ObjectType("ActivatedLevel", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
