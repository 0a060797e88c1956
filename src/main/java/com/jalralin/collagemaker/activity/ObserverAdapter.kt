package com.jalralin.collagemaker.activity

import androidx.lifecycle.Observer as ValueObserver
import kotlin.Function as BaseFunction
import kotlin.jvm.internal.FunctionAdapter as FunctionWrapper
import unnamed.StringDecoder

class ObserverAdapter<T>(val function: (T) -> Unit) : ValueObserver<T>, FunctionWrapper {
    init {
        StringDecoder.decode("", "")
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): BaseFunction<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other !is ValueObserver<*>) false else if (other !is FunctionWrapper) false else getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
