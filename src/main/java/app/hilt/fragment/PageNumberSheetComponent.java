package app.hilt.fragment;

/**
 * Entry point of the fragment component for PageNumberSheet; FragmentComponentImpl implements it and it declares no
 * members.
 */
public interface PageNumberSheetComponent {
}
