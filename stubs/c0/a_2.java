package c0;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for the invalidation tracker's init state: a is set once the tracking table exists, b guards it. */
public final class a_2 {
    public boolean a;
    public final Object b = new ReentrantLock();
}
