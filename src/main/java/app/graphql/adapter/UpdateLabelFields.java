package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class UpdateLabelFields {
  /**
   * Two names: __typename, then updateLabel.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "updateLabel");
}
