/*
 * Lists the eight ordered GraphQL response field names of a note object, from "__typename" and
 * "id" through "createdAt" and "updatedAt".
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class NoteDetailFields {

  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "id"
  , "note"
  , "createdBy"
  , "editedBy"
  , "access"
  , "createdAt"
  , "updatedAt"
  });

}
