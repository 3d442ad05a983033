/*
 * Declares the Apollo descriptor for GraphQL object type Code, with every list empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class CodeType {
  public static final ObjectType type = new ObjectType("Code", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
