package Kb;

import kotlin.jvm.functions.Function0;

/**
 * The no-argument callback first-commit Java files implement under this minified name: a Kotlin
 * () -> Any?.
 */
public interface a_2 extends Function0<Object> {
}
