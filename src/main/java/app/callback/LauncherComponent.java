package app.callback;

/**
 * Injector of LauncherActivity; ActivityComponentImpl implements it and it declares no members
 * (ActivityInjectionListener casts the activity's component through it).
 */
public interface LauncherComponent {
}
