/*
 * Ordered GraphQL response names for a note: its text, authors, access and created and updated
 * times.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class NoteFields {
  /**
   * RESPONSE_NAMES casts this same list object, so both share one order.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "note", "createdBy", "editedBy", "access", "createdAt", "updatedAt");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
