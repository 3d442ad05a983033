package app.api.fragment;

/**
 * Id-only view, which ReferenceRecord extends without adding members.
 */
public interface Referenceable {
  String getId();
}
