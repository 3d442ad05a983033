package app.di2

/** The view-model component builder an activity is handed (ActivityInjector's ViewModelComponent). */
typealias ViewModelComponent = ViewModelComponentBuilderImpl
