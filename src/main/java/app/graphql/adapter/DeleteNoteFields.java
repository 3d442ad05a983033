package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DeleteNoteFields {
  /**
   * Two names: __typename, then deleteNote.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "deleteNote");
}
