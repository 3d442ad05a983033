package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MessageResultBFields {
  /**
   * Two names in this order: __typename, then message.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "message");
}
