/*
 * Lets a remote model produce the Realm object built from its fields.
 */
package com.melvedor.drarolio.data.models.local

import io.realm.RealmObject

interface RealmConverter<T : RealmObject> {
    val realmObject: T
}
