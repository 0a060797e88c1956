// Stand-in for the Flutter engine's FlutterJNI: libflutter and the app's Dart snapshot cannot load here, so the engine
// never attaches, no Dart entrypoint runs, and there are no textures or pending platform-message replies.
package io.flutter.embedding.engine;

import android.content.res.AssetManager;

import java.nio.ByteBuffer;
import java.util.List;

public class FlutterJNI {
    public FlutterJNI() {
    }

    /** Always false: the native engine library is not loaded, so nothing can attach to it. */
    public boolean isAttached() {
        return false;
    }

    public void unregisterTexture(long textureId) {
        // No texture is ever registered without the native engine.
    }

    public void invokePlatformMessageEmptyResponseCallback(int responseId) {
        // No Dart code runs, so no reply is awaited.
    }

    public void invokePlatformMessageResponseCallback(int responseId, ByteBuffer message, int position) {
        // No Dart code runs, so no reply is awaited.
    }

    /**
     * Flutter's version throws unless it is on the main thread and attached; this one checks
     * neither.
     */
    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointFunctionName,
            String pathToEntrypointFunction, AssetManager assetManager, List<String> entrypointArgs) {
        // The Dart snapshot is native code that cannot load here: the entrypoint does not run.
    }
}
