package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class MessageDialogFields {

  /**
   * Two names: __typename first, then message.
   */
  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "message"
  });

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
