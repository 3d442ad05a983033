package com.melvedor.drarolio.ui.contacts

import app.contacts.listeners.ChooseContactListFactory
import app.contacts.listeners.ChooseContactListVMFactory

/** The contact chooser's view model, made by the view-model factory this provider supplies for its activity. */
internal fun ChooseContactListFactory.create(): ChooseContactListVM =
    (invoke() as ChooseContactListVMFactory).create(ChooseContactListVM::class.java)
