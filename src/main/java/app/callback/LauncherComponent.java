package app.callback;

/**
 * Entry point of the activity component for LauncherActivity (ActivityInjectionListener casts its component to it);
 * ActivityComponentImpl implements it and it declares no members.
 */
public interface LauncherComponent {
}
