package com.melvedor.drarolio.notes.data

/**
 * The notes repository is the [NotesDataSource] built over another one (its kind 1 constructor),
 * which maps the API source's results to domain models and errors.
 */
typealias NotesRepository = NotesDataSource
