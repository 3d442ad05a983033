package app.flow2;

/**
 * A form error of the profile editor: the first-name error ({@link Sentinel#Idle}), the last-name
 * error ({@link Sentinel#Done}) or an error on a preference row ({@link ErrorAt}).
 */
public abstract class ProfileSectionSelections {
}
