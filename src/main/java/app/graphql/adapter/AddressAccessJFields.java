/*
 * Keeps the ordered GraphQL response field names for one selection, with __typename first.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class AddressAccessJFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "address", "type", "label", "access");
}
