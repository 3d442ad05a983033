package app.flow;

/**
 * The fragment component as InviteUserToOrganizationDF's Hilt base reaches it (FragmentComponentImpl).
 */
public interface InviteUserToOrganizationInjector {
}
