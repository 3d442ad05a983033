/*
 * One shared stateless value usable as a NoteError, as a GeneralUserBaseSelections and as a
 * SelfObjectAdapter.
 */
package app.api.model;

import app.notes.profile.GeneralUserBaseSelections;

public final class FallbackActions implements NoteError, GeneralUserBaseSelections, SelfObjectAdapter {
    public static final FallbackActions INSTANCE = new FallbackActions();
}
