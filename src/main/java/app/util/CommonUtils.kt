// 需要访问 Kotlin 标准库内部的协程与集合实现
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import io.grpc.internal.AtomicLongCounter
import io.grpc.internal.LongCounter
import io.grpc.internal.ReflectionLongAdderCounter
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.functions.Functions
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.random.Random

/**
 * 通用工具方法：字符串处理、数字格式化、时间格式化等。
 */
object CommonUtils {

    /**
     * 拼接字符串值到 StringBuffer，支持处理数组和 null。
     */
    @JvmStatic
    fun appendValue(buffer: StringBuffer, value: Any?, parents: MutableMap<Any, Any?>) {
        // Writes the literal text null, both for a top-level null and for null elements reached
        // through recursion.
        if (value == null) {
            buffer.append("null")
            return
        }

        // Non-array objects use their own toString. If toString throws, the error goes to stderr
        // and a marker is appended instead, so the rest of the output still gets built.
        if (!value::class.java.isArray) {
            try {
                buffer.append(value.toString())
            } catch (throwable: Throwable) {
                System.err.println(
                    "SLF4J: Failed toString() invocation on an object of type [" +
                        value::class.java.name + "]"
                )
                throwable.printStackTrace()
                buffer.append("[FAILED toString()]")
            }
            return
        }

        // Each primitive array type needs its own branch because they share no element type. Each
        // writes its elements comma-separated inside brackets: IntArray 1, 2, 3 gives [1, 2, 3],
        // and an empty array gives [].
        if (value is BooleanArray) {
            buffer.append('[')
            val len = value.size
            for (i in 0 until len) {
                buffer.append(value[i])
                if (i != len - 1) buffer.append(", ")
            }
            buffer.append(']')
            return
        }
        if (value is ByteArray) {
            buffer.append('[')
            val len = value.size
            for (i in 0 until len) {
                // Bytes are widened to Int so they print as signed numbers, such as -1, and not as
                // characters.
                buffer.append(value[i].toInt())
                if (i != len - 1) buffer.append(", ")
            }
            buffer.append(']')
            return
        }
        if (value is CharArray) {
            buffer.append('[')
            val len = value.size
            for (i in 0 until len) {
                buffer.append(value[i])
                if (i != len - 1) buffer.append(", ")
            }
            buffer.append(']')
            return
        }
        if (value is ShortArray) {
            buffer.append('[')
            val len = value.size
            for (i in 0 until len) {
                // Shorts are widened to Int the same way so they print as numbers.
                buffer.append(value[i].toInt())
                if (i != len - 1) buffer.append(", ")
            }
            buffer.append(']')
            return
        }
        if (value is IntArray) {
            buffer.append('[')
            val len = value.size
            for (i in 0 until len) {
                buffer.append(value[i])
                if (i != len - 1) buffer.append(", ")
            }
            buffer.append(']')
            return
        }
        if (value is LongArray) {
            buffer.append('[')
            val len = value.size
            for (i in 0 until len) {
                buffer.append(value[i])
                if (i != len - 1) buffer.append(", ")
            }
            buffer.append(']')
            return
        }
        if (value is FloatArray) {
            buffer.append('[')
            val len = value.size
            for (i in 0 until len) {
                buffer.append(value[i])
                if (i != len - 1) buffer.append(", ")
            }
            buffer.append(']')
            return
        }
        if (value is DoubleArray) {
            buffer.append('[')
            val len = value.size
            for (i in 0 until len) {
                buffer.append(value[i])
                if (i != len - 1) buffer.append(", ")
            }
            buffer.append(']')
            return
        }

        buffer.append('[')
        // Any other array is treated as an object array. Its elements recurse through appendValue,
        // so nested primitive and object arrays are expanded too.
        val array = value as Array<Any>
        // 已在拼接中的数组以 "..." 表示，避免自引用导致无限递归
        if (!parents.containsKey(array)) {
            // parents holds the arrays on the current recursion path. The entry is removed once
            // the elements are written. So an array seen twice side by side prints in full both
            // times, and only an array that contains itself, directly or through nesting, prints
            // as "...".
            parents[array] = null
            val len = array.size
            array.forEachIndexed { i, e ->
                appendValue(buffer, e, parents)
                if (i != len - 1) buffer.append(", ")
            }
            parents.remove(array)
        } else {
            buffer.append("...")
        }
        buffer.append(']')
    }

    /**
     * 删除列表的前 count 个元素。
     */
    @JvmStatic
    fun <E> dropFirst(list: MutableList<E>, count: Int) {
        // The lazy message block throws itself, so a negative count raises
        // IndexOutOfBoundsException and not the IllegalArgumentException that require would build.
        require(count >= 0) { throw IndexOutOfBoundsException() }
        if (count == 0) return
        // Checked after the zero case, so dropping 0 from an empty list is allowed, while dropping
        // more than size throws.
        require(count <= list.size) { throw IndexOutOfBoundsException() }

        if (count == list.size) {
            // Dropping the whole list is a single clear. Otherwise the head is removed one element
            // at a time: count 2 on [a, b, c] leaves [c].
            list.clear()
        } else {
            var k = count
            while (k-- > 0) list.removeAt(0)
        }
    }

