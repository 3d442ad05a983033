package app.invite;

/**
 * The fragment component as MiriVelFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface MiriVelFragmentInjector {
}
