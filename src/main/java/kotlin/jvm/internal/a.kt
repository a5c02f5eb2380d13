package kotlin.jvm.internal

import java.util.NoSuchElementException

private class a<T>(array: Array<T>) : Iterator<T> {
    private var a = 0
    private val b: Array<T> = array
    override fun hasNext() = a < b.size
    override fun next(): T {
        try {
            return b[a++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so the index stays at size and hasNext() remains false.
            a--
            throw NoSuchElementException(e.message)
        }
    }
}
