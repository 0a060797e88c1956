/*
 * Listener action chosen by a numeric id. invoke casts its argument to PlayerListener and either
 * only checks it for null or, for ids with no case, also sets its state to 1. The five-argument
 * constructor ignores its arguments and fixes the id at 29, which falls to the default case.
 * onIterationFinished only casts its argument.
 */
package unnamed;

import java.io.IOException;

public final class ChannelActionConsumer implements ListenerEvent, IterationFinishedCallback {
    /**
     * Picks the branch in invoke. Ids 0–12 and 14–28 have their own cases, and all other values,
     * including 13 and 29, reach the default.
     */
    public final int id;

    /**
     * None of the arguments is stored. Every instance built this way behaves like new
     * ChannelActionConsumer(29).
     */
    public ChannelActionConsumer(PlaybackEventTime eventTime, LoadTaskInfo loadInfo, MediaDataInfo mediaData, IOException error, boolean wasCanceled) {
        this.id = 29;
    }

    /**
     * Calling getClass throws a NullPointerException for a null listener, so each branch rejects
     * null. A non-PlayerListener argument throws a ClassCastException at the cast.
     */
    @Override
    public void invoke(Object obj) {
        PlayerListener listener = (PlayerListener) obj;
        switch (this.id) {
            case 0:
                listener.getClass();
                return;
            case 1:
                listener.getClass();
                return;
            case 2:
                listener.getClass();
                return;
            case 3:
                listener.getClass();
                return;
            case 4:
                listener.getClass();
                return;
            case 5:
                listener.getClass();
                return;
            case 6:
                listener.getClass();
                return;
            case 7:
                listener.getClass();
                return;
            case 8:
                listener.getClass();
                return;
            case 9:
                listener.getClass();
                return;
            case 10:
                listener.getClass();
                return;
            case 11:
                listener.getClass();
                return;
            case 12:
                listener.getClass();
                return;
            case 14:
                listener.getClass();
                return;
            case 15:
                listener.getClass();
                return;
            case 16:
                listener.getClass();
                return;
            case 17:
                listener.getClass();
                return;
            case 18:
                listener.getClass();
                return;
            case 19:
                listener.getClass();
                return;
            case 20:
                listener.getClass();
                return;
            case 21:
                listener.getClass();
                return;
            case 22:
                listener.getClass();
                return;
            case 23:
                listener.getClass();
                return;
            case 24:
                listener.getClass();
                return;
            case 25:
                listener.getClass();
                return;
            case 26:
                listener.getClass();
                return;
            case 27:
                listener.getClass();
                return;
            case 28:
                listener.getClass();
                return;
            // The only branch that changes the listener: it sets the listener's state field to 1.
            default:
                listener.getClass();
                listener.state = 1;
                return;
        }
    }

    /**
     * The only effect is the cast, which throws when the object is not a PlayerListener.
     */
    @Override
    public void onIterationFinished(Object obj, EventFlags flags) {
        PlayerListener listener = (PlayerListener) obj;
    }

    public ChannelActionConsumer(int i) {
        this.id = i;
    }
}
