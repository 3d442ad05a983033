package app.flow.mapping

/**
 * The two options of an invite/confirm row: DividerOptionsBinding calls onFirstOptionClick for its
 * title and onSecondOptionClick for its subtitle.
 */
interface InviteOptionsModel {
    fun onFirstOptionClick()
    fun onSecondOptionClick()
}
