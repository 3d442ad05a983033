package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class ProfileTemplateFields {
  /**
   * Two names: __typename, then profileTemplate.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "profileTemplate");
}
