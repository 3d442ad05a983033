/*
 * Lists three GraphQL response field names in order: "__typename", "id", then
 * "paginatedMembersInScopes".
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class PaginatedMembersAltFields {

  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "id"
  , "paginatedMembersInScopes"
  });

}
