/*
 * Adapts one object to many unrelated interfaces: every interface method casts j to the type its
 * role needs and forwards to it, reading or changing state on that object. A writes any value to
 * JSON by runtime type, recursing through B for collections and arrays and C for maps, and sends
 * other objects through the ObjectConverter in j and back into A. y walks a throwable, its causes
 * and its suppressed throwables, builds a protocol exception for each through z, and numbers them
 * from a shared counter. The constructors choose the role and create or store j, so a method works
 * only on an instance built for its role.
 */
package io.sentry

import actionbar.ToolbarMenuListener
import android.graphics.Region
import android.os.Build
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import widget.ActionMenuViewFace as ActionMenuView
import widget.ToolbarFace as Toolbar
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import common.CommonUtils
import concurrent.WorkerThreadFactory
import connection.ExchangeLocator
import connection.PlanSource
import connection.PooledConnection
import contenttype.TypeDescriptor
import contenttype.TypeMatcher
import core.Concat
import core.ProviderEntry
import emoji.TextViewEmojiSupport
import java.io.IOException
import java.net.InetAddress
import java.net.URI
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicIntegerArray
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuEventCallback
import menu.MenuGroup
import menu.PresenterCallback
import menu.ShownMenu
import menu.SubMenuGroup
import serialization.ObjectConverter
import sqlite.DatabaseConnection
import sqlite.DatabaseDriver
import sqliteadapter.AdapterConnection
import sqlitehelper.OpenHelper
import strings.StringParts
import support.HoverOpenTask
// import support.ValueFactory   // left out until support.ValueFactory is in a file (README)
import widget.HoverListener
import widget.OverflowPresenter
// import widget.TextStateListener   // left out until TextStateListener is known (README)
import widget.ToolbarItemClickListener

/**
 * Each instance plays one role picked by i, and j holds the object that role casts to. Calling a
 * method of another role throws ClassCastException.
 */
