package app.visitor

/**
 * Gives the layout of a list item that does not fix its own: [Visitable.accept] hands the item
 * (a profile section, dropdown field or phone field) to the matching visit method.
 */
interface InviteVisitor {

    fun visitProfileSection(section: Visitable): Int

    fun visitProfileDropdownField(field: Visitable): Int

    fun visitProfilePhoneField(field: Visitable): Int
}
