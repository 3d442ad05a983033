/*
 * Lists five GraphQL response field names for a user in order: "__typename", "id", "username",
 * "firstName", "lastName".
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class UserNameBriefFields {

  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "id"
  , "username"
  , "firstName"
  , "lastName"
  });

}
