/*
 * Holds in order the ten GraphQL response names that every form field selection here starts with.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class FormFieldBaseFByFields {
  public static final List fieldNames = ListUtils.listOf("__typename", "fieldId", "label", "labelOptions", "visibility", "isSynced", "isEditable", "isRemovable", "isRequired", "validationRules");
}
