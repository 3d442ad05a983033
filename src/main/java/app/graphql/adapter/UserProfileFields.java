package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserProfileFields {
  /**
   * Twelve names; __typename first, customFields last.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "username", "firstName", "lastName", "avatar", "accountStatus", "role", "addresses", "workStatus", "workStatusProxyId", "customFields");
}
