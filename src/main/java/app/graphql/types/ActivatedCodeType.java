/*
 * Declares the Apollo descriptor for GraphQL object type ActivatedCode, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ActivatedCodeType {
  public static final ObjectType type = new ObjectType("ActivatedCode", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
