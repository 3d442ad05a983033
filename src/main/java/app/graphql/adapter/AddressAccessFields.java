package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class AddressAccessFields {
  /**
   * Six names: __typename, id, address, type, label and access.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "address", "type", "label", "access");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
