/*
 * Groups standalone helpers on one object: flow operators, channel selection by capacity, theme
 * colour lookup, a coordinate table pick, a demand counter update, decoding of a uri list and of
 * saved bundle state, an ordinal check, a faded colour and a recursive layout solver. The flow
 * helpers share one pattern: a collector writes into a g63's field a, and a thrown o is absorbed
 * only when it carries that same collector. The layout part starts at solveVerticalChain or
 * solveHorizontalChain on a widget and walks the widgets attached to its anchors. It places each
 * one with G or F, directly or through the centring and child helpers, and recurses at level + 1.
 * The flags n and m on a widget that is not a jl1 mark its pass as finished, so later visits
 * return at once.
 */
package unnamed

// Moved out of BitmapUtils.kt's companion unchanged (core1): vendored library internals that no caller in the tree
// uses and that cannot compile against a public API (kotlinx.coroutines flow/channel internals under shrunk names,
// ConstraintLayout's chain/centre solver on shrunk widget fields, Material's theme-attribute helpers, WorkManager's
// type converters, an EmojiCompat/glow render helper, a photo texture-coordinate table). Kept here, in not-built.txt,
// so BitmapUtils.kt can come into the build without them.
object BitmapUtilsVendored {
        var currentInstance: fu3? = null

        var pendingState: x63? = null

        val noOpListener = ListenerNoOp()

        /**
         * Picks one of four stored tables by EnumMapper.ordinal(orientation): 1, 2 and 3 choose
         * the 90, 180 and 270 tables, and any other ordinal falls back to the 0 table. With flip
         * set, a new eight-value array is built: the values at indices 1, 3, 5 and 7 pass through
         * zeroToOne and the rest are copied, so the stored table is not altered. cor[0] to cor[7]
         * are read, so a table needs at least eight values.
         */
        fun getTexCoords(orientation: Int, flip: Boolean): FloatArray {
            var cor: FloatArray
            when (EnumMapper.ordinal(orientation)) {
                1 -> cor = rotate90Coords
                2 -> cor = rotate180Coords
                3 -> cor = rotate270Coords
                else -> cor = rotate0Coords
            }
            if (flip) {
                cor = floatArrayOf(cor[0], zeroToOne(cor[1]),
                    cor[2], zeroToOne(cor[3]),
                    cor[4], zeroToOne(cor[5]),
                    cor[6], zeroToOne(cor[7]))
            }
            return cor
        }

        /**
         * Returns null after LogUtil.illegalContext when the context holds an element under
         * AppDataHelper.TYPE_6, so callers must check for null. An EMPTY context hands back the
         * same flow object. A ChannelFlowImpl is fused with the context (capacity 0, no overflow
         * policy), and any other flow is wrapped in a new l00 that carries the context.
         */
        fun checkedContext(flow: l81, context: Dispatcher): l81? {
            if (context.get(AppDataHelper.TYPE_6) != null) {
                LogUtil.illegalContext(context, "Flow context cannot contain job in it. Had ")
                return null
            }
            if (context.equals(Dispatchers2.EMPTY)) return flow
            if (flow is ChannelFlowImpl) return ChannelFlowImpl.fuse(flow, context, 0, null, 6)
            return l00(flow, context, 0, null, 12)
        }

        /**
         * Collection starts at once through CoroutineUtils.launch with a MultiStateCoroutine
         * around the flow, and the io3 returned is whatever that launch call gives back.
         */
        fun launchIn(flow: l81, scope: ud0): io3 {
            return CoroutineUtils.launch(scope, null, MultiStateCoroutine(flow, null, 6), 3)
        }

        /**
         * Collects with a FirstCollector in mode 1 that writes into result.a and returns result.a
         * as it stands afterwards. No sentinel is set, so an empty flow yields result.a's starting
         * value instead of throwing.
         */
        suspend fun lastValue(flow: l81): Any? {
            val result = g63()
            val collector = FirstCollector(result, 1)
            try {
                flow.collect(collector)
            } catch (e: o) {
                // An o thrown by this very collector ends collection early and is absorbed, after
                // which tj1.N gets the current coroutine context. An o carrying another collector,
                // for example from a nested collection, and every other exception type propagate.
                if (e.a !== collector) throw e
                tj1.N(coroutineContext)
            }
            return result.a
        }

