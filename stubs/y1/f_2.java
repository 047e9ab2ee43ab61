package y1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Short name for kotlin.coroutines.jvm.internal.SuspendLambda: k is create, l is invokeSuspend. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class f_2 extends SuspendLambda {
    public f_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation k(Object value, Continuation completion);

    public abstract Object l(Object result);

    // Final here, unlike the library; subclasses implement k instead.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return k(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
