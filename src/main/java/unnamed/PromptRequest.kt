package unnamed

import android.graphics.Point
import com.jalralin.collagemaker.vm.EditInputPromptViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The prompt panel's request when a translation service is set ("translateApi"): the prompt is translated first
 * (the original prompt is kept when translation fails), then the background is generated at [size].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PromptRequest(
    prompt: String,
    translateApi: String?,
    vm: EditInputPromptViewModel,
    size: Point,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val translated = withContext(Dispatchers.IO) { AiBackgroundServer.translate(prompt, translateApi ?: "") }
    vm.generate(if (translated.isNullOrEmpty()) prompt else translated, size)
}