        /**
         * Non-negative capacities pass, and the only negatives accepted are -1 and -2. Any other
         * value is reported through Logger2.invalidArgument and null is returned. -1 becomes
         * capacity 0 with DROP_OLDEST, and every other accepted value keeps its size with SUSPEND.
         * For example, buffer(flow, -1) on a plain flow gives l00(flow, null, 0, DROP_OLDEST, 2).
         */
        fun buffer(flow: l81, capacity: Int): l81? {
            var capacity = capacity
            if (capacity < 0 && capacity != -2 && capacity != -1) {
                Logger2.invalidArgument("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity")
                return null
            }
            val onBufferOverflow: BufferOverflowPolicy
            if (capacity == -1) {
                capacity = 0
                onBufferOverflow = BufferOverflowPolicy.DROP_OLDEST
            } else {
                onBufferOverflow = BufferOverflowPolicy.SUSPEND
            }
            return if (flow is ChannelFlowImpl) ChannelFlowImpl.fuse(flow, null, capacity, onBufferOverflow, 1) else l00(flow, null, capacity, onBufferOverflow, 2)
        }

        suspend fun firstOrNull(flow: l81): Any? {
            val result = g63()
            // g4.d serves as a sentinel. If result.a still holds it after collection, no element
            // arrived and the call throws, so an empty flow ends in NoSuchElementException, not
            // null.
            result.a = g4.d
            val collector = FirstCollector(result, 0)
            try {
                flow.collect(collector)
            } catch (e: o) {
                if (e.a !== collector) throw e
                tj1.N(coroutineContext)
            }
            val value = result.a
            if (value === g4.d)
                throw NoSuchElementException("Expected at least one element")
            else
                return value
        }

        /**
         * Uses the same sentinel scheme as firstOrNull, but the predicate goes to a
         * TakeWhileCollector in mode 0. When nothing replaces the sentinel, the call throws with
         * the predicate message.
         */
        suspend fun firstMatchOrNull(flow: l81, predicate: yg1): Any? {
            val result = g63()
            result.a = g4.d
            val collector = TakeWhileCollector(predicate, result, 0)
            try {
                flow.collect(collector)
            } catch (e: o) {
                if (e.a !== collector) throw e
                tj1.N(coroutineContext)
            }
            val value = result.a
            if (value === g4.d)
                throw NoSuchElementException("Expected at least one element matching the predicate")
            else
                return value
        }

        /**
         * Collects source with a TakeWhileCollector in mode 1 built around operator and returns
         * result.a. Unlike the two methods above there is no sentinel, so an empty source gives
         * result.a's starting value.
         */
        suspend fun reduceFlow(source: FlowSource, operator: ReduceOperator): Any? {
            val result = g63()
            val collector = TakeWhileCollector(operator, result, 1)
            try {
                source.collect(collector)
            } catch (e: o) {
                if (e.a !== collector) throw e
                tj1.N(coroutineContext)
            }
            return result.a
        }

        /**
         * A ChannelFlowWrapper whose unwrap() gives a non-null upstream is replaced by that
         * upstream together with the wrapper's own context. Anything else is used as it is, with
         * Dispatchers2.EMPTY. StartMode.EAGERLY launches with xd0.DEFAULT and every other start
         * mode with xd0.UNDISPATCHED. The state from stateFlowOf(initialValue) is returned
         * together with the launched job.
         */
        fun shareFlowIn(flow: l81, scope: ud0, started: ik3, initialValue: Boolean?): FlowPair {
            var source: Holder? = null
            if (flow is ChannelFlowWrapper) {
                val upstream = flow.unwrap()
                if (upstream != null) {
                    source = Holder(7, upstream, flow.context, false)
                }
            }
            if (source == null) {
                source = Holder(7, flow, Dispatchers2.EMPTY, false)
            }
            val state = MathUtils2.stateFlowOf(initialValue)
            // source.third is cast to CoroutineBody and source.second to l81; either cast throws
            // ClassCastException if the Holder holds other types.
            val job = CoroutineUtils.launch(
                scope,
                source.third as CoroutineBody,
                if (started.equals(StartMode.EAGERLY)) xd0.DEFAULT else xd0.UNDISPATCHED,
                ShareCollector(started, source.second as l81, state, initialValue, null, 5)
            )
            return FlowPair(state, job)
        }

        /**
         * Resolves attrRes in the view's theme. A value pointing at a resource (resourceId not 0)
         * is looked up as a colour; otherwise the raw data is taken as the colour. When the theme
         * lacks the attribute, Trace.illegalFormat reports the view's class and the attribute's
         * resource name, and 0 is returned.
         */
        fun getThemeColor(attrRes: Int, view: View): Int {
            val context = view.context
            // canonicalName is null for local and anonymous classes; it is used only in the
            // message.
            val viewName = view::class.java.canonicalName
            val outValue = MathUtils2.resolveAttribute(context, attrRes)
            if (outValue != null) {
                if (outValue.resourceId != 0) {
                    return ColorUtils2.getColor(context, outValue.resourceId)
                } else {
                    return outValue.data
                }
            } else {
                Trace.illegalFormat(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    arrayOf<Any?>(
                        viewName,
                        context.resources.getResourceName(attrRes)
                    )
                )
                return 0
            }
        }

