package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NotesFields {
  /**
   * Three names: __typename, id and notes.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "notes");
}
