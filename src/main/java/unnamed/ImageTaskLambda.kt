/*
 * Runs one of several image and session tasks as a suspend lambda on a CoroutineScope, with kind
 * choosing the branch and arg0, intArg and arg1 cast to whatever that branch expects. The
 * secondary constructors set kind to 3, 2 and 5 and place their arguments in the slots those
 * branches read. Each branch hands its heavy work to CoroutineUtils.withContext, which suspends
 * until the work ends. State posts and flags placed after that call therefore run only once the
 * work is done.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.jalralin.collagemaker.activity.MainActivity
import com.jalralin.collagemaker.activity.SaveResultActivity
import com.jalralin.collagemaker.vm.EditViewModel
import com.jalralin.collagemaker.vm.ImageBlurViewModel
import com.jalralin.collagemaker.vm.MainViewModel
import com.jalralin.collagemaker.vm.PhotoWallFilterViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

// kind selects which task body runs; arg0, intArg and arg1 are its inputs
class ImageTaskLambda(
    private val arg0: Any?,
    private val intArg: Int,
    private val arg1: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sets kind 3: the activity goes in arg0 and the view model in arg1, matching the casts in
     * that branch.
     */
    constructor(activity: MainActivity, viewModel: MainViewModel, intArg: Int) : this(activity, intArg, viewModel, 3)

    /**
     * Sets kind 2: the holder goes in arg0 and the context in arg1; intArg decides whether the
     * background task runs.
     */
    constructor(intArg: Int, referrerClientHolder: ReferrerClientHolder, context: Context) : this(referrerClientHolder, intArg, context, 2)

    /**
     * Sets kind 5, which reaches the else branch; intArg is passed as 0 and the output path goes
     * in arg1.
     */
    constructor(activity: SaveResultActivity, outPath: String) : this(activity, 0, outPath, 5)

    /**
     * Any kind outside 0 to 4 runs the save branch, and a mismatched argument type fails with
     * ClassCastException at the cast.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            0 -> {
                val viewModel = arg0 as EditViewModel
                val renderController = RenderController.getInstance().current
                // The start state is posted only when a current controller exists, but the
                // background task below is still launched with a null controller.
                if (renderController != null) {
                    viewModel.post(viewModel.startState)
                }
                CoroutineUtils.withContext(CoroutineDispatchers.background, CollageCoroutineTask(renderController, intArg, arg1 as ProcessRequest, viewModel, null, 9))
                EditorManager.setModified(true)
                viewModel.post(viewModel.progressState, Integer(1000))
                // Processing is cleared last, after the background task, the modified flag and the
                // progress post.
                viewModel.processing.set(false)
            }

            1 -> {
                val viewModel = arg1 as ImageBlurViewModel
                val imageView = arg0 as MaskedImageView
                // The mask type is set before attaching; if the renderer is null the attach is
                // skipped and the dispatch still runs.
                imageView.maskType = intArg
                viewModel.renderer?.attach(imageView)
                CoroutineUtils.withContext(QSuspend.dispatcher, DispatchingSuspendLambda(viewModel, null, 6))
            }

            2 -> {
                val referrerClientHolder = arg0 as ReferrerClientHolder
                // The background task runs only when intArg is 0, while release runs in every
                // case, after that task returns.
                if (intArg == 0) {
                    CoroutineUtils.withContext(CoroutineDispatchers.background, SuspendTaskLambda(referrerClientHolder, arg1 as Context, null, 23))
                }
                referrerClientHolder.release()
            }

            3 -> {
                val activity = arg0 as MainActivity
                val viewModel = arg1 as MainViewModel
                val paths = activity.intent.getStringArrayListExtra("EXTRA_KEY_LIST_PATHS")
                if (paths == null) {
                    viewModel.events().send(LiveEvent(viewModel.failedState))
                } else {
                    val ops = ArrayList<Any?>()
                    val iterator = paths.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // A failed permission grant is only printed, so the path is still added.
                        val uri = Uri.parse(BitmapUtils.toUriString(next))
                        try {
                            activity.grantUriPermission("photoframe.lovecollage.truelove.loveframes", uri, 1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Logger3.log(viewModel.tag, "filePath = " + uri)
                        ops.add(AppUtils.fromUri(uri))
                        // The check follows the add, so 30 paths yield 25 entries.
                        if (ops.size == 25) {
                            break
                        }
                    }
                    Logger3.log(viewModel.tag, "share path=" + ops)
                    // A present but empty list also ends in the failed event.
                    if (ops.size <= 0) {
                        Logger3.log(viewModel.tag, "file not found exception")
                        viewModel.events().send(LiveEvent(viewModel.failedState))
                    } else {
                        CoroutineUtils.withContext(QSuspend.dispatcher, CollageCoroutineTask(viewModel, activity, ops, intArg, null, 17))
                    }
                }
            }

            4 -> {
                val viewModel = arg0 as PhotoWallFilterViewModel
                val target = EditorManager.session.target
                // The posts run in the order start, refresh, progress, done, with the background
                // task between start and refresh.
                viewModel.post(viewModel.startState)
                CoroutineUtils.withContext(CoroutineDispatchers.background, CollageCoroutineTask(target, intArg, arg1 as ProcessRequest, viewModel, null, 23))
                viewModel.post(viewModel.refreshState)
                viewModel.post(viewModel.progressState, Integer(1000))
                viewModel.post(viewModel.doneState)
            }

            else -> {
                val outPath = arg1 as String
                val activity = arg0 as SaveResultActivity
                // A watermark is needed only when the user is not premium and the current
                // watermark key is not unlocked; in that case a null savedImagePath throws at the
                // !! below.
                val watermarkNeeded = !AdStateHolder.isPremium() && !CollageWidgetProvider.isUnlocked(activity.currentWatermarkKey())
                val savedWithWatermark = watermarkNeeded && activity.saveFaceSwapWithWatermark(outPath, activity.savedImagePath!!)
                // Plain copy only when no watermarked image was written
                if (!savedWithWatermark) {
                    if (AppUtils.useContentUri) {
                        FileTransfer.copyToUri(activity, File(outPath), Uri.parse(activity.savedImagePath))
                    } else {
                        FileTransfer.copyFile(outPath, activity.savedImagePath)
                    }
                }
                // Registration runs whichever way the file was written.
                SavedFileHelper.register(MiscUtils.appContext(), activity.savedImagePath)
                AdStateHolder.runTask(PreferenceKeys.appScope(), AM(2, null, 5))
                CoroutineUtils.withContext(QSuspend.dispatcher, SaveResultTask(activity, null, 0))
            }
        }
    }
}
