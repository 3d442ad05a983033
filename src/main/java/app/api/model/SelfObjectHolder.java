/*
 * A single stateless value that fits five marker types at once, among them NoteError,
 * ProfileMarker and AuthQueryMarker.
 */
package app.api.model;

import app.auth.query.AuthQueryMarker;
import app.notes.profile.GeneralUserBaseSelections;

public final class SelfObjectHolder implements SelfObjectAdapter, NoteError, GeneralUserBaseSelections, ProfileMarker, AuthQueryMarker {
    public static final SelfObjectHolder INSTANCE = new SelfObjectHolder();
}
