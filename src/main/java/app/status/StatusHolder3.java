package app.status;

/**
 * Entry point of the fragment component; FragmentComponentImpl implements it and it declares no members.
 */
public interface StatusHolder3 {
}
