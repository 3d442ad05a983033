package app.activity.base;

/**
 * Entry point of the activity component for TOSActivity (ActivityInjectionListener casts its component to it);
 * ActivityComponentImpl implements it and it declares no members.
 */
public interface TosActivityComponent {
}
