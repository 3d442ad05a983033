package app.viewmodel;

/**
 * Entry point through which ViewModelFactories reaches a fragment's component; it declares no
 * members.
 */
public interface FragmentEntryPoint {
}
