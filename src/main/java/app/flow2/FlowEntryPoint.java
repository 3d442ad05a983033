package app.flow2;

/**
 * Entry point of the fragment component; FragmentComponentImpl implements it and it declares no members.
 */
public interface FlowEntryPoint {
}
