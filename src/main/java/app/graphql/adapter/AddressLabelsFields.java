package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AddressLabelsFields {
  /**
   * Three names: __typename, id and addressLabels.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "addressLabels");
}
