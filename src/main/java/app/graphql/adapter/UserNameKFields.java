/*
 * Ordered GraphQL response names for a user's id, username and both names.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class UserNameKFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "username", "firstName", "lastName");
}
