/*
 * Empty marker interface, which RedactedValue implements alongside Redactable.
 */
package query;

public interface RedactionMarker {
}
