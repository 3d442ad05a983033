package com.google.gson

/** A JSON object (error bodies are read into it before their errors are mapped). */
typealias h_2 = JsonObject
