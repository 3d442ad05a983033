package app.contacts.listeners

// The commit callback the contact list's submits pass: once a list is shown, the list scrolls back to its first row (kind 0 the contacts, 1 the search results).
typealias ListCommitCallback = ContactListScrollRunnable
