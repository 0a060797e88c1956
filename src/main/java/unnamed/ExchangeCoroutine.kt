package unnamed

import org.json.JSONObject

suspend fun verifyPackageToken(pkg: String, token: String): Any {
    try {
        val body = ApiClient.service().verifyToken(ApiUrls.tokenVerifyUrl(), mapOf("pkg" to pkg, "token" to token))
        val json = JSONObject(body)
        val allowed = if (json.optString("status") == "200") {
            val data = json.optJSONObject("data")
            data == null || !data.has("testPurchase")
        } else false
        return ApiSuccess(allowed)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: ApiException) {
        return ApiError(e.code, e, e.errorMessage)
    } catch (e: java.io.IOException) {
        return ApiError(-1, e, e.message ?: "network error")
    } catch (e: Exception) {
        return ApiError(-1, e, e.message ?: "unknown error")
    }
}

suspend fun verifyPackageCode(code: String, pkg: String): Any {
    try {
        val reply = ApiClient.service().verifyCode(
            mapOf(
                "code" to code,
                "app" to "LoveCollage",
                "android_id" to "",
                "pkg" to pkg,
            )
        )
        val status = if (reply.isNotEmpty()) {
            runCatching { JSONObject(reply).optString("status") }.getOrDefault("")
        } else ""
        return ApiSuccess(status)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: ApiException) {
        return ApiError(e.code, e, e.errorMessage)
    } catch (e: java.io.IOException) {
        return ApiError(-1, e, e.message ?: "network error")
    } catch (e: Exception) {
        return ApiError(-1, e, e.message ?: "unknown error")
    }
}
