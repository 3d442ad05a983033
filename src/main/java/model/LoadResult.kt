package model

/** The outcome of a load: the app's [app.model.Outcome] (SuccessResult or ErrorResult). */
typealias LoadResult<A> = app.model.Outcome<A>
