/*
 * Lists twelve ordered GraphQL response field names for a full user profile, from "__typename" and
 * "id" through "addresses", "workStatusProxyId" and "customFields".
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class UserProfileFields2 {

  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "id"
  , "username"
  , "firstName"
  , "lastName"
  , "avatar"
  , "accountStatus"
  , "role"
  , "addresses"
  , "workStatus"
  , "workStatusProxyId"
  , "customFields"
  });

}
