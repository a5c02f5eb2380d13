/*
 * Iterates over an array. Reading past the end throws NoSuchElementException and rolls the index
 * back, so it stays at the array's size.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

private class a<T>(array: Array<T>) : Iterator<T> {
    private var index = 0
    private val array: Array<T> = array
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
