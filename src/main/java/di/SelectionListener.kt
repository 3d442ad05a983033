package di

/** The view-model component builder ContactSelectionListActivity is injected with. */
typealias SelectionListener = app.di2.ViewModelComponentBuilderImpl