// left out until Sentry has io.sentry.featureflags and io.sentry.util.network and TextStateListener is known (README):
// open class f2_2 : io.sentry.android.replay.util.h_2, io.sentry.featureflags.b_2, io.sentry.util.network.a_2,
//     TypeMatcher, HoverListener, ExchangeLocator, PresenterCallback, MenuEventCallback, TextStateListener,
open class f2_2 : io.sentry.android.replay.util.h_2,
    TypeMatcher, HoverListener, ExchangeLocator, PresenterCallback, MenuEventCallback,
    DatabaseDriver {

    /**
     * Fixed at construction; only toString (role 9) and clone (role 6) branch on it.
     */
    @JvmField
    val i: Int

    /**
     * Most methods cast j to their own role's type, so j must hold the matching object before they
     * run.
     */
    @JvmField
    var j: Any? = null

    /**
     * Sets only the role; j stays null unless assigned later.
     */
    constructor(c: Char, kind: Int) {
        this.i = kind
    }

    companion object {
        /**
         * Builds one protocol exception from a throwable. For example, a class in package a.b
         * named a.b.Err$Inner gets the name Err$Inner and package a.b. The frames are wrapped only
         * when non-null and non-empty, and the snapshot flag on them is set only when true.
         */
        @JvmStatic
        fun z(
            current: Throwable,
            sentryMechanism: io.sentry.protocol.m_2?,
            threadId: Long?,
            frames: List<*>?,
            snapshot: Boolean
        ): io.sentry.protocol.u_2 {
            val currentPackage = current.javaClass.getPackage()
            val throwableClassName = current.javaClass.name
            val exception = io.sentry.protocol.u_2()
            val message = current.message

            val finalThrowableName =
                if (currentPackage != null) throwableClassName.replace(currentPackage.name + ".", "")
                else throwableClassName
            val packageName = currentPackage?.name

            if (frames != null && !frames.isEmpty()) {
                val sentryStackFrames = io.sentry.protocol.a0_2(frames)
                if (snapshot) {
                    sentryStackFrames.k = true
                }
                exception.m = sentryStackFrames
            }

            exception.l = threadId
            exception.i = finalThrowableName
            exception.n = sentryMechanism
            exception.k = packageName
            exception.j = message

            return exception
        }
    }

    /**
     * Order of the checks matters: g2_2 is tested before Collection and Map, so a value that is
     * both serializes itself. Enums come after all the specific types. A Calendar is turned into a
     * map by d_2.a and then written through C.
     */
    @Throws(IOException::class)
    fun A(writer: JsonObjectWriterFace, logger: LoggerFace, value: Any?) {
        // Null values go straight to the underlying stream writer, not through the
        // JsonObjectWriterFace.
        val json = writer.j as io.sentry.vendor.gson.stream.c_2
        if (value == null) {
            json.t()
            return
        }
        if (value is Char) {
            writer.Z(value.toString())
            return
        }
        if (value is String) {
            writer.Z(value)
            return
        }
        if (value is Boolean) {
            writer.a0(value)
            return
        }
        if (value is Number) {
            writer.Y(value)
            return
        }
        // A failing Date or TimeZone is logged and written through t() instead, so one bad value
        // does not abort the rest of the output.
        if (value is Date) {
            try {
                writer.Z(CommonUtils.formatDate(value))
            } catch (e: Exception) {
                logger.m(h5_2.ERROR, "Error when serializing Date", e)
                json.t()
            }
            return
        }
        if (value is TimeZone) {
            try {
                writer.Z(value.id)
            } catch (e: Exception) {
                logger.m(h5_2.ERROR, "Error when serializing TimeZone", e)
                json.t()
            }
            return
        }
        if (value is g2_2) {
            value.serialize(writer, logger)
            return
        }
        if (value is Collection<*>) {
            B(writer, logger, value)
            return
        }
        // The array is turned into a list and then written like any collection.
        if (value.javaClass.isArray) {
            @Suppress("UNCHECKED_CAST")
            B(writer, logger, Arrays.asList(*(value as Array<Any?>)))
            return
        }
        if (value is Map<*, *>) {
            C(writer, logger, value)
            return
        }
        if (value is Locale) {
            writer.Z(value.toString())
            return
        }
        // The values are copied one index at a time into a plain list, which B then writes as an
        // array.
        if (value is AtomicIntegerArray) {
            val charset: Charset = io.sentry.util.d_2.a
            val length = value.length()
            val list = ArrayList<Int>(length)
            for (index in 0 until length) {
                list.add(value.get(index))
            }
            B(writer, logger, list)
            return
        }
        if (value is AtomicBoolean) {
            writer.a0(value.get())
            return
        }
        // Each of these four types is written as its toString text.
        if (value is URI || value is InetAddress || value is UUID || value is Currency) {
            writer.Z(value.toString())
            return
        }
        if (value is Calendar) {
            C(writer, logger, io.sentry.util.d_2.a(value))
            return
        }
        if (value.javaClass.isEnum) {
            writer.Z(value.toString())
            return
        }
        // handle unknown object
        try {
            A(writer, logger, (j as ObjectConverter).convert(logger, value))
        } catch (e: Exception) {
            logger.m(h5_2.ERROR, "Failed serializing unknown object.", e)
            writer.Z("[OBJECT]")
        }
    }

    /**
     * Writes the array through the stream writer in writer.j rather than through writer itself,
     * calling D and f before pushing the new nesting level.
     */
    @Throws(IOException::class)
    fun B(writer: JsonObjectWriterFace, logger: LoggerFace, collection: Collection<*>) {
        val gson = writer.j as io.sentry.vendor.gson.stream.c_2
        gson.D()
        gson.f()
        // opens the JSON array by hand, growing the nesting stack when it is full
        val depth = gson.k
        val stack = gson.j
        if (depth == stack.size) {
            gson.j = Arrays.copyOf(stack, depth * 2)
        }
        gson.j[gson.k++] = 1
        gson.i.write(91)
        // Each element goes through A, so nested collections and maps recurse.
        for (item in collection) {
            A(writer, logger, item)
        }
        gson.k(1, 2, ']')
    }

    /**
     * Only String keys are written, and keys of other types are skipped with their values. For
     * example, a map with keys 1 and "b" writes only "b". Each value is looked up again by its
     * key.
     */
    @Throws(IOException::class)
    fun C(writer: JsonObjectWriterFace, logger: LoggerFace, map: Map<*, *>) {
        writer.k()
        for (key in map.keys) {
            if (key is String) {
                writer.L(key)
                A(writer, logger, map[key])
            }
        }
        writer.F()
    }

    // offers the selected item to the toolbar's menu providers first, then to its menu callback
    override fun dispatchMenuItem(o: MenuGroup, menuItem: MenuItem): Boolean {
        val menuBuilderCallback = (j as ActionMenuView).I
        var result = false
        if (menuBuilderCallback != null) {
            val toolbar: Toolbar = (menuBuilderCallback as ToolbarItemClickListener).toolbar
            // A CopyOnWriteArrayList iterates over a snapshot, so providers added or removed
            // during the loop do not disturb it.
            for (entry in toolbar.O.providers as CopyOnWriteArrayList<*>) {
                if ((entry as ProviderEntry).onMenuItemSelected(menuItem)) {
                    result = true
                    break
                }
            }
            if (!result) {
                val cb = toolbar.Q
                result = if (cb != null) {
                    (cb as ToolbarMenuListener).actionBar.windowCallback.onMenuItemSelected(0, menuItem)
                } else {
                    false
                }
            }
        }
        return result
    }

    /**
     * For a submenu, the parent's root menu is closed with false before the presenter's callback,
     * if any, is told.
     */
    override fun onCloseMenu(menu: MenuGroup, b: Boolean) {
        if (menu is SubMenuGroup) {
            menu.parentMenu.rootMenu().close(false)
        }
        val cb: PresenterCallback? = (j as OverflowPresenter).callback
        cb?.onCloseMenu(menu, b)
    }

    /**
     * A helper with no database name accepts only ":memory:". A named helper accepts an exact
     * match, or a name with the same part after the last '/'.
     */
    override fun openDatabase(fileName: String): DatabaseConnection {
        val openHelper = j as OpenHelper
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            if (fileName != ":memory:") {
                val message = Concat.of(
                    "This driver is configured to open an in-memory database but a file-based named '",
                    fileName,
                    "' was requested."
                )
                throw IllegalArgumentException(message.toString())
            }
        } else if (databaseName != fileName &&
            StringParts.afterLast('/', databaseName, databaseName) != StringParts.afterLast('/', fileName, fileName)
        ) {
            val message = "This driver is configured to open a database named '" + openHelper.databaseName +
                "' but '" + fileName + "' was requested."
            throw IllegalArgumentException(message)
        }
        // Each call wraps a new obtainDatabase result in a new AdapterConnection.
        return AdapterConnection(openHelper.obtainDatabase()) as DatabaseConnection
    }

    // left out until Sentry has io.sentry.featureflags (README):
    // override fun clone_2(): io.sentry.featureflags.b_2 {
        // return f2_2(0.toByte(), 6)
    // }

    override fun postDelayedShow(menu: MenuGroup, item: MenuEntry) {
        // Schedules opening of the submenu for item after a delay, using the panel shown just
        // after menu's own panel.
        val delegate = j as CascadingPopup
        val sh = delegate.handler
        val panel: ShownMenu? = null
        // Clears every pending callback and message on the handler, not only those for this menu.
        sh.removeCallbacksAndMessages(null)
        val shownMenus = delegate.shownMenus
        val size = shownMenus.size
        var index = 0
        // Finds menu by identity among the shown panels. If no panel holds it, nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (shownMenus[index] as ShownMenu).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The target is the panel after the match. With 3 panels, a match at 1 gives panel 2, and
        // a match at 2 gives null.
        index++
        val nextPanel = if (index < shownMenus.size) shownMenus[index] as ShownMenu else panel
        // The task is posted with menu as its token, 200 ms after the current uptime, so
        // cancelDelayedShow(menu) can remove it.
        val elapse = SystemClock.uptimeMillis() + 200L
        sh.postAtTime(HoverOpenTask(this, nextPanel, item, menu), menu, elapse)
    }

    /**
     * This and the other one-line Layout methods forward directly to the Layout held in j.
     */
    override fun e(line: Int): Int = (j as Layout).getLineStart(line)

    override fun f(): Int = (j as Layout).lineCount

    // tries the pending plans one by one until a connection is made or the call is canceled
    @Throws(IOException::class)
    override fun findConnection(): PooledConnection {
        // Only the first IOException is thrown, once no plans remain, and later ones are attached
        // to it as suppressed. A plan that is already ready skips connecting and goes straight to
        // complete.
        val call = j as PlanSource
        var firstException: IOException? = null
        while (!call.parentCall.canceled) {
            try {
                val plan = call.nextPlan()
                if (!plan.isReady()) {
                    var result = plan.connect()
                    // finishConnect runs only when connect produced neither a next step nor a
                    // failure.
                    if (result.nextStep == null && result.failure == null) {
                        result = plan.finishConnect()
                    }
                    val nextStep = result.nextStep
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextStep != null) {
                        // The next step goes to the front of pendingPlans, so it is tried before
                        // any other pending plan.
                        call.pendingPlans.addFirst(nextStep)
                        continue
                    }
                }
                return plan.complete()
            } catch (e: IOException) {
                // For example, failures A then B followed by no more plans throws A, with B
                // suppressed on it.
                if (firstException == null) {
                    firstException = e
                } else {
                    CommonUtils.addSuppressed(firstException, e)
                }
                if (!call.hasMorePlans(null)) {
                    throw firstException
                }
            }
        }
        // Reached only when the loop ends because parentCall was canceled.
        throw IOException("Canceled")
    }

    // left out until Sentry has io.sentry.util.network (README):
    // override fun getValue(): Any? = j as Map<*, *>?

    // left out until TextStateListener is known (README):
    // override fun onSelectionChanged(start: Int) {}

    override fun i(): Int? {
        // Returns the colour of the longest ForegroundColorSpan. On a tie, the earliest span in
        // getSpans order wins, and spans whose start or end is -1 are ignored. If the text is not
        // Spanned or has no such span, the result is null.
        val layout = j as Layout
        if (layout.text !is Spanned) {
            return null
        }
        val foregroundSpans = (layout.text as Spanned).getSpans(
            0,
            layout.text.length,
            ForegroundColorSpan::class.java
        )
        // Starting at MIN_VALUE lets even a zero-length span be chosen.
        var longestLength = Int.MIN_VALUE
        var textColor: Int? = null
        for (span in foregroundSpans) {
            val start = (layout.text as Spanned).getSpanStart(span)
            val end = (layout.text as Spanned).getSpanEnd(span)
            if (start != -1 && end != -1) {
                val length = end - start
                if (length > longestLength) {
                    textColor = span.foregroundColor
                    longestLength = length
                }
            }
        }
        if (textColor != null) {
            // Forces full alpha: a span colour 0x00336699 becomes 0xFF336699.
            return textColor or 0xFF000000.toInt()
        }
        return null
    }

    /**
     * Returns the same PlanSource that findConnection draws its plans from.
     */
    override fun planner(): PlanSource = j as PlanSource

    override fun k(line: Int): Int = (j as Layout).getLineVisibleEnd(line)

    // left out until Sentry has io.sentry.featureflags (README):
    // /**
     // * Closes the object returned by a() and always returns null.
     // */
    // override fun l(): io.sentry.protocol.h_2? {
        // (j as io.sentry.util.a_2).a().close()
        // return null
    // }

    override fun notifyMenuClosed(o: MenuGroup) {
        // Forwards to D only when it is non-null.
        val callback: MenuEventCallback? = (j as ActionMenuView).D
        callback?.notifyMenuClosed(o)
    }

    override fun n(line: Int): Int = (j as Layout).getLineTop(line)

    /**
     * Returns the horizontal position of offset on its line.
     */
    override fun o(line: Int, offset: Int): Float = (j as Layout).getPrimaryHorizontal(offset)

    /**
     * The test runs as contentType.matches(stored descriptor), not the other way round.
     */
    override fun accepts(contentType: TypeDescriptor): Boolean {
        return contentType.matches(j as TypeDescriptor)
    }

    /**
     * Always false for the presenter's own menu. Otherwise it is true only when a callback exists
     * and returns true, so a null callback gives false.
     */
    override fun isMenuItemAllowed(menu: MenuGroup): Boolean {
        val presenter = j as OverflowPresenter
        if (menu === presenter.menu) {
            return false
        }
        val callback: PresenterCallback? = presenter.callback
        return callback?.isMenuItemAllowed(menu) == true
    }

    /**
     * Removes only the messages whose token is menu, which is how postDelayedShow posts them.
     */
    override fun cancelDelayedShow(menu: MenuGroup, item: MenuItem) {
        (j as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    // left out until TextStateListener is known (README):
    // override fun onCursorChanged(pos: Int) {}

    override fun t(line: Int): Int = (j as Layout).getEllipsisCount(line)

    /**
     * Role 9 prints the map in j inside a label, and a null map prints as null.
     */
    override fun toString(): String {
        return when (i) {
            9 -> "NetworkBody.JsonObject{" + (j as Map<*, *>?) + "}"
            else -> super.toString()
        }
    }

    // left out until TextStateListener is known (README):
    // override fun isSupported(): Boolean = true

    override fun v(line: Int): Int = (j as Layout).getLineBottom(line)

    // left out until TextStateListener is known (README):
    // override fun onScaleChanged(p0: Int, p1: Float) {}

    fun x(provider: io.sentry.android.core.m0) {
        // On API level 28 and below, the call throws unless the calling package is non-null and
        // equals the provider's own package. Above 28, nothing is checked.
        if (Build.VERSION.SDK_INT <= 28) {
            val callingPackage = provider.callingPackage
            val packageName = provider.context!!.packageName
            if (callingPackage == null || callingPackage != packageName) {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
        }
    }

    /**
     * Stops when add returns false, so a throwable already seen ends the chain and cycles cannot
     * loop. Every exception is added to the front of the deque. For example, with a counter at 0,
     * the first exception gets parent 0 and id 1. Its suppressed throwable gets parent 1 and id 2.
     * Its cause then gets parent 1 and id 3.
     */
    fun y(
        inThrowable: Throwable?,
        idCounter: AtomicInteger,
        mappedThrowables: HashSet<Throwable>,
        exceptions: ArrayDeque<io.sentry.protocol.u_2>,
        type: String?
    ) {
        var parentId = idCounter.get()
        var current: Throwable? = inThrowable
        var throwType = type
        while (current != null && mappedThrowables.add(current)) {
            if (throwType == null) {
                throwType = "chained"
            }
            // A wrapper supplies its own mechanism, inner throwable, thread and snapshot flag.
            // Otherwise a fresh mechanism, the current thread and no snapshot are used.
            val isWrapped = current is io.sentry.exception.a_2
            val sentryMechanism: io.sentry.protocol.m_2
            val androidThread: Thread
            val snapshot: Boolean
            var throwable: Throwable = current
            if (isWrapped) {
                val exceptionThrowable = current as io.sentry.exception.a_2
                sentryMechanism = exceptionThrowable.i
                throwable = exceptionThrowable.j
                androidThread = exceptionThrowable.k
                snapshot = exceptionThrowable.l
            } else {
                sentryMechanism = io.sentry.protocol.m_2()
                androidThread = Thread.currentThread()
                snapshot = false
            }
            // True only when the mechanism's l is exactly FALSE; null or TRUE gives false.
            val mechanismFlagFalse = java.lang.Boolean.FALSE == sentryMechanism.l
            val frames = (j as u_2).b(throwable.stackTrace, mechanismFlagFalse)
            exceptions.addFirst(z(throwable, sentryMechanism, androidThread.id, frames, snapshot))
            // A mechanism type that is already set is kept.
            if (sentryMechanism.i == null) {
                sentryMechanism.i = throwType
            }
            // With a negative counter, such as -1, the first exception gets no parent id and id 0.
            if (idCounter.get() >= 0) {
                sentryMechanism.q = parentId
            }
            parentId = idCounter.incrementAndGet()
            sentryMechanism.p = parentId
            val suppressed = throwable.suppressed
            if (suppressed != null && suppressed.size > 0) {
                for (t in suppressed) {
                    // Each suppressed throwable is mapped recursively with type "suppressed",
                    // sharing the same seen-set and counter.
                    y(t, idCounter, mappedThrowables, exceptions, "suppressed")
                }
            }
            // Follows the cause of the unwrapped throwable. Clearing throwType makes the next link
            // "chained".
            current = throwable.cause
            throwType = null
        }
    }

    /**
     * Stores any object as j for the given role, with no check that they match.
     */
    constructor(kind: Int, o: Any?) {
        this.i = kind
        this.j = o
    }

    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        // Only role 6 can be cloned, and the clone gets a freshly created j, not this instance's
        // j.
        return when (i) {
            6 -> f2_2(0.toByte(), 6)
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * Creates j for the roles that need a new object. Kind 5 always throws, 19 leaves j null, and
     * any unlisted kind gets an i0_2.
     */
    constructor(b: Byte, kind: Int) {
        this.i = kind
        when (kind) {
            // 5 -> j = io.sentry.util.f_2(ValueFactory(21))
            5 -> throw UnsupportedOperationException("left out until support.ValueFactory is in a file (README)")
            6 -> j = io.sentry.util.a_2()
            7 -> j = io.sentry.transport.q_2()
            18 -> j = Region()
            19 -> j = null
            20 -> j = LinkedHashSet<Any?>()
            else -> j = io.sentry.android.core.i0_2(r2_2.i)
        }
    }

    /**
     * Role 0 holds the ObjectConverter that A falls back on for unknown objects.
     */
    constructor(limit: Int) {
        this.i = 0
        this.j = ObjectConverter(limit, 5)
    }

    /**
     * Role 27: openDatabase reads the name and database from this helper.
     */
    constructor(openHelper: OpenHelper) {
        this.i = 27
        this.j = openHelper
    }

    /**
     * Role 26 wraps the view in TextViewEmojiSupport.
     */
    constructor(view: TextView) {
        this.i = 26
        this.j = TextViewEmojiSupport(view)
    }

    /**
     * Role 25 wraps the field in EmojiEditTextHelper.
     */
    constructor(editText: EditText) {
        this.i = 25
        this.j = EmojiEditTextHelper(editText)
    }

    /**
     * Role 14 has no core threads, no practical thread limit and a 60 s idle timeout. Because a
     * SynchronousQueue hands each task straight to a thread, a new thread is started whenever none
     * is idle.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        this.i = 14
        this.j = ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            threadFactory as java.util.concurrent.ThreadFactory
        )
    }
}
