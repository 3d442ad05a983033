package query;

import java.util.List;

import markers.MappedMarker;

/**
 * Raw List that is also redactable; element types are not checked.
 */
public interface ColumnList extends List, MappedMarker, Redactable {
}
