package app.ui.base2;

/**
 * Entry point of the fragment component; FragmentComponentImpl implements it and it declares no members.
 */
public interface Base2Holder {
}
