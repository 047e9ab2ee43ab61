package y1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Short name for kotlin.coroutines.jvm.internal.ContinuationImpl: l(result) is invokeSuspend. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class b_2 extends ContinuationImpl {
    public b_2(Continuation completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    // Final here, unlike the library; subclasses implement l.
    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
