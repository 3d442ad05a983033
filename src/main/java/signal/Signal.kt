package signal

/** A content-free event: tells the collector that something happened, carrying nothing. */
object Signal
