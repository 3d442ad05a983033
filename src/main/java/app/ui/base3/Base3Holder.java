package app.ui.base3;

/**
 * Entry point of the fragment component; FragmentComponentImpl implements it and it declares no members.
 */
public interface Base3Holder {
}
