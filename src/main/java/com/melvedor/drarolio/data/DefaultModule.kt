/*
 * Realm module that limits any configuration using it to the user and address object classes.
 */
package com.melvedor.drarolio.data

import com.melvedor.drarolio.data.models.local.DrarolioAddress
import com.melvedor.drarolio.data.models.local.DrarolioUser
import io.realm.annotations.RealmModule

@RealmModule(
    classes = [
        DrarolioUser::class,
        DrarolioAddress::class,
    ],
)
class DefaultModule
