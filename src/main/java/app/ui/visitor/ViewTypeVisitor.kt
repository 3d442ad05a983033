package app.ui.visitor

/** The visitor list rows name their layout for (IdMapper.toId): NetworkUtils, under the name the sectioned contact list uses. */
typealias ViewTypeVisitor = app.drarolio.telemetry.NetworkUtils
