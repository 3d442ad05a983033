package app.loadstate

import androidx.paging.LoadState

/** Paging's LoadState.Error: the load failed. */
typealias LoadStateError = LoadState.Error

/** Paging's LoadState.Loading: a load is running. */
typealias LoadStateLoading = LoadState.Loading

/** Paging's LoadState.NotLoading: idle; its flag tells whether the end was reached. */
typealias LoadStateNotLoading = LoadState.NotLoading
