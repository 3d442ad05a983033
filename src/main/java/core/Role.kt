package core

/** A row of a department's contact list; [ImportantContact] is one of the department's roles. */
sealed class Role {
    /** A department role, by its id, that the user can favourite or contact. */
    data class ImportantContact(val roleUid: Int, val name: String, val isFavorite: Boolean) : Role()
}
