package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class UserNotFoundFields {

  /**
   * Two names: __typename and message.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "message"
  });

  /** The same names, as the hub adapters' writers ask for them. */
  public static final List<String> responseNames = fieldNames;

}
