/*
 * Holds the ordered GraphQL response field names that custom-field objects share, ten in all.
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class CustomFieldBaseFields {

  /**
   * "__typename" comes first and "validationRules" last, and every other custom-field list here
   * starts with these ten.
   */
  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "fieldId"
  , "label"
  , "labelOptions"
  , "visibility"
  , "isSynced"
  , "isEditable"
  , "isRemovable"
  , "isRequired"
  , "validationRules"
  });

}
