/*
 * Adapts Android's ServiceConnection to a Custom Tabs callback. When the service binds, the raw
 * IBinder is wrapped as an ICustomTabsService and handed, with the component name and stored
 * context, to onCustomTabsServiceConnected. setApplicationContext must run before the binding
 * completes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
   private Context mApplicationContext;

   public abstract void onCustomTabsServiceConnected(ComponentName name, ServiceCallback callback);

   @Override
   public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      // Without a context no BoundServiceCallback can be built, so the event is only reported
      // through Logger2 and the subclass is never told.
      if (this.mApplicationContext != null) {
         this.onCustomTabsServiceConnected(componentName,
            new BoundServiceCallback(ICustomTabsService.Stub.asInterface(iBinder), componentName, this.mApplicationContext));
      } else {
         Logger2.report(
            "Custom Tabs Service connected before an "
               + "applicationcontext has been provided.");
      }
   }

   public void setApplicationContext(Context applicationContext) {
      this.mApplicationContext = applicationContext;
   }

   public Context getApplicationContext() {
      return this.mApplicationContext;
   }
}
