package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InviteSettingsFields {
  /**
   * Two names: __typename, then allowInvites.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "allowInvites");
}
