package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class AddressLabelsFields {
  /**
   * Three names: __typename, id and addressLabels.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "addressLabels");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
