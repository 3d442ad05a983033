package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.AccessType;

import kotlinx.datetime.Instant;

/**
 * An access grant with a target, source, note and id. Owner and recipient are returned as
 * Timestamp values.
 */
public interface ShareGrant {
  Instant getOwner();
  AccessType getAccessType();
  CodedOption getTarget();
  Instant getRecipient();
  CodedValue getSource();
  String getId();
  String getNote();
}
