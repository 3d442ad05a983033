/*
 * Collects the clear-cache use case's flow into a MainViewModelCollector tagged 1.
 */
package com.melvedor.drarolio.ui

internal suspend fun MainViewModel.runClearCache() {
    clearCacheUseCase().collect(MainViewModelCollector(this, 1))
}
