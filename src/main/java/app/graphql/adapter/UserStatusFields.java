package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserStatusFields {
  /**
   * __typename first, then id, role, workStatus and accountStatus.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "role", "workStatus", "accountStatus");
}
