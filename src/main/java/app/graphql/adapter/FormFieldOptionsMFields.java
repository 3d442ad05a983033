/*
 * Ordered GraphQL response names for an options form field: the ten shared base names, then id,
 * options and selectedOptions.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class FormFieldOptionsMFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "fieldId", "label", "labelOptions", "visibility", "isSynced", "isEditable", "isRemovable", "isRequired", "validationRules", "id", "options", "selectedOptions");
}
