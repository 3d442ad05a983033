/*
 * Provides two states, Idle and Done, each created once when the class loads and exposed as
 * constants.
 */
package app.flow2;

public final class Sentinel extends ProfileSectionSelections {
    public static final Sentinel Done;
    public static final Sentinel Idle;

    static {
        Sentinel sentinel = new Sentinel();
        Idle = sentinel;
        Sentinel sentinel2 = new Sentinel();
        Done = sentinel2;
    }
}
