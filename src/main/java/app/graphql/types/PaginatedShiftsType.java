/*
 * Declares the Apollo descriptor for GraphQL object type PaginatedShifts, with every list left
 * empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class PaginatedShiftsType {
  public static final ObjectType type = new ObjectType("PaginatedShifts", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
