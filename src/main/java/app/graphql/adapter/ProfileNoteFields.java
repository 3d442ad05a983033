package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class ProfileNoteFields {

  /**
   * Eight names: __typename, id, note, createdBy, editedBy, access, createdAt and updatedAt.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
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
