package app.address.handlers

/**
 * What a contact selection row binds as its confirm action; ChooseContactListVM is the one that
 * confirms a picked contact.
 */
interface UserSelection
