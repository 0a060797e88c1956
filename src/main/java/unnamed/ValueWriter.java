package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkh;
import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import java.io.Serializable;

public class ValueWriter implements PathBuilder, PlaybackListener, zzg {
   public boolean initialized;
   public Object target;

   public ValueWriter() {
   }

   public ValueWriter(Object target) {
      this.initialized = true;
      this.target = target;
   }

   public static ValueWriter of(Object value) {
      return new ValueWriter(value, false);
   }

   public static ValueWriter ofSerializable(Serializable value) {
      return new ValueWriter(value, true);
   }

   public ValueWriter(Object target, boolean initialized) {
      this.target = target;
      this.initialized = initialized;
   }

   public ValueWriter(int kind) {
      if (kind != 4) {
         this.target = new SparseBooleanArray();
      } else {
         this.target = new Handler(Looper.getMainLooper(), new MessageCallback(1));
      }

   }

   public void add(int flag) {
      Assertions.checkState(this.initialized ^ true);
      ((SparseBooleanArray)this.target).append(flag, true);
   }

   public BooleanFlags build() {
      Assertions.checkState(this.initialized ^ true);
      this.initialized = true;
      return new BooleanFlags((SparseBooleanArray)this.target);
   }

   @Override
   public boolean canExpand(AnimationSession menu) {
      ((ToolbarMenuCallbacks)this.target).windowCallback.onMenuOpened(108, menu);
      return true;
   }

   public void unlock() {
      this.initialized = false;
   }

   public void reset() {
      this.initialized = false;
   }

   public void writeByte(byte value) {
      ((JsonCharWriter)this.target).write(String.valueOf((long)value));
   }

   public void writeChar(char value) {
      JsonCharWriter writer = (JsonCharWriter)this.target;
      writer.ensureCapacity(writer.size, 1);
      ((char[])writer.array)[writer.size++] = value;
   }

   public void writeInt(int value) {
      ((JsonCharWriter)this.target).write(String.valueOf((long)value));
   }

   public void writeLong(long value) {
      ((JsonCharWriter)this.target).write(String.valueOf(value));
   }

   public void lock() {
      this.initialized = true;
   }

   public void writeShort(short value) {
      ((JsonCharWriter)this.target).write(String.valueOf((long)value));
   }

   public void writeQuoted(String value) {
      value.getClass();
      JsonCharWriter writer = (JsonCharWriter)this.target;
      int required = value.length() + 2;
      writer.ensureCapacity(writer.size, required);
      char[] array = (char[])writer.array;
      int start = writer.size;
      int firstChar = start + 1;
      array[start] = '"';
      int length = value.length();
      value.getChars(0, length, array, firstChar);
      int end = length + firstChar;

      for(int index = firstChar; index < end; index++) {
         char ch = array[index];
         byte[] markers = JsonEscaper.escapeFlags;
         if (ch < markers.length && markers[ch] != 0) {
            // A character needs escaping: rewrite the rest of the string from here on
            int total = value.length();

            for(int position = index - firstChar; position < total; position++) {
               writer.ensureCapacity(index, 2);
               char current = value.charAt(position);
               byte[] flags = JsonEscaper.escapeFlags;
               int next;
               if (current < flags.length) {
                  byte marker = flags[current];
                  if (marker != 0) {
                     if (marker == 1) {
                        String escaped = JsonEscaper.escapeTable[current];
                        escaped.getClass();
                        writer.ensureCapacity(index, escaped.length());
                        char[] buffer = (char[])writer.array;
                        escaped.getChars(0, escaped.length(), buffer, index);
                        index = writer.size = escaped.length() + index;
                        continue;
                     }

                     char[] buffer = (char[])writer.array;
                     buffer[index] = '\\';
                     buffer[index + 1] = (char)marker;
                     index += 2;
                     writer.size = index;
                     continue;
                  }

                  char[] buffer = (char[])writer.array;
                  next = index + 1;
                  buffer[index] = current;
               } else {
                  char[] buffer = (char[])writer.array;
                  next = index + 1;
                  buffer[index] = current;
               }

               index = next;
            }

            writer.ensureCapacity(index, 1);
            ((char[])writer.array)[index] = '"';
            writer.size = index + 1;
            return;
         }
      }

      array[end] = '"';
      writer.size = end + 1;
   }

   public void onStart() {
   }

   public void onStop() {
   }

   public synchronized void post(Recyclable item, boolean forceDeferred) {
      if (!this.initialized && !forceDeferred) {
         this.initialized = true;
         item.recycle();
         this.initialized = false;
      } else {
         ((Handler)this.target).obtainMessage(1, item).sendToTarget();
      }
   }

   @Override
   public void setExpanded(AnimationSession menu, boolean allMenusClosing) {
      ToolbarMenuCallbacks callbacks = (ToolbarMenuCallbacks)this.target;
      if (!this.initialized) {
         this.initialized = true;
         ActionMenuView menuView = callbacks.decor.toolbar.menuView;
         if (menuView != null) {
            ViewState2 presenter = menuView.t;
            if (presenter != null) {
               presenter.hideMenu();
               PopupHelper popupHelper = presenter.popupHelper;
               if (popupHelper != null && popupHelper.isShowing()) {
                  popupHelper.popup.dismiss();
               }
            }
         }

         callbacks.windowCallback.onPanelClosed(108, menu);
         this.initialized = false;
      }

   }

   @Override
   public void appendIndex(JsonOutput output, int index) {
      StringBuilder builder = (StringBuilder)this.target;
      if (this.initialized) {
         this.initialized = false;
      } else {
         builder.append(", ");
      }

      builder.append(index);
   }

   public void logEvent(zzkh event) {
      if (this.initialized) {
         zzc.zzo("BillingLogger", "Skipping logging since initialization failed.");
      } else {
         try {
            AppMediaManager manager = (AppMediaManager)this.target;
            Priority priority = Priority.DEFAULT;
            manager.transformAndSend(new TransportEvent(event, priority, null), new ContextualHelper(21));
         } catch (Throwable e) {
            zzc.zzo("BillingLogger", "logging failed.");
         }

      }
   }

   @Override
   public Object zza() {
      Context context = (Context)this.target;
      return HsdpDeepLinkServiceFactory._lambda$createInternal$0(context, this.initialized);
   }
}
