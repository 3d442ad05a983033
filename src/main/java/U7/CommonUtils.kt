package U7

// The dp/px helpers (app.util.CommonUtils) under the obfuscated name the template attachment holder imports.
typealias CommonUtils = app.util.CommonUtils
