// Stand-in for the Flutter embedding's FlutterLoader: no native engine is loaded here; it only names the app
// bundle's assets folder, Flutter's default "flutter_assets".
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
