package unnamed

/** Where the Dart code of the splash's headless engine lives: the Flutter assets folder of the app's bundle. */
class FlutterEntrypoint(@JvmField val bundlePath: String)
