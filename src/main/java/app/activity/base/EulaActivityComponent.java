package app.activity.base;

/**
 * Entry point of the activity component for EULAActivity (ActivityInjectionListener casts its component to it);
 * ActivityComponentImpl implements it and it declares no members.
 */
public interface EulaActivityComponent {
}
