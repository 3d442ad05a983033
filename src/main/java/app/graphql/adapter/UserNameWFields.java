package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserNameWFields {
  /**
   * Five names: __typename, id, username, firstName and lastName.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "username", "firstName", "lastName");

  /** The same names, as the hub adapters' writers ask for them. */
  public static final List responseNames = fieldNames;
}
