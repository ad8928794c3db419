// Stand-in for MvvmHelper's me.hgj.mvvmhelper.core.databinding.BooleanObservableField: an
// ObservableField<Boolean> whose get() is never null.
package me.hgj.mvvmhelper.core.databinding

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
