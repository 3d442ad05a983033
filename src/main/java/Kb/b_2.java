package Kb;

import kotlin.jvm.functions.Function1;

/**
 * The one-argument callback first-commit Java files implement under this minified name: a Kotlin
 * (Any?) -> Any?.
 */
public interface b_2 extends Function1<Object, Object> {
}
