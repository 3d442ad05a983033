package app.activity.base;

/**
 * Injector of TOSActivity; ActivityComponentImpl implements it and it declares no members
 * (ActivityInjectionListener casts the activity's component through it).
 */
public interface TosActivityComponent {
}
