package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class PaginatedMembersAltFields {

  /**
   * Three names, identical to PaginatedMembersFields: __typename, id and paginatedMembersInScopes.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  , "paginatedMembersInScopes"
  });

}
