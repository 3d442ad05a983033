/*
 * Holds one untyped delegate, set by whichever constructor ran, and each group of methods casts it
 * to the one type it needs. Those types are a bounded PoolEntry pool, a Koin BeanDefinition, a
 * SqlCacheFactory for merging holder chains, an AndroidSqliteDriver for query notification, a map
 * of listener queues for events, an AnnotationProtocol for reading protobuf metadata annotations,
 * or a string list filled by the array visitor. Calling a method on an instance built for a
 * different delegate type fails at its cast. The annotation loaders also cast this to
 * AnnotationDecoder, so a subclass using them must implement it.
 */
package apollo.cache

import android.view.View
import app.cache.SqlCacheFactory
import app.dialog2.TaggedHolder
import app.events.EventListener
import app.events.OnceListener
import app.metadata.annotations.AnnotationList
import app.metadata.annotations.HasAnnotations
import app.metadata.builtins.AnnotationProtocol
import app.metadata.constants.ClassLiteral
import app.metadata.deserialization.NameLookup
import app.metadata.loading.AnnotationDecoder
import app.metadata.loading.AnnotationLoader
import app.metadata.loading.ClassMetadataContainer
import app.metadata.loading.MetadataContainer
import app.metadata.names.ClassIdentifier
import app.metadata.names.SimpleName
import app.metadata.receivers.TypedReceiver
import app.metadata.types.KotlinTypeRef
import app.metadata.visitors.AnnotationArgumentVisitor
import app.metadata.visitors.ArrayArgumentVisitor
import app.pool.PoolEntry
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.android.AndroidSqliteDriver
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.error.InstanceCreationException
import org.koin.core.logger.Level

/**
 * Shared base whose [delegate] is read by each member as the object its constructor stored.
 */
abstract class AbstractCacheHolder : TypedReceiver, AnnotationLoader, HasAnnotations, ArrayArgumentVisitor {
  @Suppress("UNUSED")
  constructor(view: View) {
    delegate = view
  }

  @Suppress("UNUSED")
  constructor(annotations: AnnotationList) {
    delegate = annotations
  }

  @Suppress("UNUSED")
  constructor(type: KotlinTypeRef) {
    delegate = type
  }

  @Suppress("UNUSED")
  constructor(beanDefinition: BeanDefinition<*>) {
    delegate = beanDefinition
  }

  @Suppress("UNUSED")
  constructor(driver: AndroidSqliteDriver) {
    delegate = driver
  }

  /**
   * The kind picks the delegate. 8 gives the listener map used by subscribe, unsubscribe and
   * notifySubscribers. 10 gives the string list used by visit and visitEnd. Any other value gives
   * a deque with initial capacity 20, used by recycleBuffer.
   */
  @Suppress("UNUSED")
  constructor(kind: Int) {
    delegate = when (kind) {
      8 -> ConcurrentHashMap<String, ConcurrentLinkedQueue<EventListener>>()
      10 -> ArrayList<String>()
      else -> ArrayDeque<PoolEntry>(20)
    }
  }

  /**
   * Leaves delegate null; mergeCaches treats a null delegate as having no factory, and its chain
   * walk stops at a holder whose delegate is null.
   */
  constructor()

  fun recycleBuffer(buffer: PoolEntry) {
    @Suppress("UNCHECKED_CAST")
    val pool = delegate as ArrayDeque<PoolEntry>
    // The pool keeps at most 20 entries; a buffer returned when it is full is simply not stored.
    if (pool.size < 20) pool.offer(buffer)
  }

  abstract fun resetState()

  abstract fun resolveInstance(field: TaggedHolder): Any?

  open fun createInstance(field: TaggedHolder): Any? {
    val beanDefinition = delegate as BeanDefinition<*>
    if (KoinApplication.logger.isAt(Level.DEBUG)) {
      KoinApplication.logger.debug("| create instance for $beanDefinition")
    }
    try {
      val parameters = field.parameters
      val definition = beanDefinition.definition
      val scope = field.scope
        ?: error("Can't execute definition instance while this context is not registered against any Koin instance")
      return definition(scope, parameters)
    } catch (e: Exception) {
      // Keep the stack only up to the first reflection frame.
      val stack = e.toString() + "\n\t" +
        e.stackTrace.takeWhile { !it.className.contains("sun.reflect") }.joinToString("\n\t")
      KoinApplication.logger.error("Instance creation error : could not create instance for $beanDefinition: $stack")
      // The original exception is kept as the cause, so the untrimmed stack is still available to
      // callers.
      throw InstanceCreationException("Could not create instance for $beanDefinition", e)
    }
  }

  abstract fun lookupRecord(id: String, field: AddressBaseSelections): Record?

  abstract fun collectKeys(records: Collection<Record>, field: AddressBaseSelections): Set<String>

  abstract fun filterRecords(keys: Collection<String>, field: AddressBaseSelections): Collection<Record>

  abstract fun notifyKeysChanged(arguments: Array<String>)

  abstract fun createEmptyCopy(): AbstractCacheHolder

