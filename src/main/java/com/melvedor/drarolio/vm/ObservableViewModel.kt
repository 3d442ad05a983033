/*
 * Base ViewModel that implements data binding's Observable. Callbacks are held in a
 * PropertyChangeRegistry, and subclasses call notifyPropertyChanged with a binding id to push a
 * change to every registered callback.
 */
package com.melvedor.drarolio.vm

import androidx.lifecycle.ViewModel
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

open class ObservableViewModel : ViewModel(), Observable {

    /**
     * Lazy, so the registry is created on the first add, remove or notify call.
     */
    private val callbackRegistry by lazy {
        PropertyChangeRegistry()
    }

    final override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbackRegistry.add(callback)
    }

    final override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbackRegistry.remove(callback)
    }

    /** Tells the registered callbacks that the bindable property [fieldId] (a BR id) changed. */
    fun notifyPropertyChanged(fieldId: Int) {
        callbackRegistry.notifyCallbacks(this, fieldId, null)
    }
}
