/*
 * Adapts a callback that receives an EmdkApi into a call of the stored initializer with the stored
 * EMDKProxy, ignoring the EmdkApi passed in.
 */
package com.melvedor.drarolio.ui.home

import common.EmdkApi

internal class EMDKProxy1(
  private val initializer: (EMDKProxy) -> Unit,
  private val internalInitializer: EMDKProxy,
) : Function1<EmdkApi, Unit> {
  override fun invoke(emdkAPI: EmdkApi) = initializer(internalInitializer)
}
