/*
 * Declares lookups over class declarations: one by class identifier, nested classes under a
 * qualified name, and whether a named property exists under one.
 */
package app.descriptors;

import declarations.ClassDeclaration;

import naming.ClassIdentifier;
import naming.QualifiedName;
import naming.SimpleName;

import java.util.Collection;

public interface ClassDataSource {


    ClassDeclaration findClassId(ClassIdentifier classId);


    Collection findNestedClasses(QualifiedName fqName);


    boolean hasProperty(QualifiedName fqName, SimpleName name);
}
