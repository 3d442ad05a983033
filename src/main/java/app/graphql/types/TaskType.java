/*
 * Declares the Apollo descriptor for GraphQL object type Task, with every list empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class TaskType {
  public static final ObjectType type = new ObjectType("Task", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
