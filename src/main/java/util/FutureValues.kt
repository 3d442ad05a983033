package util

/** Guava's Futures (getDone reads a completed future's value). */
typealias FutureValues = com.google.common.util.concurrent.Futures
