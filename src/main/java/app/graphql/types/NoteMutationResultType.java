package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;

/**
 * Registers the union "NoteMutationResult" for the selections whose field returns it.
 */
public abstract class NoteMutationResultType {
  public static final UnionType type = new UnionType("NoteMutationResult");
}
