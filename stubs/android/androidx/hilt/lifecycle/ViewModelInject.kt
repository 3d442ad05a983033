// Stand-in for the unserved androidx.hilt:hilt-lifecycle-viewmodel: the ViewModelInject marker on a view model's
// injected constructor.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ViewModelInject
