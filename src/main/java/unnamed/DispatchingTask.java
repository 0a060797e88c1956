package unnamed;

import com.inmobi.media.O0;
import com.inmobi.media.Rn;
import com.inmobi.media.Wh;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.functions.Function0;

// Runs one of three calls with the stored arguments, chosen by selector.
public final class DispatchingTask implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchingTask(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return Rn.a(
                        (XmlPullParser) first,
                        (Rn) second,
                        (FlagHolder) third);
            case 1:
                return Rn.a(
                        (XmlPullParser) first,
                        (Rn) second,
                        (ArrayList) third);
            default:
                return com.inmobi.media.e.a(
                        (Function0) first,
                        (O0) second,
                        (Wh) third);
        }
    }
}
