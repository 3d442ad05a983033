package U1

// The marker and color spans for required field titles (app.api.errors.SpannableUtils) under the obfuscated name the template attachment holder imports.
typealias SpannableUtils = app.api.errors.SpannableUtils
