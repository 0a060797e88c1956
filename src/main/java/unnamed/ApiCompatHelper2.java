/*
 * Static wrappers over platform APIs from recent Android releases: reading top corners from
 * WindowInsets, testing a LogSessionId, and filling TrackChangeEvent and ContentInfo builders.
 * Each method makes one platform call on the object passed in and keeps no state. Builders are
 * changed in place and returned nothing, so the caller still builds the event or content itself.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.LogSessionId;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ApiCompatHelper2 {
   public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
      // Position 1 is RoundedCorner.POSITION_TOP_RIGHT; the platform returns null when the insets
      // carry no corner there.
      return windowInsets.getRoundedCorner(1);
   }

   public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
      // Position 0 is RoundedCorner.POSITION_TOP_LEFT.
      return windowInsets.getRoundedCorner(0);
   }

   public static boolean isNoneSessionId(LogSessionId logSessionId) {
      // Compares by equals against the shared LOG_SESSION_ID_NONE constant, so only a session id
      // equal to that constant gives true.
      return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
   }

   public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
      builder.setCodecName(codecName);
   }

   public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setContainerMimeType(mimeType);
   }

   public static void applySampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setSampleMimeType(mimeType);
   }

   public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reasonId) {
      builder.setTrackChangeReason(reasonId);
   }

   public static void applyTrackStateActive(TrackChangeEvent.Builder builder) {
      // State 1 is TrackChangeEvent.TRACK_STATE_ON; this wrapper never sets the off state.
      builder.setTrackState(1);
   }

   public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
      // The clip and source given here are fixed for the builder; flags, extras and link Uri are
      // added through the setters below.
      return new ContentInfo.Builder(clip, source);
   }

   public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
      builder.setExtras(extras);
   }

   public static void applyFlags(ContentInfo.Builder builder, int flags) {
      builder.setFlags(flags);
   }

   public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
      builder.setLinkUri(uri);
   }
}
