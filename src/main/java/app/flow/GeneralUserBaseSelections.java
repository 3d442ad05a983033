package app.flow;

/**
 * Entry point of the fragment component for InviteCountDialog (the name its Hilt base,
 * HiltInjectableFragment, casts the component to); FragmentComponentImpl implements it and it
 * declares no members, as the dialog has no injected fields.
 */
public interface GeneralUserBaseSelections {
}
