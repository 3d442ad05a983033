package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility;

import java.util.List;

/**
 * Custom field holding a URL with a caption and hint. Label options come as a raw List.
 */
public interface UrlProfileField extends CustomFieldFields {
  Caption getCaption();
  String getHint();
  String getFieldId();
  String getId();
  String getLabel();
  List getLabelOptions();
  String getUrl();
  ProfileFieldVisibility getVisibility();
  boolean isEditable();
  boolean isRemovable();
  boolean isRequired();
  boolean isSynced();
}
