/*
 * Lists six GraphQL response field names for a user: "__typename", "id", "username", "firstName",
 * "lastName", "role".
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class UserRoleFields2 {

  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "id"
  , "username"
  , "firstName"
  , "lastName"
  , "role"
  });

}
