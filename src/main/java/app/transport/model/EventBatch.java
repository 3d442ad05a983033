/*
 * Holds one batch of client info, an events list, request info and a batch id, all final and set
 * only by the constructor.
 */
package app.transport.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch {
  public static final int EMPTY_COUNT = 0;
  public final GeneralUserBaseSelections clientInfo;
  public final List events;
  public final RequestInfo requestInfo;
  public final String batchId;

  static {
    // The empty list is built but not kept.
    Collections.unmodifiableList(new ArrayList());
  }

  /**
   * Keeps the caller's events list itself rather than a copy, so later changes to that list show
   * through this batch.
   */
  public EventBatch(GeneralUserBaseSelections clientInfo, List events, RequestInfo requestInfo, String batchId) {
    this.clientInfo = clientInfo;
    this.events = events;
    this.requestInfo = requestInfo;
    this.batchId = batchId;
  }
}
