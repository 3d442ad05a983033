/*
 * Declares no members; its only requirement is the id inherited from Referenceable.
 */
package app.api.fragment;

public interface ReferenceRecord extends Referenceable {
}
