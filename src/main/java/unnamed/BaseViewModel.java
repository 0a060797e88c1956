/*
 * Base Android view model that tracks the editor's display size and carries an event bus.
 * onDisplaySizeChanged logs the new size and stores it as a rect in displayRect. updateDisplayRect
 * pushes a rect into the shared editor layout, the static preview rect and DisplayRectController,
 * but only when the layout accepts the resize. dispatchEvent and postEvent both wrap their
 * arguments in a LiveEvent on the lazily built bus; they differ only in postValue versus setValue.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import androidx.lifecycle.AndroidViewModel;

public abstract class BaseViewModel extends AndroidViewModel implements ViewModelHooks {
   public final Context appContext;
   public final DisplayRectController displaySizeState;
   public final int eventKey;
   public final LoadingState<Rect> displayRect;
   /**
    * getEventLiveData returns this lazily built bus, which is a different object from the displayRect
    * field.
    */
   public final LazyValue lazyBus;


   public BaseViewModel(Application application) {
      super(application);
      Context applicationContext = application.getApplicationContext();
      this.appContext = applicationContext;
      DisplayRectController.Companion.getClass();
      this.displaySizeState = new DisplayRectController(this);
      this.eventKey = 100;
      this.displayRect = new LoadingState<>();
      ProviderFactory factory = new ProviderFactory(16);
      this.lazyBus = new LazyValue(factory);
   }

   public final LoadingState<LiveEvent> getEventLiveData() {
      return (LoadingState<LiveEvent>)this.lazyBus.getValue();
   }

   public void onDisplaySizeChanged(int width, int height) {
      StringBuilder message = new StringBuilder();
      message.append("processChangedDisplaySize-[width, height]=[");
      message.append(width);
      message.append(",");
      message.append(height);
      message.append("]");
      Logger3.debug("BaseViewModel", message.toString());
      Rect rect = new Rect(0, 0, width, height);
      // The display rect goes to the displayRect field, not to the bus used by dispatchEvent and
      // postEvent.
      this.displayRect.setValue(rect);
   }

   public final void dispatchEvent(int type, Object... obj) {
      // The varargs array is nested as the single element of another array, so each LiveEvent
      // carries a one-element array whose element is obj.
      Object[] wrapped = new Object[]{obj};
      // LiveData.postValue hands the value to the main thread, so this may be called off the main
      // thread. postEvent uses setValue, which LiveData requires on the main thread.
      this.getEventLiveData().postValue(new LiveEvent(type, wrapped));
   }

   public void unregisterListeners() {
   }

   // Only applies the new rect when the current layout accepts the new size.
   public final void updateDisplayRect(Rect newRect) {
      EditorManager.Companion.getClass();
      PuzzleLayout layout = EditorManager.session.layout;
      // A null layout or a refused resize leaves the preview rect and the controller unchanged.
      if (layout != null && layout.resize(newRect.width(), newRect.height())) {
         SaveResultPresenter.Companion.getClass();
         Rect bounds = SaveResultPresenter.previewRect;
         // previewRect is static state shared with other code, so it is rewritten in place at
         // origin 0,0 rather than replaced.
         bounds.set(0, 0, newRect.width(), newRect.height());
         this.displaySizeState.getClass();
         DisplayRectController.applyDisplayRect(newRect);
      }

   }

   public final void postEvent(int type, Object... obj) {
      Object[] wrapped = new Object[]{obj};
      this.getEventLiveData().setValue(new LiveEvent(type, wrapped));
   }
}
