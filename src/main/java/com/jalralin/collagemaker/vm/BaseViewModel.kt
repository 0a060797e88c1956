/*
 * Base class for the app's view models. It holds the application context, keeps the latest display
 * size as a Rect in displaySizeLiveData, and carries a single LiveData channel of Event objects.
 * postEvent and sendEvent both write to that channel, and subclasses override unregisterListeners
 * to drop their outside registrations.
 */
package com.jalralin.collagemaker.vm

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Rect
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.DisplayRectController
import unnamed.EventHost
import unnamed.Logger3
import unnamed.ViewModelHooks

abstract class BaseViewModel(app: Application) : AndroidViewModel(app),
    EventHost, ViewModelHooks {

    /**
     * The application context lives as long as the process, so keeping it in a field does not hold
     * on to an Activity; the lint warning is suppressed for this field.
     */
    @SuppressLint("StaticFieldLeak")
    val appContext: Context = app.applicationContext

    val displayObserver: DisplayRectController = DisplayRectController(this)

    val defaultCapacity = 100

    val displaySizeLiveData: MutableLiveData<Rect> = MutableLiveData()

    /**
     * Overrides a hook from the implemented interfaces. It uses setValue, so it must run on the
     * main thread, and it stores the size as a Rect anchored at (0, 0).
     */
    override fun onDisplaySizeChanged(width: Int, height: Int) {
        Logger3.log(
            "BaseViewModel",
            "processChangedDisplaySize-[width, height]=[$width,$height]"
        )
        displaySizeLiveData.value = Rect(0, 0, width, height)
    }

    /**
     * Created on first use by getEvents, after which the same instance is returned, so all
     * observers and senders share one channel.
     */
    private val eventChannel by lazy { MutableLiveData<Event>() }

    fun getEvents(): MutableLiveData<Event> {
        return eventChannel
    }

    /**
     * Can be called from any thread through postValue. If several posts happen before the main
     * thread runs, observers see only the last Event.
     */
    fun postEvent(type: Int, vararg payload: Any) {
        getEvents().postValue(Event(type, *payload))
    }

    /**
     * Does nothing by default. Subclasses override it to remove listeners they registered
     * elsewhere, as the face-swap view model does with its store listener.
     */
    open fun unregisterListeners() {

    }

    /**
     * Sets the value synchronously, so each call reaches active observers, but it must be called
     * on the main thread.
     */
    fun sendEvent(type: Int, vararg payload: Any) {
        getEvents().value = Event(type, *payload)
    }

    /**
     * payload keeps the arguments in the order they were passed to postEvent or sendEvent; how it
     * is read depends on type.
     */
    class Event(val type: Int, vararg val payload: Any)
}
