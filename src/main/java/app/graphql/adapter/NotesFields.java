/*
 * Ordered GraphQL response names: typename, id, then the notes field.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class NotesFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "notes");
}
