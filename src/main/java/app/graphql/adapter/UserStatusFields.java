/*
 * Ordered GraphQL response names for a user's id, role, work status and account status.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class UserStatusFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "role", "workStatus", "accountStatus");
}
