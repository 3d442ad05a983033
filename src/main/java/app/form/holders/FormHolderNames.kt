package app.form.holders

import app.databinding.DropdownFieldBinding

/** Shows or hides the dropdown row's label (binding variable 107, as RecyclerTextBinding's visible). */
internal fun DropdownFieldBinding.setVisible(visible: Boolean?) = setEnabledState(visible)