  /**
   * For example, with factory F, result R is a fresh empty copy. If R.delegate is null the loop
   * breaks at once and R.delegate becomes F.mergeCaches(). If R.delegate is another holder H, the
   * walk moves to H and attaches there. A non-holder, non-null delegate on the chain fails the
   * cast.
   */
  fun mergeCaches(): AbstractCacheHolder {
    val factory = delegate as SqlCacheFactory?
    val result = createEmptyCopy()
    if (factory != null) {
      // Append the next factory's chain after the last holder of this chain.
      var target = result
      while (true) {
        target = (target.delegate as AbstractCacheHolder?) ?: break
      }
      target.delegate = factory.mergeCaches()
    }
    return result
  }

  fun notifyQueries(identifier: Int, queryList: () -> List<Query<*>>) {
    // Inside a transaction, only the first queryList registered for an identifier is kept, and it
    // is not invoked now; later calls with the same identifier are ignored. Outside a transaction
    // the lambda runs immediately and every returned query is notified.
    val transaction = (delegate as AndroidSqliteDriver).currentTransaction()
    if (transaction != null) {
      // Inside a transaction the notification is deferred until it ends.
      val funcs = transaction.queriesFuncs
      if (!funcs.containsKey(identifier)) {
        funcs[identifier] = queryList
      }
    } else {
      for (query in queryList()) {
        query.notifyDataChanged()
      }
    }
  }

  fun subscribe(id: String, callback: EventListener) {
    @Suppress("UNCHECKED_CAST")
    val map = delegate as ConcurrentHashMap<String, ConcurrentLinkedQueue<EventListener>>
    // putIfAbsent makes concurrent first subscribers for the same id share one queue; the queue
    // created by the losing thread is discarded.
    var queue = map[id]
    if (queue == null) {
      queue = ConcurrentLinkedQueue()
      val existing = map.putIfAbsent(id, queue)
      if (existing != null) {
        queue = existing
      }
    }
    // Duplicates are not checked, so adding the same callback twice makes it run twice per
    // notification.
    queue.add(callback)
  }

  /**
   * Drops the whole queue, including one-shot wrappers, so later notifications for this id do
   * nothing until someone subscribes again.
   */
  fun unsubscribeAll(id: String) {
    (delegate as ConcurrentHashMap<String, *>).remove(id)
  }

