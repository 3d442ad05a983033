/*
 * Ordered GraphQL response names for a selection that reads only a field id.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class FieldIdOnlySFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "fieldId");
}
