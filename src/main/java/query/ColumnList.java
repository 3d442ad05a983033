/*
 * A raw List that is also Redactable, so implementations supply redactedCopy as well as list
 * behavior.
 */
package query;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ColumnList extends List, KMappedMarker, Redactable {
}
