package app.maintenance.web;

/**
 * Entry point of the activity component for MaintenancePageActivity (ActivityInjectionListener casts its component to it);
 * ActivityComponentImpl implements it and it declares no members.
 */
public interface MaintenancePageComponent {
}
