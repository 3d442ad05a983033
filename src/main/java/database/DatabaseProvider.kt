package database

// The auth database with its transaction runner, as the user paging mediator reads it
// (storage.DatabaseHolder: database and transactionRunner).
typealias DatabaseProvider = storage.DatabaseHolder
