package com.jalralin.collagemaker.activity

import unnamed.BaseFunction
import unnamed.FunctionWrapper
import unnamed.SingleArgFunction
import unnamed.StringDecoder
import unnamed.ValueObserver

class ObserverAdapter(val function: SingleArgFunction) : ValueObserver, FunctionWrapper {
    init {
        StringDecoder.decode("", "")
    }

    override fun onValueChanged(value: Any?) {
        function.invoke(value)
    }

    override fun wrappedFunction(): BaseFunction<*> = function as BaseFunction<*>

    override fun equals(other: Any?): Boolean {
        return if (other !is ValueObserver) false else if (other !is FunctionWrapper) false else wrappedFunction() == other.wrappedFunction()
    }

    override fun hashCode(): Int {
        return wrappedFunction().hashCode()
    }

}
