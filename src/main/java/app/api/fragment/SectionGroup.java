package app.api.fragment;

import java.util.List;

/**
 * Groups sections under a name. The section count is a separate int, not derived from getSections.
 */
public interface SectionGroup {
  String getGroupName();
  int getSectionCount();
  List getItems();
  String getId();
  String getLabel();
  List getLabelOptions();
  List getSections();
}
