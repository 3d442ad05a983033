package app.flow2;

/**
 * The fragment component as ProfileAboutFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface WorkStatusProxy {
}
