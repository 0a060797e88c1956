// Stand-in for the AI feedback upload (the feedback forms of AiFaceSwapEditActivity and the AI background page): the
// feedback server and its protocol are not in the tree, so a feedback is kept in the app's files, one folder each
// (files/feedback/<time>-<uuid>/): feedback.json holds its fields as given (the user's option and text, the function,
// the storage names of its pictures), and each picture it names that the storage stand-in holds
// (gs://<bucket>/<path>, i.e. files/firebase-storage/<bucket>/<path>) is copied beside it. resultData gets true once
// it is kept; false for a feedback whose fields are all blank, or when it cannot be written.
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jalralin.collagemaker.CollageApplication
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FeedbackUploadTask(
    resultData: MutableLiveData<Boolean>,
    feedback: Map<String, String>,
    continuation: Any?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    val files = CollageApplication.appContext.filesDir
    val folder = File(files, "feedback/${System.currentTimeMillis()}-${UUID.randomUUID()}")
    resultData.postValue(feedback.values.any { it.isNotBlank() } && runCatching {
        folder.mkdirs()
        File(folder, "feedback.json").writeText(JSONObject(feedback).toString())
        Regex("gs://([^;\\s]+)").findAll(feedback.values.joinToString(" "))
            .map { File(files, "firebase-storage/" + it.groupValues[1]) }
            .filter { it.isFile }
            .forEach { it.copyTo(File(folder, it.name)) }
    }.isSuccess)
}
