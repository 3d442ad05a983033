package app.viewmodel;

/**
 * Entry point through which ViewModelFactories reaches an activity's component; it declares no
 * members.
 */
public interface ActivityEntryPoint {
}
