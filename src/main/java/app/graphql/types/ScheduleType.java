/*
 * Declares the Apollo descriptor for GraphQL object type Schedule, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class ScheduleType {
  public static final ObjectType type = new ObjectType("Schedule", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
