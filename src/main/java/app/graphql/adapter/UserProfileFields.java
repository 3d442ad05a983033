/*
 * Ordered GraphQL response names for a user profile: identity and names, then avatar, statuses,
 * role, addresses and custom fields.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class UserProfileFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "username", "firstName", "lastName", "avatar", "accountStatus", "role", "addresses", "workStatus", "workStatusProxyId", "customFields");
}
