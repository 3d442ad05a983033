package app.model

import app.drarolio.telemetry.NetworkUtils
import app.models.IdMapper

/** A row of the sectioned contact list: an item that names its layout for the view-type visitor. */
typealias ListItem = IdMapper

/** The row's view type, the layout id [visitor] gives it (IdMapper.toId under the name the list adapters call). */
fun IdMapper.accept(visitor: NetworkUtils): Int = toId(visitor)
