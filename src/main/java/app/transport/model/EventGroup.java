/*
 * Names a group and holds its items list; both final fields are set once by the constructor.
 */
package app.transport.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventGroup {
  public static final int EMPTY_COUNT = 0;
  public final String groupName;
  public final List items;

  static {
    // The empty list is built but not kept.
    Collections.unmodifiableList(new ArrayList());
  }

  /**
   * Keeps the caller's items list itself, not a copy.
   */
  public EventGroup(String groupName, List items) {
    this.groupName = groupName;
    this.items = items;
  }
}
