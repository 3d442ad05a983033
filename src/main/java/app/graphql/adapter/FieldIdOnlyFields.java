package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FieldIdOnlyFields {
  /**
   * Two names: __typename, then fieldId.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "fieldId");
}
