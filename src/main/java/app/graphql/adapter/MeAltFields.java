package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class MeAltFields {

  /**
   * Two names, identical to MeFields: __typename, then me.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "me"
  });

}
