package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility;

import java.util.List;

import kotlinx.datetime.LocalDate;

/**
 * Custom field holding a date, plus its title and tooltip. It also carries the shared id, label,
 * visibility and flags.
 */
public interface DateProfileField extends CustomFieldFields {
  FieldTitle getTitle();
  String getTooltip();
  LocalDate getDate();
  String getFieldId();
  String getId();
  String getLabel();
  List getLabelOptions();
  ProfileFieldVisibility getVisibility();
  boolean isEditable();
  boolean isRemovable();
  boolean isRequired();
  boolean isSynced();
}
