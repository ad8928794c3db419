// Stand-in for MvvmHelper's me.hgj.mvvmhelper.core.databinding.IntObservableField: an
// ObservableField<Int> whose get() is never null.
package me.hgj.mvvmhelper.core.databinding

import androidx.databinding.ObservableField

open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int = super.get() ?: 0
}
