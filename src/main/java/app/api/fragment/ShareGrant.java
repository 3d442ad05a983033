package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.AccessType;

import scalar.Timestamp;

/**
 * An access grant with a target, source, note and id. Owner and recipient are returned as
 * Timestamp values.
 */
public interface ShareGrant {
  Timestamp getOwner();
  AccessType getAccessType();
  CodedOption getTarget();
  Timestamp getRecipient();
  CodedValue getSource();
  String getId();
  String getNote();
}
