/*
 * Base dialog that builds its view binding and ViewModel by reflection from the subclass's generic
 * type arguments. It gives the dialog an untitled, transparent, wrap-content window. onAttach
 * captures the host as AppActivity. onCreateView runs init, then observes vm.eventLiveData with
 * the fragment itself as the observer. onChanged does nothing here. showDialog and dismissDialog
 * print and swallow any exception instead of throwing it.
 */
package com.jalralin.collagemaker.fragment.baseFragment

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import unnamed.AppActivity
import unnamed.AppUtils
import unnamed.BaseViewModel
import unnamed.LiveEvent
import unnamed.StringUtils

abstract class BaseDialogFragment<T : ViewBinding, M : BaseViewModel> : DialogFragment(),
    Observer<LiveEvent> {
    abstract fun getMTag(): String
    lateinit var appActivity: AppActivity
    lateinit var vm: M
    lateinit var vb: T
    var appContext: Context = AppUtils.getAppContext()


    fun showDialog(fragmentManager: FragmentManager) {
        try {
            // If show fails, the dialog simply stays hidden.
            show(fragmentManager, getMTag())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialog() {
        try {
            // Unlike dismiss, this is permitted after the host's state has been saved.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host activity is not an AppActivity.
        appActivity = activity as AppActivity
    }

    override fun onResume() {
        super.onResume()
        // A ColorDrawable of 0 has zero alpha, so only the layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0)) // 自定义透明背景

    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // This runs after super.onStart has shown the dialog, so the size applies to the live
            // window.
            it.window!!.setLayout(
                -2,
                -2
            ) // 设置Dialog的宽高为 WRAP_CONTENT
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 设置 Dialog 不显示标题
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init must run first, because vm and vb are lateinit and are read on the next lines.
        init(inflater, container)
        // Using viewLifecycleOwner stops delivery of events once the view is destroyed.
        vm.eventLiveData.observe(viewLifecycleOwner, this)
        return vb.getRoot()
    }


    private fun init(inflater: LayoutInflater, container: ViewGroup?) {
        // 通过反射获取 ViewModel 类型，并初始化 ViewModel
        var superClass: Class<*> = javaClass
        var type: Type? = superClass.getGenericSuperclass()
        // 检查父类类型，以防继承多层父类
        while (type !is ParameterizedType) {
            superClass = superClass.getSuperclass()
            type = superClass.getGenericSuperclass()
        }

        if (type is ParameterizedType) {
            val typeArguments: Array<out Type>? = type.actualTypeArguments
            for (typeArgument in typeArguments!!) {
                // Each type argument must be a plain class. A generic or wildcard argument makes
                // this cast throw.
                val modelType: Class<*>? = typeArgument as Class<*>
                if (ViewBinding::class.java.isAssignableFrom(modelType!!) && modelType != ViewBinding::class.java) {
                    // 处理 ViewBinding 类型
                    val method = modelType.getDeclaredMethod(
                        StringUtils.decode("UW5UbDF0ZQ==", "Th82PHv1"),
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    vb = method.invoke(null, inflater, container, false) as T
                } else if (BaseViewModel::class.java.isAssignableFrom(modelType)) {
                    vm = createViewModel(
                        modelType
                                as Class<BaseViewModel>
                    )
                }
            }
        }
    }

    private fun createViewModel(
        type: Class<BaseViewModel>
    ): M {
        // The ViewModel is scoped to this fragment's own store, so it is not shared with the
        // activity.
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(type) as M
    }

    override fun onChanged(liveEvent: LiveEvent) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
