package unnamed

/** Which home list a template was tapped in; its name is the analytics event. */
enum class FrameClickType { SingleFrame, DoubleFrame, Pip }
