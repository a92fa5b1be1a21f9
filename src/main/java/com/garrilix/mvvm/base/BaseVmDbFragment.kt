/*
 * Pages get their view model and binding types from the subclass's type arguments, which are
 * resolved by reflection. The order is fixed: onAttach stores the activity, onCreateView calls
 * DB's static inflate, and onViewCreated ties the binding to the view lifecycle. onViewCreated
 * then fetches VM from a provider scoped to this fragment and runs initView, createObserver and
 * initData in that order, so all three can use mViewModel and mDatabind.
 */
package com.garrilix.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * A page of view model VM and binding DB, both taken from the subclass's type arguments: the
 * binding is inflated through DB's own `inflate`, and is bound for the view's lifecycle.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    /** The page's layout, where it names one; the binding's own inflate is what builds the view. */
    open fun layoutId(): Int = 0

    /** Loads the page's data again. */
    open fun onReload() {}

    fun reload() = onReload()

    /**
     * A null activity makes the comparison true. So the result is true when the fragment is not
     * added, is detached, or has no activity or a finishing one.
     */
    fun isDetachedOrDestroyed() = !isAdded || isDetached || activity?.isFinishing != false

    /** A popup builder on this page's activity. */
    fun createPopupBuilder() = com.lxj.xpopup.XPopup.Builder(mActivity)

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        // createPopupBuilder relies on mActivity.
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = typeArgument(1).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        mDatabind = inflate.invoke(null, inflater, container, false) as DB
        return mDatabind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this)[typeArgument(0) as Class<VM>]
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    private fun typeArgument(index: Int): Class<*> {
        var type: Class<*> = javaClass
        // Walks up from the runtime class to the first class whose generic superclass is
        // BaseVmDbFragment or BaseDbFragment, so deeper subclasses also resolve. Index 0 is VM and
        // index 1 is DB. Both arguments must be concrete classes for the cast to Class to hold.
        while (type.genericSuperclass !is ParameterizedType ||
            (type.genericSuperclass as ParameterizedType).rawType != BaseVmDbFragment::class.java &&
            (type.genericSuperclass as ParameterizedType).rawType != BaseDbFragment::class.java
        ) type = type.superclass
        return (type.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<*>
    }
}
