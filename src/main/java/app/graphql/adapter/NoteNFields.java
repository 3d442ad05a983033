package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteNFields {
  /**
   * Eight names: __typename first, ending with createdAt and updatedAt.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "note", "createdBy", "editedBy", "access", "createdAt", "updatedAt");
}
