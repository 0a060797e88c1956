/*
 * A value object holding a notification id, a Notification and a foreground service type, with
 * equality, hashing and a readable string form that cover all three.
 */
package unnamed;

import android.app.Notification;

public final class cc1 {
   public final int foregroundServiceType;
   public final int notificationId;
   public final Notification notification;

   public cc1(int notificationId, Notification notification, int foregroundServiceType) {
      this.notificationId = notificationId;
      this.notification = notification;
      this.foregroundServiceType = foregroundServiceType;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Requires exactly the same runtime class, so subclass instances never compare equal. The
      // integer fields are compared before the notification.
      if (other != null && this.getClass() == other.getClass()) {
         cc1 info = (cc1)other;
         if (this.notificationId == info.notificationId && this.foregroundServiceType == info.foregroundServiceType) {
            return this.notification.equals(info.notification);
         }
      }

      return false;
   }

   public final int hashCode() {
      // Computes (id*31 + type)*31 + notificationHash. For example, id 1, type 0 and notification
      // hash 0 give 31*31 = 961.
      return this.notification.hashCode() + (this.notificationId * 31 + this.foregroundServiceType) * 31;
   }

   public final String toString() {
      // The labels use ForegroundInfo field names, so logs read as that type.
      StringBuilder builder = new StringBuilder("ForegroundInfo{mNotificationId=");
      builder.append(this.notificationId);
      builder.append(", mForegroundServiceType=");
      builder.append(this.foregroundServiceType);
      builder.append(", mNotification=");
      builder.append(this.notification);
      builder.append('}');
      return builder.toString();
   }
}
