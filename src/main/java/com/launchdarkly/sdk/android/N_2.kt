package com.launchdarkly.sdk.android

import java.io.BufferedReader
import java.io.Reader

/**
 * Stream helpers the remote data sources call on response bodies.
 */
object N_2 {
    /**
     * Wraps a response body's character stream in a buffer for decoding.
     */
    @JvmStatic
    fun B(reader: Reader): BufferedReader = reader.buffered()
}
