package dbadapters

/** Room's insertion adapter picked by table index (0 is delivered_notifications of the public database). */
typealias InsertAdapter = app.data.generated.EntityInsertAdapter
