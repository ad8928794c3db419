// Stand-in for MvvmHelper's me.hgj.mvvmhelper.core.databinding.StringObservableField: an
// ObservableField<String> whose get() is never null.
package me.hgj.mvvmhelper.core.databinding

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
