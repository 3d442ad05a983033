package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InviteSettingsFields {
  /**
   * Two names: __typename, then allowInvites.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "allowInvites");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
