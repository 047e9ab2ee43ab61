/*
 * Pins the search helpers' return convention: the index of a found key, otherwise the bitwise
 * inverse of its insertion point.
 */
package com.pelveno.musikerhelfer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import util.containers.ContainerHelpers

class ContainerHelpersTest {
    @Test
    fun binarySearchFindsKeysAndInsertionPoints() {
        val ints = intArrayOf(1, 3, 7, 99)
        assertEquals(2, ContainerHelpers.binarySearchInts(3, 7, ints))
        // 5 falls between 3 and 7, at insertion point 2, so the result is 2.inv(), which is -3.
        assertEquals(2.inv(), ContainerHelpers.binarySearchInts(3, 5, ints))
        // only the first size elements count: 99 lies beyond them
        assertEquals(3.inv(), ContainerHelpers.binarySearchInts(3, 99, ints))
        assertEquals(-1, ContainerHelpers.binarySearchInts(0, 1, ints))
        val longs = longArrayOf(-5, 0, 10)
        // binarySearchLongs takes the array first, then size and value, while binarySearchInts
        // takes size, value and then the array.
        assertEquals(1, ContainerHelpers.binarySearchLongs(longs, 3, 0))
        assertEquals(0.inv(), ContainerHelpers.binarySearchLongs(longs, 3, -9))
        // A size of 0 gives 0.inv(), the same -1 as a value below every element.
        assertEquals(-1, ContainerHelpers.binarySearchLongs(longs, 0, 0))
    }

    @Test
    fun throwIllegalArgumentCarriesTheMessage() {
        val error = assertThrows(IllegalArgumentException::class.java) { ContainerHelpers.throwIllegalArgument("kaputt") }
        assertEquals("kaputt", error.message)
    }
}
