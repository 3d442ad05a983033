/*
 * Passes each received string unchanged to c_2.a.q and returns nothing.
 */
package com.melvedor.drarolio.di

import or.c_2

private object NetworkModuleProvideAuthApolloClientLambda : Function1<String, Unit> {
    override fun invoke(p1: String) {
        c_2.a.q(p1)
    }
}
