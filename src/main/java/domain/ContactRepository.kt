package domain

// The repository of users and their invites that the contact list reads, contacts.ContactRepository.
typealias ContactRepository = contacts.ContactRepository
