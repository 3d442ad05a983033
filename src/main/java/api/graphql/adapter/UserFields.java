/*
 * Lists the five user fields __typename, id, username, firstName and lastName in a static list set
 * at class initialization.
 */
package api.graphql.adapter;

import util.collections.ListUtils;

import java.util.List;

/** GraphQL response field names. */
public abstract class UserFields {

  public static final List<String> fieldNames;

  static {
    fieldNames = ListUtils.listOf("__typename", "id", "username", "firstName", "lastName");
  }
}
