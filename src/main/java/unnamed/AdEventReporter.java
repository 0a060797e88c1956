package unnamed;

import android.content.Context;
import android.os.SystemClock;

public final class AdEventReporter extends AdStateListener {
    public final String id;
    public final boolean reportYandex;
    public long start = 0;
    public long open = 0;
    public AdStateListener inner;

    public AdEventReporter(String id) {
        StringDecoder.decode("", "");
        this.id = id;
        this.reportYandex = id.equals(PrimaryAdManager.INSTANCE.getUnitId()) || id.equals(AdManager2.INSTANCE.getUnitId());
    }

    @Override
    public void notifyLoaded() {
        AdStateListener delegate = this.inner;
        if (delegate != null) {
            delegate.notifyLoaded();
        }
    }

    @Override
    public void notifyDismissed(Context context) {
        String id = this.id;
        if (this.reportYandex) {
            Tracker tracker = AnalyticsHolder.tracker;
            if (tracker != null) {
                AdQualityEncoder encoder = new AdQualityEncoder(0);
                tracker.reportAdLoad(id, true, encoder);
            }
        }
        AdStateListener delegate = this.inner;
        if (delegate != null) {
            delegate.notifyDismissed(context);
        }
        long start = this.start;
        long end = System.currentTimeMillis();
        long delta = (end - start) / 1000;
        String durationGroup = 0 <= delta && delta < 6 ? StringDecoder.decode("", "") : (5 <= delta && delta < 11 ? StringDecoder.decode("", "") : (10 <= delta && delta < 16 ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        EventHistory logger = Analytics.freeClickCache;
        StringBuilder builder = new StringBuilder();
        LogTextHelper.appendEntry("", "", id, builder);
        Analytics.logAdEvent(builder.append(StringDecoder.decode("", "")).append(durationGroup).toString());
        this.start = 0L;
    }

    @Override
    public void notifyOpened() {
        EventHistory logger = Analytics.freeClickCache;
        Analytics.logAdEvent(StringDecoder.decode("", "") + this.id);
        this.start = System.currentTimeMillis();
    }

    @Override
    public void notifyShown(boolean b) {
        String id = this.id;
        if (this.reportYandex) {
            Tracker tracker = AnalyticsHolder.tracker;
            if (tracker != null) {
                AdQualityEncoder encoder = new AdQualityEncoder(0);
                id.getClass();
                Object companion = MessageChannel.COMPANION;
                ChannelMessenger messenger = tracker.messenger;
                LazyValue codecHolder = Tracker.codec;
                ChannelCodec codec = CodecFactory.createCodec();
                new MessageChannel(messenger, "dev.flutter.pigeon.FlutterAppApi.onAdShowed", codec, null).send(ArgLists.listOf(id, b), new ChannelReply(encoder, 13));
            }
        }
        AdStateListener delegate = this.inner;
        if (delegate != null) {
            delegate.notifyShown(b);
        }
        EventHistory logger = Analytics.freeClickCache;
        Analytics.logAdEvent(StringDecoder.decode("", "") + id + ' ' + b);
        if (b) {
            this.open = System.currentTimeMillis();
            if (ObjectUtils.areEqual(id, AppSettingsSource.INSTANCE.getUnitId())) {
                AdStateHolder holder = AdStateHolder.INSTANCE;
                StateValue state = (StateValue) PreferenceKeys.adShowTimeKey.getValue();
                long elapsed = SystemClock.elapsedRealtime();
                holder.getClass();
                AdStateHolder.put(state, elapsed);
            }
        }
    }

    @Override
    public void logImpression() {
        EventHistory logger = Analytics.freeClickCache;
        StringBuilder builder = new StringBuilder();
        LogTextHelper.appendEntry("", "", this.id, builder);
        Analytics.logAdEvent(builder.append(StringDecoder.decode("", "")).toString());
    }

    @Override
    public void notifyFailed(String error) {
        String id = this.id;
        if (this.reportYandex) {
            Tracker tracker = AnalyticsHolder.tracker;
            if (tracker != null) {
                AdQualityEncoder encoder = new AdQualityEncoder(0);
                tracker.reportAdLoad(id, false, encoder);
            }
        }
        AdStateListener delegate = this.inner;
        if (delegate != null) {
            delegate.notifyFailed(error);
        }
        EventHistory logger = Analytics.freeClickCache;
        Analytics.logAdEvent(StringDecoder.decode("", "") + id);
    }

    @Override
    public void notifyClosed() {
        String id = this.id;
        if (this.reportYandex) {
            Tracker tracker = AnalyticsHolder.tracker;
            if (tracker != null) {
                AdQualityEncoder encoder = new AdQualityEncoder(0);
                id.getClass();
                Object companion = MessageChannel.COMPANION;
                ChannelMessenger messenger = tracker.messenger;
                LazyValue codecHolder = Tracker.codec;
                ChannelCodec codec = CodecFactory.createCodec();
                new MessageChannel(messenger, "dev.flutter.pigeon.FlutterAppApi.onAdClose", codec, null).send(ListUtils.listOf(id), new ChannelReply(encoder, 14));
            }
        }
        if (ObjectUtils.areEqual(id, PrimaryAdManager.INSTANCE.getUnitId()) || ObjectUtils.areEqual(id, SecondaryAdManager.INSTANCE.getUnitId()) || ObjectUtils.areEqual(id, AdManager3.INSTANCE.getUnitId()) || ObjectUtils.areEqual(id, ExtraAdManager.INSTANCE.getUnitId())) {
            DeviceHelper.INSTANCE.getClass();
            DeviceHelper.lastAdClosedAt = System.currentTimeMillis();
        }
        AdStateListener delegate = this.inner;
        if (delegate != null) {
            delegate.notifyClosed();
        }
        long start = this.open;
        long end = System.currentTimeMillis();
        long delta = (end - start) / 1000;
        String durationInfo = delta < 1 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        EventHistory logger = Analytics.freeClickCache;
        StringBuilder builder = new StringBuilder();
        LogTextHelper.appendEntry("", "", id, builder);
        Analytics.logAdEvent(builder.append(StringDecoder.decode("", "")).append(durationInfo).toString());
        this.open = 0L;
    }
}
