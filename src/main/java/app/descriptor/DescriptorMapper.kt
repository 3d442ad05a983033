/*
 * Defines two mapping lambdas: the first resolves a DescriptorItem, and the second passes a
 * DescriptorNode to a_2.l.
 */
package app.descriptor

import descriptors.DescriptorItem
import descriptors.DescriptorNode
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2

internal val DescriptorMapper = { it: DescriptorItem -> it.resolve() }
internal val NodeDescriptorMapper = { it: DescriptorNode -> a_2.l(it) }
