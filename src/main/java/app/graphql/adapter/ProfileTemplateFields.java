package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProfileTemplateFields {
  /**
   * Two names: __typename, then profileTemplate.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "profileTemplate");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
