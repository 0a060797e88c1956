package unnamed;

import android.os.Looper;

public interface MediaComponent {
   DefaultMediaComponent DEFAULT_FACTORY = new DefaultMediaComponent();

   AdjustSeekBarListener acquireSession(SessionEventDispatcher dispatcher, SizeSpec format);

   void attach(Looper looper, SessionOwner owner);

   int getCryptoType(SizeSpec format);

   default void prepare() {
   }

   default void release() {
   }
}
