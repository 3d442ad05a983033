package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UpdateLabelFields {
  /**
   * Two names: __typename, then updateLabel.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "updateLabel");

  @SuppressWarnings("unchecked")
  public final static List<String> RESPONSE_NAMES = fieldNames;
}
