package app.ui.onboarding;

/**
 * Entry point of the activity component for OnBoardingActivity (ActivityInjectionListener casts its component to it);
 * ActivityComponentImpl implements it and it declares no members.
 */
public interface OnBoardingComponent {
}
