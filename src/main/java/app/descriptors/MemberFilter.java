/*
 * Declares one check of whether a class declaration is visible from a function declaration.
 */
package app.descriptors;

import declarations.ClassDeclaration;

import deserialized.FunctionDeclaration;

public interface MemberFilter {


    boolean isVisible(ClassDeclaration member, FunctionDeclaration containing);
}
