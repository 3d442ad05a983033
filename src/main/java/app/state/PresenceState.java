/*
 * Extends BaseBottomSheetFragment and provides three shared static instances: DEFAULT, ALTERNATE
 * and FALLBACK.
 */
package app.state;

public final class PresenceState extends BaseBottomSheetFragment {
    public static final PresenceState DEFAULT = new PresenceState();
    public static final PresenceState ALTERNATE = new PresenceState();
    public static final PresenceState FALLBACK = new PresenceState();
}
