package transaction

import m6.DatabaseTransactor

/**
 * Runs a group of database writes in one transaction; the tree's runner is [DatabaseTransactor].
 */
typealias TransactionRunner = DatabaseTransactor
