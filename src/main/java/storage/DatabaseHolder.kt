package storage

import com.melvedor.drarolio.common.db.AuthDatabase
import transaction.TransactionRunner

/**
 * The signed-in user's database together with the runner that wraps a group of its writes in one
 * transaction.
 */
class DatabaseHolder(val database: AuthDatabase, val transactionRunner: TransactionRunner)
