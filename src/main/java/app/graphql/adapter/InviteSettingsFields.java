package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class InviteSettingsFields {
  /**
   * Two names: __typename, then allowInvites.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "allowInvites");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
