/*
 * Declares the Apollo descriptor for GraphQL object type Shift, with every list empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ShiftType {
  public static final ObjectType type = new ObjectType("Shift", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
