package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MemberFields {
  /**
   * Three names: __typename, id and member.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "member");
}
