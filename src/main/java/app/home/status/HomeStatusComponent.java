package app.home.status;

/**
 * Entry point of the activity component for MessageNotificationHandlerActivity (ActivityInjectionListener casts its component to it);
 * ActivityComponentImpl implements it and it declares no members.
 */
public interface HomeStatusComponent {
}
