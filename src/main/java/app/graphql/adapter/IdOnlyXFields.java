package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdOnlyXFields {
  /**
   * Two names: __typename, then id.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id");
}
