package app.contributor

import app.db.holder.ContributionContext
import classifiers.ClassifierDescriptor
import descriptors.ClassDescriptor
import names.Name
import properties.PropertyDescriptor

/**
 * Represents a chain of contributors that will be aggregated in order.
 */
class CompositeDescriptorContributor(val inner: List<DescriptorContributor>) : DescriptorContributor {
  /**
   * Any DescriptorContributor may be an inner element; each is called through that interface.
   * The collect methods call the inner contributors in
   * list order, and all of them append to the same result. An empty list leaves the result
   * unchanged.
   */
  fun collectProperties(thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<Any?>?, c: ContributionContext) {
    inner.forEach { it.collectProperties(thisDescriptor, name, result, c) }
  }

  fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, result: MutableList<Any?>?, c: ContributionContext) {
    inner.forEach { it.collectFunctions(thisDescriptor, name, result, c) }
  }

  fun collectConstructors(thisDescriptor: ClassDescriptor, result: ArrayList<Any?>?, c: ContributionContext) {
    inner.forEach { it.collectConstructors(thisDescriptor, result, c) }
  }

  fun collectNestedClasses(thisDescriptor: ClassifierDescriptor, name: Name, result: ArrayList<Any?>?, c: ContributionContext) {
    inner.forEach { it.collectNestedClasses(thisDescriptor, name, result, c) }
  }

  /**
   * The fold runs in list order and passes each contributor the previous output: with [a, b] the
   * result is b's augmentation of a's. An empty list returns propertyDescriptor itself.
   */
  fun augmentProperty(thisDescriptor: ClassDescriptor?, propertyDescriptor: PropertyDescriptor, c: ContributionContext): PropertyDescriptor {
    return inner.fold(propertyDescriptor) { result, contributor -> contributor.augmentProperty(thisDescriptor, result, c) }
  }

  /**
   * The get methods concatenate each contributor's list into a new ArrayList in inner order. An
   * empty inner list yields an empty list.
   */
  fun getFunctions(thisDescriptor: ClassDescriptor, c: ContributionContext): ArrayList<Any?> {
    return inner.flatMapTo(ArrayList<Any?>()) { it.getFunctions(thisDescriptor, c) }
  }

  fun getConstructors(thisDescriptor: ClassDescriptor, c: ContributionContext): ArrayList<Any?> {
    return inner.flatMapTo(ArrayList<Any?>()) { it.getConstructors(thisDescriptor, c) }
  }

  fun getNestedClasses(thisDescriptor: ClassifierDescriptor, c: ContributionContext): ArrayList<Any?> {
    return inner.flatMapTo(ArrayList<Any?>()) { it.getNestedClasses(thisDescriptor, c) }
  }
}
