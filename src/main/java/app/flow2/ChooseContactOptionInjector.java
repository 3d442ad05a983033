package app.flow2;

/**
 * The fragment component as ChooseContactOptionBottomSheetDF's Hilt base reaches it (FragmentComponentImpl).
 */
public interface ChooseContactOptionInjector {
}
