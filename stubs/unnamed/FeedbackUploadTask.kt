// Stand-in for the AI feedback upload (AiFaceSwapEditActivity's feedback dialog): the feedback server and its
// protocol are not in the tree, so nothing is sent; every upload answers failure (resultData gets false).
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FeedbackUploadTask(
    resultData: MutableLiveData<Boolean>,
    feedback: Map<String, String>,
    continuation: Any?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    resultData.postValue(false)
}
