/*
 * Ordered GraphQL response names for a note: its text, authors, access and timestamps.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class NoteNFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "note", "createdBy", "editedBy", "access", "createdAt", "updatedAt");
}