        /**
         * Resolves the same way as getThemeColor, but a missing attribute quietly gives 0. A
         * result of 0 can therefore mean either no value or a resolved colour of 0.
         */
        fun getThemeColorOrDefault(context: Context, attr: Int): Int {
            val value = MathUtils2.resolveAttribute(context, attr)
            return if (value != null) {
                if (value.resourceId != 0) {
                    ColorUtils2.getColor(context, value.resourceId)
                } else {
                    value.data
                }
            } else {
                0
            }
        }

        // Picks the channel implementation for the capacity; bit 2 of the mask means the overflow policy was not given.
        fun createChannel(
            capacity: Int,
            defaultsMask: Int,
            onBufferOverflow: BufferOverflowPolicy?
        ): cv? {
            // Worked cases: capacity 5 with SUSPEND gives cv(5), and capacity 5 with DROP_OLDEST
            // gives h90(5, DROP_OLDEST). Capacity 0 with DROP_OLDEST gives h90(1, DROP_OLDEST), so
            // a non-suspending policy never gets a zero-size channel.
            val suspend = BufferOverflowPolicy.SUSPEND
            var overflow = onBufferOverflow
            // A set defaults bit discards whatever policy was passed. For example, mask 2 with
            // DROP_OLDEST still ends as SUSPEND.
            if ((defaultsMask and 2) != 0) {
                overflow = suspend
            }
            // With SUSPEND, -2 takes its size from f00.b; with another policy it becomes a
            // one-slot h90.
            if (capacity == -2) {
                if (overflow == suspend) {
                    return cv(f00.b)
                }
                return h90(1, overflow)
            }
            // -1 is the value the message calls CONFLATED. It combines only with the default
            // policy, becoming a one-slot h90 that drops the oldest. Any other policy is reported
            // through Logger2.illegalArgument and null is returned.
            if (capacity == -1) {
                if (overflow == suspend) {
                    return h90(1, BufferOverflowPolicy.DROP_OLDEST)
                }
                Logger2.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
            if (capacity == 0) {
                if (overflow == suspend) {
                    return cv(0)
                }
                return h90(1, overflow)
            }
            // Int.MAX_VALUE is checked before the policy, so it gives cv(Int.MAX_VALUE) whatever
            // overflow holds.
            if (capacity == Int.MAX_VALUE) {
                return cv(Int.MAX_VALUE)
            }
            if (overflow == suspend) {
                return cv(capacity)
            }
            return h90(capacity, overflow)
        }

        /**
         * Subtracts value from the counter in a compare-and-set loop. The loop retries whenever
         * another thread changed the counter between get and compareAndSet.
         */
        fun tryProduce(amount: o91, value: Long) {
            do {
                val current = amount.get()
                // A counter at Long.MAX_VALUE is left as it is, whatever amount is produced.
                if (current == Long.MAX_VALUE) {
                    return
                }
                var update = current - value
                // For example, current 10 with value 4 stores 6. Current 3 with value 5 gives -2,
                // which is reported to LazyFactory.onError and stored as 0.
                if (update < 0) {
                    LazyFactory.onError(IllegalStateException("More produced than requested: $update"))
                    update = 0L
                }
            } while (!amount.compareAndSet(current, update))
        }

        // Reads a count followed by (uri, flag) pairs.
        fun deserializeUriList(bytes: ByteArray?): hc0 {
            // A null byte array gives an empty hc0. Otherwise the first int is the pair count, and
            // a count of 0 or below reads nothing more.
            val triggers = hc0()
            if (bytes != null) {
                val stream = ByteArrayInputStream(bytes)
                var objectStream: ObjectInputStream? = null
                try {
                    // An IOException stops reading but keeps the pairs added so far, so a damaged
                    // array yields a partial list instead of failing. The exception can come from
                    // this constructor's header check or from a truncated pair (EOFException).
                    // Exception types outside IOException are not caught here.
                    objectStream = ObjectInputStream(stream)
                    var remaining = objectStream.readInt()
                    while (remaining > 0) {
                        val uri = Uri.parse(objectStream.readUTF())
                        val flag = objectStream.readBoolean()
                        triggers.a.add(gc0(uri, flag))
                        remaining--
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // objectStream stays null when its constructor threw, and then only the byte
                    // stream is closed. A failing close is printed and does not stop the list from
                    // being returned.
                    if (objectStream != null) {
                        try {
                            objectStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return triggers
        }

        /**
         * With no saved state, the persistent bundle, if any, is copied key by key into a HashMap,
         * so its key order is not kept. With neither bundle, an empty BundleWrapper results. The
         * persistent bundle is ignored whenever stateVal is present.
         */
        fun createFromBundle(stateVal: Bundle?, persistentState: Bundle?): BundleWrapper? {
            if (stateVal == null) {
                if (persistentState == null) {
                    return BundleWrapper()
                }
                val map = HashMap<String, Any?>()
                for (key in persistentState.keySet()) {
                    map[key] = persistentState.get(key)
                }
                return BundleWrapper(map)
            }
            // The class loader is set before the parcelable lists are read, so their values are
            // unmarshalled with classes from BundleWrapper's loader.
            stateVal.classLoader = BundleWrapper::class.java.classLoader
            val keys: ArrayList<*>? = stateVal.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = stateVal.getParcelableArrayList<Parcelable>("values")
            // keys and values are parallel lists, with index i of one pairing with index i of the
            // other. A missing list or a length mismatch is reported through Logger2.illegalState,
            // and null is returned.
            if (keys == null || values == null || keys.size != values.size) {
                Logger2.illegalState("Invalid bundle passed as restored state")
                return null
            }
            val result = LinkedHashMap<String, Any?>()
            // A LinkedHashMap keeps the saved key order. A repeated key keeps its last value, and
            // a key that is not a String throws ClassCastException.
            for (i in keys.indices) result[keys[i] as String] = values[i]
            return BundleWrapper(result)
        }

        /**
         * Returns EnumMapper.ordinal(value) itself when it lies in 0 to 5; for example, ordinal 3
         * gives 3. Any other ordinal goes to ConvertErrors.raise with the name from Texts.nameOf,
         * and 0 is returned if that call comes back.
         */
        fun enumToInt(value: Int): Int {
            return when (EnumMapper.ordinal(value)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> {
                    ConvertErrors.raise(Texts.nameOf(value), "Could not convert ", " to int")
                    0
                }
            }
        }

        /**
         * Scales realColor's alpha by fade and rounds it: alpha 200 with fade 0.25 gives 50, and
         * fade 0 gives 0. That alpha goes with realColor to d50.e, and the result goes with
         * fadeColor to d50.c.
         */
        fun applyAlphaColor(fade: Float, fadeColor: Int, realColor: Int): Int {
            return d50.c(d50.e(realColor, Math.round(Color.alpha(realColor) * fade)), fadeColor)
        }

        // Whether the widget's size in either direction can be resolved without measuring.
        fun canResolveWidget(widget: gb0): Boolean {
            // o0[0] and o0[1] are the kinds that the horizontal and vertical passes read as
            // orientation; s0 and s1 are tested against 1, 2 and 3 below.
            val s0 = widget.o0[0]
            val s1 = widget.o0[1]
            val parent: gb0? = if (widget.S != null) widget.S as hb0 else null
            if (parent != null) {
                parent.o0[0]
            }
            if (parent != null) {
                parent.o0[1]
            }
            // An axis qualifies when its kind is 1 or 2, or y() (z() for the second axis) is true.
            // It also qualifies with kind 3 and either r (s) 0 with V 0 and r(axis) true, or r (s)
            // 1 with s(axis, size) true.
            val e0 = s0 == 1 || widget.y() || s0 == 2 || (s0 == 3 && widget.r == 0 && widget.V == 0f && widget.r(0)) || (s0 == 3 && widget.r == 1 && widget.s(0, widget.o()))
            val e1 = s1 == 1 || widget.z() || s1 == 2 || (s1 == 3 && widget.s == 0 && widget.V == 0f && widget.r(1)) || (s1 == 3 && widget.s == 1 && widget.s(1, widget.i()))
            // With V above 0, one qualifying axis is enough; otherwise both must qualify. For
            // example, with e0 true and e1 false the result is true when V is 1.5 and false when V
            // is 0.
            return widget.V > 0f && (e0 || e1) || e0 && e1
        }

        val emptyContext = ContextHolder(null, null, null)

        var defaultScope: ContextHolder? = null

        fun centerVertically(level: Int, layout: ta0, widget: gb0) {
            var bias = widget.d0
            var top = widget.I.f.c()
            var bottom = widget.K.f.c()
            val topWithMargin = widget.I.d() + top
            val bottomWithMargin = bottom - widget.K.d()

            // When both anchors resolve to the same spot, margins are ignored and the bias becomes
            // 0.5, so the widget straddles that spot. Target 200 and height 50 give distToGo -50,
            // topDistance -25 and G(175, 225).
            if (top == bottom) {
                bias = 0.5f
            }
            else {
                top = topWithMargin
                bottom = bottomWithMargin
            }
            val height = widget.i()
            var distToGo = bottom - top - height
            if (top > bottom) {
                distToGo = top - bottom - height
            }
            // A positive slack is rounded half up; a zero or negative slack is truncated toward
            // zero.
            val topDistance = if (distToGo > 0) (bias * distToGo + 0.5f).toInt() else (bias * distToGo).toInt()
            var start = top + topDistance
            var end = start + height
            // When top lies below bottom, the widget is laid out upward from top, so start ends up
            // greater than end.
            if (top > bottom) {
                start = top - topDistance
                end = start - height
            }
            widget.G(start, end)
            solveVerticalChain(level + 1, layout, widget)
        }

        /**
         * The horizontal counterpart of centerVertically, using the bias c0, the anchors H and J
         * and the width o(); ltr is passed on unchanged.
         */
        fun centerHorizontally(level: Int, layout: ta0, widget: gb0, ltr: Boolean) {
            var bias = widget.c0
            var left = widget.H.f.c()
            var right = widget.J.f.c()
            val leftWithMargin = widget.H.d() + left
            val rightWithMargin = right - widget.J.d()
            if (left == right) {
                bias = 0.5f
            }
            else {
                left = leftWithMargin
                right = rightWithMargin
            }
            val width = widget.o()
            var distToGo = right - left - width
            if (left > right) {
                distToGo = left - right - width
            }
            val leftDistance = (if (distToGo > 0) bias * distToGo + 0.5f else bias * distToGo).toInt()
            val start = leftDistance + left
            // When left is greater than right, only the end changes: start stays left +
            // leftDistance and the end is start - width. The vertical case instead counts back
            // from top.
            widget.F(start, if (left > right) start - width else start + width)
            solveHorizontalChain(level + 1, layout, widget, ltr)
        }

        /**
         * Sizes and places a child between its top and bottom targets, margins included, then
         * recurses into it; nothing happens when bottom lies above top. For example: top 0, bottom
         * 200, s 0, x 50, y 150 and bias 0.5 give a height of 200 clamped to 150. The slack of 50
         * gives 25.5, truncated to 25, so G(25, 175).
         */
        fun solveTopAligned(level: Int, parent: gb0, layout: ta0, child: gb0) {
            val bias = child.d0
            val top = child.I.f.c() + child.I.d()
            val bottom = child.K.f.c() - child.K.d()
            if (bottom >= top) {
                var height = child.i()
                // With f0 equal to 8, the current height i() is kept without clamping. s 2 sizes
                // from the parent's height (taken from S when the parent is not an hb0), s 0 fills
                // the span, and any other s keeps i().
                if (child.f0 != 8) {
                    height = if (child.s == 2) {
                        val parentHeight = if (parent is hb0) parent.i() else parent.S.i()
                        (bias * 0.5f * parentHeight).toInt()
                    } else if (child.s == 0) {
                        bottom - top
                    }
                    else  {
                        height
                    }

                    // x is a lower bound, and y is an upper bound only when it is above 0.
                    height = Math.max(child.x, height)
                    if (child.y > 0) {
                        height = Math.min(child.y, height)
                    }
                }
                val topDistance = top + (bias * (bottom - top - height) + 0.5f).toInt()
                val bottomDistance = topDistance + height

                child.G(topDistance, bottomDistance)
                solveVerticalChain(level + 1, layout, child)
            }
        }

        /**
         * The horizontal counterpart of solveTopAligned. r 2 sizes from the parent's width times
         * c0 times 0.5, and r 0 fills the span. Then u, and v when above 0, clamp the width before
         * placement by c0.
         */
        fun solveLeftChild(level: Int, parent: gb0, layout: ta0, child: gb0, ltr: Boolean) {
            val bias = child.c0
            val left = child.H.f.c() + child.H.d()
            val right = child.J.f.c() - child.J.d()
            if (right >= left) {
                var width = child.o()

                if (child.f0 != 8) {
                    if (child.r == 2) {
                        val parentWidth = if (parent is hb0) parent.o() else parent.S.o()

                        width = (child.c0 * 0.5f * parentWidth).toInt()
                    }
                    else if (child.r == 0) {
                        width = right - left
                    }
                    width = Math.max(child.u, width)
                    if (child.v > 0) {
                        width = Math.min(child.v, width)
                    }
                }
                val leftDistance = left + (bias * (right - left - width) + 0.5f).toInt()
                val rightDistance = leftDistance + width

                child.F(leftDistance, rightDistance)
                solveHorizontalChain(level + 1, layout, child, ltr)
            }
        }

        /**
         * Resolves the vertical positions of the widgets attached to the top, bottom and
         * baseline anchors of the given widget, recursing into each resolved widget.
         */
        fun solveVerticalChain(level: Int, layout: ta0, widget: gb0) {
            // n marks a widget whose vertical pass has finished. Without it, widgets reachable
            // through several anchors would be placed and walked again.
            if (widget.n) {
                return
            }


            // A widget that reports x() and can be resolved goes through hb0.R first; hb0 widgets
            // themselves skip this step.
            if(widget !is hb0 &&
                widget.x() &&
                canResolveWidget(widget)
            )
                hb0.R(widget, layout, ListenerNoOp())

            // g(3) and g(5) supply the two resolved positions that dependents are placed from.
            // Both positions are read once, before any dependent moves.
            val left = widget.g(3)
            val right = widget.g(5)
            val topResolved = left.c()
            val bottomResolved = right.c()
            // Each entry in left.a is an anchor of another widget (its owner, it.d) that is
            // connected here. The list is walked only when c is set on it.
            if (left.a != null && left.c) {
                run {
                    left.a?.forEach {
                        val ownerWidget = it.d
                        val nextLevel = level + 1
                        val ownerResolved = canResolveWidget(ownerWidget)
                        val top = ownerWidget.I
                        val bottom = ownerWidget.K
                        if (ownerWidget.x() && ownerResolved) {
                            hb0.R(ownerWidget, layout, ListenerNoOp())
                        }
                        // These flags hold when the owner is attached here by one side and the
                        // target of its opposite side is resolved too. That case selects centring.
                        val connectedTop = it === top && bottom.f != null && bottom.f!!.c
                        val connectedBottom = (it === bottom
                                && (top.f != null
                                && top.f!!.c))
                        val orientation = ownerWidget.o0[1]
                        // Owners whose kind on this axis is not 3, or that can be resolved, are
                        // placed directly, while x() owners are left as they are. For example, in
                        // the top-only case, topResolved 100, margin 8 and height 40 give G(108,
                        // 148).
                        if ((orientation != 3) || ownerResolved) {
                            if (ownerWidget.x()) {
                                // ignore
                            } else if (it === top && bottom.f == null) {
                                val margin = top.d()
                                val topSide = margin + topResolved
                                ownerWidget.G(topSide, topSide + ownerWidget.i())
                                solveVerticalChain(nextLevel, layout, ownerWidget)
                            } else if (it === bottom && top.f == null) {
                                val margin = bottom.d()
                                // Here the owner's bottom sits margin above topResolved: 100 with
                                // margin 8 and height 40 gives G(52, 92).
                                val bottomSide = topResolved - margin
                                ownerWidget.G(bottomSide - ownerWidget.i(), bottomSide)
                                solveVerticalChain(nextLevel, layout, ownerWidget)
                            } else if (connectedTop || connectedBottom) {
                                if (!ownerWidget.w()) {
                                    centerVertically(nextLevel, layout, ownerWidget)
                                }
                            }
                        } else if (orientation == 3 && ownerWidget.y >= 0 && ownerWidget.x >= 0 && (ownerWidget.f0 == 8 || (ownerWidget.s == 0 && ownerWidget.V == 0f)) && !ownerWidget.w() && (connectedTop || connectedBottom) && !ownerWidget.w()) {
                            // This branch handles a kind-3 owner that cannot be resolved. It
                            // applies when x and y are non-negative, f0 is 8 or s is 0 with V 0,
                            // w() is false and both sides are attached. The owner is then sized by
                            // solveTopAligned, with this widget as parent.
                            solveTopAligned(nextLevel, widget, layout, ownerWidget)
                        }
                    }
                }
            }

            // For a jl1, only the g(3) dependents are solved and n is never set, so that widget
            // can be walked again.
            if (widget !is jl1) {
                if (right.a != null && right.c) {
                    run {
                        right.a?.forEach {
                            val ownerWidget = it.d
                            val nextLevel = level + 1
                            val ownerResolved = canResolveWidget(ownerWidget)
                            val top = ownerWidget.I
                            val bottom = ownerWidget.K
                            if (ownerWidget.x() && ownerResolved) {
                                hb0.R(ownerWidget, layout, ListenerNoOp())
                            }
                            val connectedTop = it === top && bottom.f != null && bottom.f!!.c
                            val connectedBottom = it === bottom && top.f != null && top.f!!.c
                            val orientation = ownerWidget.o0[1]
                            if ((orientation != 3) || ownerResolved) {
                                if (ownerWidget.x()) {
                                    // ignore
                                } else if (it === top && bottom.f == null) {
                                    val margin = top.d()
                                    // Dependents of g(5) are placed from bottomResolved: 300 plus
                                    // margin 8 with height 40 gives G(308, 348).
                                    val topSide = bottomResolved + margin
                                    ownerWidget.G(topSide, topSide + ownerWidget.i())
                                    solveVerticalChain(nextLevel, layout, ownerWidget)
                                } else if (it === bottom && top.f == null) {
                                    val margin = bottom.d()
                                    val bottomSide = bottomResolved - margin
                                    ownerWidget.G(bottomSide - ownerWidget.i(), bottomSide)
                                    solveVerticalChain(nextLevel, layout, ownerWidget)
                                } else if (connectedTop || connectedBottom) {
                                    if (!ownerWidget.w()) {
                                        centerVertically(nextLevel, layout, ownerWidget)
                                    }
                                }
                            } else if (orientation == 3 && ownerWidget.y >= 0 && ownerWidget.x >= 0 &&
                                ((ownerWidget.f0 == 8)
                                        || (ownerWidget.s == 0 && ownerWidget.V == 0f))
                                && !ownerWidget.w() && (connectedTop || connectedBottom)
                            ) {
                                if (!ownerWidget.w()) {
                                    solveTopAligned(nextLevel, widget, layout, ownerWidget)
                                }
                            }
                        }
                    }
                }
                // Dependents of g(6) are handled only when the connected anchor is the owner's own
                // L.
                val baseline = widget.g(6)
                if (baseline.a != null && baseline.c) {
                    val baseLineResolvedPosition = baseline.c()
                    for (anchor in baseline.a) {
                        val ownerWidget = anchor.d
                        val nextLevel = level + 1
                        val ownerResolved = canResolveWidget(ownerWidget)
                        if (ownerWidget.x() && ownerResolved) {
                            hb0.R(ownerWidget, layout, ListenerNoOp())
                        }
                        if ((ownerWidget.o0[1] != 3) || ownerResolved) {
                            if (ownerWidget.x()) {
                                // ignore
                            } else {
                                val target = anchor
                                // When E is true, the owner's vertical box is derived from the
                                // baseline: offset 200, Z 12 and U 40 give top 188 and bottom 228.
                                // Y, I, K and L are set to match, and l is flagged. The owner is
                                // walked further even when E is false.
                                if (target === ownerWidget.L) {
                                    val offset = baseLineResolvedPosition + target.d()
                                    if (ownerWidget.E) {
                                        val top = offset - ownerWidget.Z
                                        val bottom = top + ownerWidget.U
                                        ownerWidget.Y = top
                                        ownerWidget.I.i(top)
                                        ownerWidget.K.i(bottom)
                                        target.i(offset)
                                        ownerWidget.l = true
                                    }
                                    solveVerticalChain(nextLevel, layout, ownerWidget)
                                }
                            }
                        }
                    }
                }
                // The flag is set last, so a recursion above that reaches this widget again before
                // it finishes is not stopped by it.
                widget.n = true
            }
        }

        /**
         * Resolves the horizontal positions of the widgets attached to the left and right
         * anchors of the given widget, recursing into each resolved widget.
         */
        fun solveHorizontalChain(level: Int, layout: ta0, widget: gb0, ltr: Boolean) {
            // m plays the role of n for the horizontal pass. It is set only after every dependent
            // has been handled, and never for a jl1.
            if (widget.m) {
                return
            }

            if (widget !is hb0 &&
                widget.x() &&
                canResolveWidget(widget)
            )
                hb0.R(widget, layout, ListenerNoOp())

            // g(2) and g(4) give leftResolved and rightResolved. The lambdas below declare their
            // own left and right for the owner's H and J, and these shadow the outer ones.
            val left = widget.g(2)
            val right = widget.g(4)
            val leftResolved = left.c()
            val rightResolved = right.c()
            if (left.a != null && left.c) {
                left.a?.forEach {
                    val ownerWidget = it.d
                    val nextLevel = level + 1
                    val ownerResolved = canResolveWidget(ownerWidget)
                    val left = ownerWidget.H
                    val right = ownerWidget.J
                    if (ownerWidget.x() && ownerResolved) {
                        hb0.R(ownerWidget, layout, ListenerNoOp())
                    }
                    val connectedLeft = it === left && right.f != null && right.f!!.c
                    val connectedRight = it === right && left.f != null && left.f!!.c
                    val orientation = ownerWidget.o0[0]
                    // The same cases as the vertical pass apply, with F and o(): leftResolved 40,
                    // margin 16 and width 100 give F(56, 156). In the right-only case, the owner's
                    // right edge is set margin before leftResolved.
                    if ((orientation != 3) || ownerResolved) {
                        if (ownerWidget.x()) {
                            // ignore
                        } else if (it === left && right.f == null) {
                            val margin = left.d()
                            val leftSide = margin + leftResolved
                            ownerWidget.F(leftSide, leftSide + ownerWidget.o())
                            solveHorizontalChain(nextLevel, layout, ownerWidget, ltr)
                        } else if (it === right && left.f == null) {
                            val margin = right.d()
                            val rightSide = leftResolved - margin
                            ownerWidget.F(rightSide - ownerWidget.o(), rightSide)
                            solveHorizontalChain(nextLevel, layout, ownerWidget, ltr)
                        } else if (connectedLeft || connectedRight) {
                            if (!ownerWidget.v()) {
                                centerHorizontally(nextLevel, layout, ownerWidget, ltr)
                            }
                        }
                    } else if (orientation == 3 && ownerWidget.v >= 0 && ownerWidget.u >= 0 &&
                        (ownerWidget.f0 == 8 || (ownerWidget.r == 0 && ownerWidget.V == 0f))
                        && !ownerWidget.v() && (connectedLeft || connectedRight) && !ownerWidget.v()
                    ) {
                        // solveLeftChild receives this widget as parent, and ltr travels unchanged
                        // through every recursive call.
                        solveLeftChild(nextLevel, widget, layout, ownerWidget, ltr)
                    }
                }
            }
            if (widget !is jl1) {
                if (right.a != null && right.c) {
                    run {
                        right.a?.forEach {
                            val ownerWidget = it.d
                            val nextLevel = level + 1
                            val ownerResolved = canResolveWidget(ownerWidget)
                            val left = ownerWidget.H
                            val right = ownerWidget.J
                            if (ownerWidget.x() && ownerResolved) {
                                hb0.R(ownerWidget, layout, ListenerNoOp())
                            }
                            val connectedLeft = it === left && right.f != null && right.f!!.c
                            val connectedRight = it === right && left.f != null && left.f!!.c
                            val orientation = ownerWidget.o0[0]
                            if ((orientation != 3) || ownerResolved) {
                                if (ownerWidget.x()) {
                                    // ignore
                                } else if (it === left && right.f == null) {
                                    val margin = left.d()
                                    // For example, rightResolved 300, margin 10 and width 80 give
                                    // F(310, 390).
                                    val leftSide = rightResolved + margin
                                    ownerWidget.F(leftSide, leftSide + ownerWidget.o())
                                    solveHorizontalChain(nextLevel, layout, ownerWidget, ltr)
                                } else if (it === right && left.f == null) {
                                    val margin = right.d()
                                    val rightSide = rightResolved - margin
                                    ownerWidget.F(rightSide - ownerWidget.o(), rightSide)
                                    solveHorizontalChain(nextLevel, layout, ownerWidget, ltr)
                                } else if (connectedLeft || connectedRight) {
                                    if (!ownerWidget.v()) {
                                        centerHorizontally(nextLevel, layout, ownerWidget, ltr)
                                    }
                                }
                            } else if (orientation == 3 && ownerWidget.v >= 0 && ownerWidget.u >= 0 &&
                                (ownerWidget.f0 == 8 || (ownerWidget.r == 0 && ownerWidget.V == 0f)) &&
                                !ownerWidget.v() && (connectedLeft || connectedRight) && !ownerWidget.v()
                            ) {
                                solveLeftChild(nextLevel, widget, layout, ownerWidget, ltr)
                            }

                        }
                    }
                }
                // Reached only for widgets that are not a jl1, after both dependent lists have
                // been walked.
                widget.m = true
            }
        }

}

// Moved out of BitmapUtils.kt unchanged (core1): the abstract EmojiCompat loader-callback member. Only
// LifecycleSubscriber (reached by no screen) overrides it, DispatchRunnable calls its own LoadCallback.onLoaded, and
// its ResultHolder (EmojiCompat's MetadataRepo) is declared nowhere (androidx.emoji2 is not on the class path).
abstract class BitmapUtilsVendoredLoader {
    /**
     * The class's only member; a concrete subclass must implement it, and it receives a
     * ResultHolder and returns nothing.
     */
    abstract fun onLoaded(resultHolder: ResultHolder)
}
