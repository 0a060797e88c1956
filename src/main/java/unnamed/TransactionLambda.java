package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TransactionLambda extends SuspendLambda implements SuspendCallback {
    public final SuspendCallback $block;
    public final PhotoRepository $db;
    public final String $sql;

    public TransactionLambda(PhotoRepository database, String sql, SuspendCallback function1, Continuation continuation) {
        super(1, continuation);
        this.$db = database;
        this.$sql = sql;
        this.$block = function1;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TransactionLambda(this.$db, this.$sql, this.$block, continuation);
    }

    @Override // unnamed.SuspendCallback
    public final Object invoke(Object obj) {
        return ((TransactionLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        DbStatement statement = this.$db.database.prepare(this.$sql);
        Object result;
        try {
            result = this.$block.invoke(statement);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                InsetsController.closeWith(statement, th);
            }
        }
        InsetsController.closeWith(statement, null);
        return result;
    }
}
