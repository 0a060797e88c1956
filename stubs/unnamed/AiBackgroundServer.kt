// Stand-in for the AI background server of the prompt panel (generate a background picture from a prompt, and the
// prompt translation service named by the "translateApi" setting): neither server nor its protocol is in the tree
// or served by a package. Every request fails (null), so the callers' failure paths run.
package unnamed

object AiBackgroundServer {
    /** Generates a background of [width] x [height] for [prompt]; the local path of the picture, or null: request failed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun generate(prompt: String, width: Int, height: Int): String? = null

    /** [text] translated to English by the service at [api], or null: request failed. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun translate(text: String, api: String): String? = null
}
