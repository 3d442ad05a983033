/*
 * Lets a value produce a copy of itself marked for redacted output.
 */
package query;

public interface Redactable {
    Redactable redactedCopy();
}