  /**
   * Removes only the first matching entry; a callback added twice needs two calls. An unknown id
   * returns without effect.
   */
  fun unsubscribe(id: String, callback: EventListener) {
    @Suppress("UNCHECKED_CAST")
    val map = delegate as ConcurrentHashMap<String, ConcurrentLinkedQueue<EventListener>>
    val subscribers = map[id] ?: return
    val iterator = subscribers.iterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      // A one-shot wrapper matches the listener it wraps.
      if (callback == item || (item is OnceListener && callback == item.listener)) {
        iterator.remove()
        break
      }
    }
  }

  fun subscribeOnce(id: String, callback: EventListener) {
    // The wrapper gets this holder and the id, and unsubscribe recognises it through its listener
    // field.
    subscribe(id, OnceListener(this, id, callback))
  }

  fun notifySubscribers(id: String, vararg args: Any?) {
    @Suppress("UNCHECKED_CAST")
    val map = delegate as ConcurrentHashMap<String, ConcurrentLinkedQueue<EventListener>>
    val subscribers = map[id] ?: return
    // The ConcurrentLinkedQueue iterator is weakly consistent, so listeners added or removed
    // during dispatch may or may not be called, and no ConcurrentModificationException is thrown.
    for (subscriber in subscribers) {
      subscriber.call(*args)
    }
  }

  override fun loadEnumEntryAnnotations(container: ClassMetadataContainer, proto: ProtoBuf.EnumEntry): List<Any?> {
    // A missing extension becomes an empty list. Each annotation is decoded with the container's
    // name resolver.
    val annotations = proto.getExtension((delegate as AnnotationProtocol).enumEntryAnnotation) ?: emptyList()
    return annotations.map { (this as AnnotationDecoder).loadAnnotation(it, container.nameResolver) }
  }

  override fun loadCallableAnnotations(
    container: MetadataContainer,
    proto: GeneratedMessageLite.ExtendableMessage<*>,
    kind: AnnotatedCallableKind,
  ): List<Any?> {
    val protocol = delegate as AnnotationProtocol
    // The proto type chooses the extension. Property protos further choose by kind, and any other
    // combination throws.
    val annotations: List<ProtoBuf.Annotation>? = when (proto) {
      is ProtoBuf.Constructor -> proto.getExtension(protocol.constructorAnnotation)
      is ProtoBuf.Function -> proto.getExtension(protocol.functionAnnotation)
      is ProtoBuf.Property -> when (kind) {
        AnnotatedCallableKind.PROPERTY -> proto.getExtension(protocol.propertyAnnotation)
        AnnotatedCallableKind.PROPERTY_GETTER -> proto.getExtension(protocol.propertyGetterAnnotation)
        AnnotatedCallableKind.PROPERTY_SETTER -> proto.getExtension(protocol.propertySetterAnnotation)
        else -> throw IllegalStateException("Unsupported callable kind with property proto")
      }
      else -> throw IllegalStateException("Unknown message: $proto")
    }
    return (annotations ?: emptyList()).map { (this as AnnotationDecoder).loadAnnotation(it, container.nameResolver) }
  }

  override fun loadClassAnnotations(container: ClassMetadataContainer): ArrayList<Any?> {
    val protocol = delegate as AnnotationProtocol
    val annotations = container.classProto.getExtension(protocol.classAnnotation) ?: emptyList()
    // Pre-sized to the annotation count so mapping never grows the list.
    return annotations.mapTo(ArrayList<Any?>(annotations.size)) {
      (this as AnnotationDecoder).loadAnnotation(it, container.nameResolver)
    }
  }

  override fun loadExtensionReceiverAnnotations(
    container: MetadataContainer,
    proto: GeneratedMessageLite.ExtendableMessage<*>,
    kind: AnnotatedCallableKind,
  ): List<Any?> {
    // The bare cast still fails for a holder whose delegate is not an AnnotationProtocol. The
    // proto and kind checks throw for the same cases as loadCallableAnnotations.
    delegate as AnnotationProtocol
    if (proto !is ProtoBuf.Function) {
      if (proto !is ProtoBuf.Property) {
        throw IllegalStateException("Unknown message: $proto")
      }
      when (kind) {
        AnnotatedCallableKind.PROPERTY,
        AnnotatedCallableKind.PROPERTY_GETTER,
        AnnotatedCallableKind.PROPERTY_SETTER -> Unit
        else -> throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: $kind")
      }
    }
    // The protocol carries no receiver annotations.
    return emptyList<ProtoBuf.Annotation>().map { (this as AnnotationDecoder).loadAnnotation(it, container.nameResolver) }
  }

  override fun loadTypeAnnotations(proto: ProtoBuf.Type, nameResolver: NameLookup): ArrayList<Any?> {
    val annotations = proto.getExtension((delegate as AnnotationProtocol).typeAnnotation) ?: emptyList()
    return annotations.mapTo(ArrayList<Any?>(annotations.size)) {
      (this as AnnotationDecoder).loadAnnotation(it, nameResolver)
    }
  }

  override fun loadValueParameterAnnotations(
    container: MetadataContainer,
    callableProto: GeneratedMessageLite.ExtendableMessage<*>,
    kind: AnnotatedCallableKind,
    parameterIndex: Int,
    proto: ProtoBuf.ValueParameter,
  ): List<Any?> {
    val annotations = proto.getExtension((delegate as AnnotationProtocol).parameterAnnotation) ?: emptyList()
    return annotations.map { (this as AnnotationDecoder).loadAnnotation(it, container.nameResolver) }
  }

  override fun loadBackingFieldAnnotations(container: MetadataContainer, proto: ProtoBuf.Property): List<Any?> {
    // As with receiver annotations, the result is always empty once the delegate cast succeeds.
    delegate as AnnotationProtocol
    return emptyList<ProtoBuf.Annotation>().map { (this as AnnotationDecoder).loadAnnotation(it, container.nameResolver) }
  }

  override fun loadDelegateFieldAnnotations(container: MetadataContainer, proto: ProtoBuf.Property): List<Any?> {
    delegate as AnnotationProtocol
    return emptyList<ProtoBuf.Annotation>().map { (this as AnnotationDecoder).loadAnnotation(it, container.nameResolver) }
  }

  override fun loadTypeParameterAnnotations(proto: ProtoBuf.TypeParameter, nameResolver: NameLookup): ArrayList<Any?> {
    val annotations = proto.getExtension((delegate as AnnotationProtocol).typeParameterAnnotation) ?: emptyList()
    return annotations.mapTo(ArrayList<Any?>(annotations.size)) {
      (this as AnnotationDecoder).loadAnnotation(it, nameResolver)
    }
  }

  override fun getAnnotations(): AnnotationList = delegate as AnnotationList

  override fun getType(): KotlinTypeRef = delegate as KotlinTypeRef

  /**
   * Returning null skips nested annotation arguments. visitEnum and visitClassLiteral ignore
   * theirs, so only string elements reach the list.
   */
  override fun visitAnnotation(classId: ClassIdentifier?): AnnotationArgumentVisitor? = null

  override fun visitEnum(enumClassId: ClassIdentifier?, entryName: SimpleName?) {}

  override fun visit(value: Any?) {
    // Non-string elements are ignored.
    if (value is String) {
      @Suppress("UNCHECKED_CAST")
      (delegate as ArrayList<String>).add(value)
    }
  }

  override fun visitEnd() {
    @Suppress("UNCHECKED_CAST")
    notifyKeysChanged((delegate as ArrayList<String>).toTypedArray())
  }

  override fun visitClassLiteral(value: ClassLiteral?) {}

  /**
   * Public and mutable: mergeCaches assigns it on other holders in a chain, not only on this one.
   */
  var delegate: Any? = null
}
