/*
 * Ordered GraphQL response names for a selection reading only typename and id.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class IdOnlyZFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "id");
}
