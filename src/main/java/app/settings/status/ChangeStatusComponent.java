package app.settings.status;

/**
 * Entry point of the activity component for ChangeStatusActivity (ActivityInjectionListener casts its component to it);
 * ActivityComponentImpl implements it and it declares no members.
 */
public interface ChangeStatusComponent {
}
