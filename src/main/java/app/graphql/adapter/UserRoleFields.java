package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserRoleFields {
  /**
   * Six names: __typename, id, username, firstName, lastName and role.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "username", "firstName", "lastName", "role");
}
