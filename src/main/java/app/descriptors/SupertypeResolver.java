/*
 * Declares queries over a class declaration's hierarchy and members: supertypes, subtypes,
 * declared members, and members overridden under a given name.
 */
package app.descriptors;

import declarations.ClassDeclaration;

import naming.SimpleName;

import java.util.Collection;

public interface SupertypeResolver {


    Collection findSupertypes(ClassDeclaration clazz);


    Collection findSubtypes(ClassDeclaration clazz);


    Collection findOverriddenMembers(SimpleName name, ClassDeclaration clazz);


    Collection findDeclaredMembers(ClassDeclaration clazz);
}
