package app.welnoro;

/**
 * Entry point of the activity component for WelnoRoActivity (ActivityInjectionListener casts its component to it);
 * ActivityComponentImpl implements it and it declares no members.
 */
public interface WelnoRoComponent {
}
