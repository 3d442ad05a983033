/*
 * Ordered GraphQL response names for a result carrying only a message.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class MessageResultY5Fields {
  public static final List fieldNames = ListUtils.listOf("__typename", "message");
}