    /**
     * 如果字符串为 null 或空则返回 null。
     */
    @JvmStatic
    fun nullIfEmpty(str: String?): String? {
        // Both null and the empty string count as absent. A blank string such as a single space is
        // returned unchanged.
        return if (str.isNullOrEmpty()) null else str
    }

    /**
     * 将毫秒时长格式化为 HH:MM:SS 或 SS 格式的字符串。
     */
    @JvmStatic
    fun formatDuration(duration: Long): String {
        // Milliseconds are truncated to whole seconds, so any duration under 1000 ms gives an
        // empty string.
        val seconds = (duration / 1000L).toInt()
        if (seconds < 1) return ""

        val sb: String
        // t is total minutes. Below one hour only the seconds within the current minute are
        // printed: 125000 ms gives 125 s, t = 2, output 5.
        var t = seconds / 60
        if (t < 60) {
            sb = String.format(Locale.CHINESE, "%d", seconds % 60)
        } else {
            val mm: Int
            val hh: Int
            hh = t / 60
            // Over 99 hours the result is a fixed text. For example, 3723000 ms gives 3723 s, t =
            // 62, hh = 1, mm = 2, leftover 3, output 01:02:03.
            if (hh > 99) return "99:59:59"
            mm = t % 60
            // t is reused to hold the seconds left after removing whole hours and minutes.
            t = seconds - hh * 3600 - mm * 60
            if (hh > 0) {
                sb = String.format(Locale.CHINESE, "%02d:%02d:%02d", hh, mm, t)
            } else {
                sb = String.format(Locale.CHINESE, "%d", t)
            }
        }
        return sb
    }

    /**
     * 将毫秒时长格式化为 MM:SS 或 HH:MM:SS 格式的字符串（用于计时器显示）。
     */
    @JvmStatic
    fun formatClock(duration: Long): String {
        // Zero or negative durations give an empty string. Below one hour the minutes are kept:
        // 125000 ms gives 02:05.
        val seconds = (duration / 1000L).toInt()
        if (seconds <= 0) return ""

        val sb: String
        val mm: Int
        val hh: Int
        var t = seconds / 60
        if (t < 60) {
            sb = String.format(Locale.CHINESE, "%02d:%02d", t, seconds % 60)
        } else {
            hh = t / 60
            // Same 99-hour cap as formatDuration; 3723000 ms gives 01:02:03.
            if (hh > 99) return "99:59:59"
            mm = t % 60
            t = seconds - hh * 3600 - mm * 60
            if (hh > 0) {
                sb = String.format(Locale.CHINESE, "%02d:%02d:%02d", hh, mm, t)
            } else {
                sb = String.format(Locale.CHINESE, "%02d:%02d", mm, t)
            }
        }
        return sb
    }

    /**
     * ReflectionLongAdderCounter.initializationException 为空时创建 ReflectionLongAdderCounter，否则创建 AtomicLongCounter。
     */
    @JvmStatic
    fun createLongCounter(): LongCounter {
        // Callers get the same LongCounter interface either way. The choice depends only on
        // whether the reflection-based class recorded an exception during its static setup.
        return if (ReflectionLongAdderCounter.initializationException == null) {
            ReflectionLongAdderCounter()
        } else {
            AtomicLongCounter()
        }
    }

    /**
     * 创建一个包装空 Runnable 的任务。
     */
    @JvmStatic
    fun createTask(): Disposable {
        // Disposing the result runs an empty action, so the object only tracks whether it has been
        // disposed.
        return Disposables.fromRunnable(Functions.EMPTY_RUNNABLE)
    }

