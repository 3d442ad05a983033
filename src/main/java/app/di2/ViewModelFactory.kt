package app.di2

/** TOSActivity's view-model factory, under the name TOSActivity imports. */
typealias ViewModelFactory = TosViewModelFactory
