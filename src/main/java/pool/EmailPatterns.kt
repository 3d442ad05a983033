package pool

// EmailPatterns: the address patterns, patterns.EmailPatterns.
typealias EmailPatterns = patterns.EmailPatterns
