package com.melvedor.drarolio.notes.data

/** The notes data source, under the name the notes collectors use. */
typealias NotesDataSourceImpl = NotesDataSource