    /**
     * 获取 umeng_general_config 的 SharedPreferences，context 为 null 时返回 null。
     */
    @JvmStatic
    fun getGeneralPreferences(context: Context?): SharedPreferences? {
        // A null context returns null without touching preferences. Otherwise the named
        // preferences file is opened in private mode.
        return context?.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE)
    }

    /**
     * 计算步进序列的最后一个元素。
     */
    @JvmStatic
    fun lastProgressionElement(start: Int, end: Int, step: Int): Int {
        return when {
            // For a positive step, the result is end minus the distance back to the nearest value
            // that matches start modulo step. For start 1, end 10, step 4: mod(mod(10,4) -
            // mod(1,4), 4) = 1, giving 9, the last of 1, 5, 9.
            step > 0 -> if (start >= end) end else end - mod(mod(end, step) - mod(start, step), step)
            // A negative step mirrors the positive case. For start 10, end 1, step -4:
            // mod(mod(10,4) - mod(1,4), 4) = 1, giving 2, the last of 10, 6, 2.
            step < 0 -> if (start <= end) end else end + mod(mod(start, -step) - mod(end, -step), -step)
            else -> throw IllegalArgumentException("Step is zero.")
        }
    }

    /**
     * 创建新的 HashSet，包含指定元素。
     */
    @JvmStatic
    fun <T> newHashSetOf(vararg elements: T): HashSet<T> {
        // The set is presized with mapCapacity from the element count, and duplicate elements
        // collapse into one.
        return elements.toCollection(HashSet(mapCapacity(elements.size)))
    }

    /**
     * 为挂起函数创建一个未拦截的协程续体。
     */
    @JvmStatic
    fun <R, T> createCoroutineUnintercepted(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Continuation<Unit> {
        // A suspend lambda compiled as a BaseContinuationImpl can build its own continuation bound
        // to receiver and completion, so no wrapper is needed.
        if (block is BaseContinuationImpl) {
            return block.create(receiver, completion)
        }
        val context = completion.context
        // 空上下文使用受限续体，否则使用带上下文的续体
        return if (context === EmptyCoroutineContext) {
            // The wrapper is a two-state machine. The first resume runs block with the wrapper as
            // its continuation, the second delivers block's result, and any later resume throws.
            object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    return when (label) {
                        0 -> {
                            label = 1
                            // Rethrows if the wrapper is resumed with a failure before block has
                            // run.
                            result.getOrThrow()
                            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                        }
                        1 -> {
                            label = 2
                            // Returns the value block resumed with, or rethrows its failure, which
                            // completes the coroutine.
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        } else {
            // Same state machine, but ContinuationImpl also carries the completion's context, so a
            // dispatcher in that context can intercept it.
            object : ContinuationImpl(completion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    return when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        }
    }

    /**
     * 拦截的续体。
     * 如果给定的续体是 ContinuationImpl，则返回其拦截后的续体，否则返回原续体。
     */
    @JvmStatic
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        // Only a ContinuationImpl can give an intercepted form; any other continuation is returned
        // unchanged.
        return (continuation as? ContinuationImpl)
            ?.intercepted() as Continuation<T>? ?: continuation
    }

    /**
     * 构建文档 URL。
     */
    @JvmStatic
    fun buildDocUrl(id: String): String {
        // The id goes into the path as given, without URL encoding.
        return "https://developer.umeng.com/docs/66632/detail/$id?um_channel=sdk"
    }

    /**
     * 取模，结果始终非负（b 为正数时）。
     */
    @JvmStatic
    fun mod(a: Int, b: Int): Int {
        // Kotlin's % keeps the sign of the dividend, so a negative remainder is shifted up by b:
        // mod(-3, 4) is -3 + 4 = 1.
        val r = a % b
        return if (r < 0) r + b else r
    }

    /**
     * 在给定区间内取随机整数，区间为空时抛出异常。
     */
    @JvmStatic
    fun nextIntInRange(random: Random, range: IntRange): Int {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        // nextInt's upper bound is exclusive, so last + 1 is used whenever it cannot overflow:
        // 1..6 calls nextInt(1, 7).
        return if (range.last < Int.MAX_VALUE) {
            random.nextInt(range.first, range.last + 1)
        } else if (range.first > Int.MIN_VALUE) {
            // When last is Int.MAX_VALUE, the range is shifted down by one and the result shifted
            // back up. A range starting at 5 draws from 4 up to but not including MAX, then adds
            // 1.
            random.nextInt(range.first - 1, range.last) + 1
        } else {
            // Only the full Int range reaches this branch, and plain nextInt covers all of it.
            random.nextInt()
        }
    }

    /**
     * 读取 Reader 中的全部文本。
     */
    @JvmStatic
    fun readAll(reader: Reader): String {
        val writer = StringWriter()
        val buffer = CharArray(8192)
        // Copies in chunks of 8192 characters until read returns -1 at end of stream. The reader
        // is not closed here, so the caller stays responsible for it.
        var read = reader.read(buffer)
        while (read >= 0) {
            writer.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        return writer.toString()
    }

    /**
     * 以指定字符集读取文件的全部文本。
     */
    @JvmStatic
    fun readFileText(file: File, charset: Charset = Charsets.UTF_8): String {
        // use closes the reader, and with it the file stream, even if reading throws.
        return InputStreamReader(FileInputStream(file), charset).use { readAll(it) }
    }

    /**
     * 在主线程执行 Runnable。
     */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // A zero delay still goes through the main message queue, so runnable runs later even when
        // this is called on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
    }

    /**
     * 创建只包含一个元素的集合。
     */
    @JvmStatic
    fun <T> singletonSetOf(element: T): Set<T> {
        return Collections.singleton(element)
    }

    /**
     * 创建保持插入顺序的集合。
     */
    @JvmStatic
    fun <T> setOfElements(vararg elements: T): Set<T> {
        // Zero or one element skips allocating a LinkedHashSet. More elements keep first-seen
        // order, so b, a, b gives [b, a].
        return if (elements.size > 0) {
            when (elements.size) {
                0 -> emptySet()
                1 -> singletonSetOf(elements[0])
                else -> elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))
            }
        } else {
            emptySet()
        }
    }
}
