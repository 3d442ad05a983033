package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AddressAccessFields {
  /**
   * Six names: __typename, id, address, type, label and access.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "address", "type", "label", "access");

  @SuppressWarnings("unchecked")
  public final static List<String> RESPONSE_NAMES = fieldNames;
}
