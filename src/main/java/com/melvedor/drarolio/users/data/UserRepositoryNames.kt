package com.melvedor.drarolio.users.data

import com.melvedor.drarolio.common.prefs.PreferenceStore
import storage.DatabaseHolder

/** The repository's database and transaction runner, under the name its member actions use. */
internal val UserRepository.databaseProvider: DatabaseHolder
    get() = databaseHolder

/** The repository's preference store, under the name its member actions use. */
internal val UserRepository.preferences: PreferenceStore
    get() = dataStore
