/*
 * Declares the Apollo descriptor for GraphQL object type TaskMutation, with every list left empty.
 */
package app.graphql.types;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.ObjectType;

public abstract class TaskMutationType {
  public static final ObjectType type = new ObjectType("TaskMutation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
