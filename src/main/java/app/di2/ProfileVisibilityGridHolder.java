package app.di2;

/**
 * Entry point of the singleton component through which the application base reaches
 * AppComponentImpl to fill MelveDor's fields.
 */
public interface ProfileVisibilityGridHolder {
}
