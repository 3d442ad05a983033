package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;

/**
 * Registers the union "NoteUpdateResult" for the selections whose field returns it.
 */
public abstract class NoteUpdateResultType {
  public static final UnionType type = new UnionType("NoteUpdateResult");
}
