/*
 * Provides shared empty arrays, binary search over sorted int and long arrays, and a helper that
 * throws IllegalArgumentException with a given message. Both searches look only at the first size
 * entries. They return the index found or the bitwise complement of the insertion point.
 */
package util.containers;

import H1.h;

public abstract class ContainerHelpers {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Needs array[0..size) sorted in ascending order. With duplicates, any matching index may be
     * returned, and size 0 returns ~0 = -1.
     */
    public static final int binarySearchInts(int size, int key, int[] array) {
        h.e(array, "array");
        int high = size - 1;
        int low = 0;

        while(low <= high) {
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps
            // the midpoint correct even if low + high overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < key) {
                low = mid + 1;
            } else {
                if (midValue <= key) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        // A miss returns the complement of the insertion point, which is always negative.
        // Searching 5 in {1, 3, 7} ends with low = 2 and returns -3, and callers recover slot 2
        // with ~result.
        return ~low;
    }

    /**
     * Same search for longs, but the parameters come in a different order: array first, then size
     * and key.
     */
    public static final int binarySearchLongs(long[] array, int size, long key) {
        h.e(array, "array");
        int high = size - 1;
        int low = 0;

        while(low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < key) {
                low = mid + 1;
            } else {
                if (midValue <= key) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        return ~low;
    }

    public static final void throwIllegalArgument(String msg) {
        h.e(msg, "message");
        throw new IllegalArgumentException(msg);
    }
}
