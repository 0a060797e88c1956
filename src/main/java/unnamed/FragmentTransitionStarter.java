package unnamed;

import android.util.Log;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FragmentTransitionStarter extends Lambda implements Function0 {
    public final ViewGroup container;
    public final TransitionContainer owner;
    public final Object transitionObject;
    public final ObjectRef resultHolder;

    public FragmentTransitionStarter(TransitionContainer owner, ViewGroup container, Object transitionObject, ObjectRef resultHolder) {
        super(0);
        this.owner = owner;
        this.container = container;
        this.transitionObject = transitionObject;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke() {
        TransitionRunner runner = this.owner.transitionRunner;
        ViewGroup container = this.container;
        Object transitionObject = this.transitionObject;
        this.owner.transitionController = runner.startTransition(container, transitionObject);
        if(this.owner.transitionController != null) {
            TransitionObserver observer = new TransitionObserver(this.owner, transitionObject, container);
            this.resultHolder.element = observer;
            if (FragmentLogger.isLoggingEnabled(2)) {
                StringBuilder builder = new StringBuilder();
                builder.append("Started executing operations from ");
                builder.append(this.owner.fromOperation);
                builder.append(" to ");
                builder.append(this.owner.toOperation);
                Log.v("FragmentManager", builder.toString());
            }
            return Unit.INSTANCE;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("Unable to start transition ");
            builder.append(transitionObject);
            builder.append(" for container ");
            builder.append(container);
            builder.append('.');
            throw new IllegalStateException(builder.toString());
        }
    }
}
