/*
 * Declares the Apollo descriptor for GraphQL object type AddressMutation, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class AddressMutationType {
  public static final ObjectType type = new ObjectType("AddressMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
