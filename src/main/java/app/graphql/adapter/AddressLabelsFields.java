package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AddressLabelsFields {
  /**
   * Three names: __typename, id and addressLabels.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "addressLabels");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
