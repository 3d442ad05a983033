package app.flow2;

/**
 * The fragment component as EditProfileFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface EditProfileFragmentInjector {
}
