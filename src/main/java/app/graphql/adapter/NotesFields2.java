/*
 * Lists three GraphQL response field names in order: "__typename", "id", then "notes".
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class NotesFields2 {

  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "id"
  , "notes"
  });

}
