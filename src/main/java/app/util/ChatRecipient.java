package app.util;

/**
 * Injector of MessageFragment: HiltFragment casts the fragment component to it; FragmentComponentImpl
 * implements it and it declares no members.
 */
public interface ChatRecipient {
}
