package app.fragment;

/**
 * The fragment component as CreateOrganizationFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface CreateOrganizationFragmentInjector {
}
