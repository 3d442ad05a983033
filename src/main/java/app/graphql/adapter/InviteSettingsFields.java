package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class InviteSettingsFields {
  /**
   * Two names: __typename, then allowInvites.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "allowInvites");
}
