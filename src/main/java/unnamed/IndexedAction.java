package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IndexedAction extends Lambda implements Function0 {
    public final int $index;
    public final BackPressedDispatcher target;

    public IndexedAction(BackPressedDispatcher backPressedDispatcher, int i) {
        super(0);
        this.$index = i;
        this.target = backPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$index) {
            case 0:
                this.target.update();
                return unit;
            case 1:
                this.target.reset();
                return unit;
            default:
                this.target.update();
                return unit;
        }
    }
}
