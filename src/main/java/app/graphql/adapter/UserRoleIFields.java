/*
 * Ordered GraphQL response names for a user's id, username, both names, then role.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class UserRoleIFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "username", "firstName", "lastName", "role");
}
