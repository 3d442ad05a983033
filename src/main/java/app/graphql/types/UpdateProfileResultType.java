package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;

/**
 * Registers the union "UpdateProfileResult" for the selections whose field returns it.
 */
public abstract class UpdateProfileResultType {
  public static final UnionType type = new UnionType("UpdateProfileResult");
}
