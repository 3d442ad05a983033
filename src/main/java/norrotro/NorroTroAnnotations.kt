/*
 * Exposes an AnnotationOwner's annotations as AnnotationDescriptors. Each Java annotation is
 * mapped through JavaAnnotationMapper, and the result is memoized per annotation in the context's
 * storage. findAnnotation first tries the owner's own annotation of that name and falls back to a
 * mapped-annotation search. The iterator appends the mapped deprecated annotation after the
 * owner's annotations.
 */
package norrotro

import annotations.AnnotationDescriptor
import annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ChatDatabaseHolder
import app.metadata.AnnotationOwner
import app.api.errors.ApiErrorMappers
import builtins.BuiltinNames
import mapping.JavaAnnotationMapper
import names.FqName
import reflect.JavaAnnotation

class NorroTroAnnotations(
    val context: ChatDatabaseHolder,
    val annotationOwner: AnnotationOwner,
    val isDeclaration: Boolean
) : Annotations {
    /**
     * The memo stores nullable values, so an annotation that maps to null is cached as null and
     * then dropped by mapNotNull during iteration.
     */
    val annotationCache = context.components.storage.createMemoizedFunctionWithNullableValues(::resolveAnnotation)

    private fun resolveAnnotation(annotation: JavaAnnotation): AnnotationDescriptor? =
        JavaAnnotationMapper.mapOrResolveJavaAnnotation(annotation, context, isDeclaration)

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
        annotationOwner.findAnnotation(fqName)?.let(annotationCache::invoke)
            ?: JavaAnnotationMapper.findMappedJavaAnnotation(fqName, annotationOwner, context)

    override fun hasAnnotation(fqName: FqName): Boolean = ApiErrorMappers.hasAnnotation(this, fqName)

    /**
     * Looks only at the owner's annotations, so this can be true while the iterator still yields a
     * mapped deprecated descriptor.
     */
    override fun isEmpty(): Boolean = annotationOwner.annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor> {
        val javaAnnotations = annotationOwner.annotations.asSequence().mapNotNull(annotationCache)
        val kotlinDeprecated = JavaAnnotationMapper.findMappedJavaAnnotation(BuiltinNames.deprecated, annotationOwner, context)
        // The deprecated lookup may be null; filterNotNull removes it.
        return sequenceOf(javaAnnotations, sequenceOf(kotlinDeprecated))
            .flatten()
            .filterNotNull()
            .iterator()
    }
}
