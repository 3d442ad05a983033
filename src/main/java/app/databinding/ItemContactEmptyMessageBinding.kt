package app.databinding

/** The phone contact row's binding (layout list_item_phone_contact) under the name the sectioned contact list uses. */
typealias ItemContactEmptyMessageBinding = ImageToggleItemBindingBase
