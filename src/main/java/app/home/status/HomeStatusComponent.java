package app.home.status;

/**
 * Injector of MessageNotificationHandlerActivity; ActivityComponentImpl implements it and it declares no members
 * (ActivityInjectionListener casts the activity's component through it).
 */
public interface HomeStatusComponent {
}
