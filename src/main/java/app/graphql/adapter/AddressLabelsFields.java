package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class AddressLabelsFields {
  /**
   * Three names: __typename, id and addressLabels.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "addressLabels");
}
