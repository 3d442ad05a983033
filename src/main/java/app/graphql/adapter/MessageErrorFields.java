package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class MessageErrorFields {

  /**
   * Two names: __typename, then message, mirroring the other Message lists.
   */
  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "message"
  });

}
