/*
 * Declares the Apollo descriptor for GraphQL object type TasksQuery, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class TasksQueryType {
  public static final ObjectType type = new ObjectType("TasksQuery", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
