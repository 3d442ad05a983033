package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;

/**
 * Registers the union "ProfileFieldUpdateResult" for the selections whose field returns it.
 */
public abstract class ProfileFieldUpdateResultType {
  public static final UnionType type = new UnionType("ProfileFieldUpdateResult");
}
