package rolenotes

import app.dto.RoleNoteDTO

/** The role notes a department query found for the asked roles (the RoleNoteList result). */
data class RoleNoteList(val roleNotes: List<RoleNoteDTO>)
