package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue;

import java.util.List;

import kotlinx.datetime.Instant;

/**
 * Work title, owner, reference, entries and status. Entries come as a raw List.
 */
public interface WorkProfile {
  String getWorkTitle();
  Instant getWorkOwner();
  ReferenceRecord getReference();
  List getEntries();
  WorkStatusValue getStatus();
}
