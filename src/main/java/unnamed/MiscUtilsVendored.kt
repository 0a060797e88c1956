/*
 * Helpers for databases, coroutines and view models: they run a block in a database transaction on
 * a chosen coroutine context, open a query, build a descriptor's text and hash, reattach a view
 * model's saved state, and drop full-text sync triggers. They share no state, and each acts only
 * on the objects passed to it.
 */
package unnamed

import android.database.Cursor
import com.jalralin.collagemaker.gallery.datas.DBDatabase_Impl
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

// Moved out of MiscUtils.kt unchanged (appcycle): vendored library internals that no caller in the tree uses and that
// cannot compile against any public API (the Room runtime, which is not among the libraries, lifecycle's package-private
// SavedStateHandleController and ViewModel.mBagOfTags, kotlinx.serialization's SerialDescriptor, kotlinx's internal
// Symbol). Kept here, in not-built.txt, so MiscUtils.kt can come into the build without them.
object MiscUtilsVendored {
        @JvmField
        val removedTaskSymbol = Symbol("REMOVED_TASK")

        @JvmField
        val closedEmptySymbol = Symbol("CLOSED_EMPTY")

        @JvmStatic
        suspend fun withTransaction(
            database: DBDatabase_Impl,
            exclusive: Boolean,
            inTransaction: Boolean,
            block: (Any?) -> Any?
        ): Any? {
            // When all three checks on the database hold, the block runs through database.r with
            // the exclusive flag, without switching coroutine context.
            if (database.m() && database.p() && database.n()) {
                val bi = TransactionBlock(null, block, database, inTransaction, exclusive)
                return database.r(exclusive, bi)
            }

            // Otherwise, a transaction element in the caller's context supplies a context, which
            // takes precedence over the inTransaction choice below.
            val element = coroutineContext[TransactionElement.Key]
            val dispatcher = element?.context
            val context = if (database.m()) {
                if (dispatcher != null) {
                    database.coroutineScope.coroutineContext.plus(dispatcher)
                } else if (inTransaction) {
                    database.transactionContext
                } else {
                    database.coroutineScope.coroutineContext
                }
            } else {
                // If database.m() is false, the scope's context is used, plus the element's
                // context when there is one.
                database.coroutineScope.coroutineContext.plus(dispatcher ?: EmptyCoroutineContext)
            }
            return withContext(
                context,
                ContextTransactionBlock(null, block, database, exclusive, inTransaction)
            )
        }

        @JvmStatic
        fun queryCursor(database: DatabaseHandle, query: QueryObject): Cursor {
            database.assertNotMainThread()
            database.assertNotSuspendingTransaction()

            return database.openHelper().writableDatabase().query(query)
        }

        @JvmStatic
        fun descriptorToString(descriptor: TypeDescriptor): String {
            // The result is the name, "(", the transformed argument indexes joined by ", ", and
            // ")"; a descriptor with no arguments gives "Name()".
            return (0 until descriptor.getArgumentCount()).joinToString(
                ", ",
                descriptor.getName() + "(",
                ")",
                transform = SwitchLambda(descriptor, 24)
            )
        }

        @JvmStatic
        fun restoreSavedState(viewModel: ViewModel, registry: SavedStateRegistryController, lifecycle: Lifecycle) {
            val tags = viewModel.mBagOfTags
            val tag: Any? = if (tags == null) {
                null
            } else {
                synchronized(tags) {
                    viewModel.mBagOfTags.get("androidx.lifecycle.savedstate.vm.tag")
                }
            }
            val controller = tag as SavedStateHandleController?
            if (controller == null || controller.isAttached) {
                return
            }
            controller.attachTo(registry, lifecycle)
            val state = (lifecycle as LifecycleRegistry).currentState
            // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
            // INITIALIZED, STARTED and RESUMED restore at once, while CREATED and DESTROYED wait
            // for the observer.
            if (state == Lifecycle.State.INITIALIZED || state >= Lifecycle.State.STARTED) {
                registry.performRestore()
                return
            }
            lifecycle.addObserver(RestoreObserver(3, lifecycle, registry))
        }

        @JvmStatic
        fun dropFtsSyncTriggers(database: SupportDatabase) {
            val triggers = mutableListOf<String>()
            // All trigger names are collected and the cursor is closed before any DROP runs, so
            // sqlite_master does not change while it is being read.
            val cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
            cursor.use { c ->
                while (c.moveToNext()) {
                    triggers.add(c.getString(0))
                }
            }
            for (triggerName in triggers) {
                // Comparing the result with true makes a null result count as no match.
                if (StringUtils2.startsWith(triggerName, "room_fts_content_sync_", false) == true) {
                    database.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun typeHashCode(descriptor: TypeDescriptor, descriptors: Array<TypeDescriptor?>): Int {
            // The hash folds in the name, the contents of the descriptors array, then the argument
            // names and the argument kinds, each as an ordered list with multiplier 31 and null as
            // 0.
            var result = descriptor.getName().hashCode()
            result = result * 31 + descriptors.contentHashCode()
            var namesHash = 1
            var remaining = descriptor.getArgumentCount()
            while (remaining > 0) {
                // Index count - remaining runs from 0 up to count - 1, so the arguments are taken
                // in order; with no arguments, namesHash stays 1.
                val argument = descriptor.getArgument(descriptor.getArgumentCount() - remaining)
                namesHash = namesHash * 31 + (argument.getName()?.hashCode() ?: 0)
                remaining--
            }
            var kindsHash = 1
            remaining = descriptor.getArgumentCount()
            while (remaining > 0) {
                val kind = descriptor.getArgument(descriptor.getArgumentCount() - remaining).getKind()
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
                remaining--
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }
}
