package search

// Names that files of the first commit import from search for classes that stand elsewhere.
/** The directory's member search (SearchRepository): pages of members matching a search text. */
typealias ContactSearchSource = com.melvedor.drarolio.search.data.SearchRepository
