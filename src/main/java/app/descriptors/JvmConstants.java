/*
 * Exposes the object class qualified name from BuiltInNames as a static constant.
 */
package app.descriptors;

import builtins.BuiltInNames;

import naming.QualifiedName;

public abstract class JvmConstants {
    public static final QualifiedName objectClassName = BuiltInNames.objectClassName;
}
