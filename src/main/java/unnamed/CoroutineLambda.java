/*
 * Builds and updates the folder list of a MediaFoldersView inside a Kotlin coroutine body whose
 * work is chosen by caseIndex. Case 1 turns a TreeMap from folder path to file list into
 * FolderItem entries and installs them on the view's adapter. Case 2 marks which of the adapter's
 * existing items are selected, using a set of paths. invoke makes a fresh copy through create and
 * runs invokeSuspend on it, and both cases end by calling notifyDataSetChanged so the list
 * redraws.
 */
package unnamed;

import android.text.TextUtils;

import com.jalralin.collagemaker.gallery.ui.MediaFoldersView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import android.widget.BaseAdapter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 1 builds folder items and 2 updates the selection; create and
     * invokeSuspend throw IllegalStateException for any other value.
     */
    public final int caseIndex;
    public Object firstArg;
    public final Object secondArg;

    public CoroutineLambda(Object firstArg, Object secondArg, Continuation completion, int caseIndex) {
        // Arity 2 matches the two arguments of invoke, the scope and the continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int caseIndex = this.caseIndex;
        Object secondArg = this.secondArg;
        // Copies the lambda with the same arguments and case for a new completion; the scope
        // passed as value is not stored, and the casts check that each argument has the type its
        // case later reads.
        switch (caseIndex) {
            case 1:
                return new CoroutineLambda((TreeMap) this.firstArg, (MediaFoldersView) secondArg, completion, 1);
            case 2:
                return new CoroutineLambda((MediaFoldersView) this.firstArg, (Set) secondArg, completion, 2);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            // Cases 1 and 2 discard the result of invokeSuspend and report Unit, since their
            // bodies contain no suspending calls.
            case 1: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((CoroutineLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            default:
                return ((CoroutineLambda) create(value, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        boolean matched = false;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        switch (caseIndex) {
            case 1: {
                // Rethrows any failure passed in on resume before any work is done.
                ResultKt.throwOnFailure(result);
                TreeMap map = (TreeMap) this.firstArg;
                Set set = map.keySet();
                // getClass() here acts only as a null check on the key set, throwing
                // NullPointerException before the loop starts.
                set.getClass();
                ArrayList list = new ArrayList();
                for (String path : (Set<String>) set) {
                    // Paths containing this text are added with the path alone: no cover is set,
                    // count keeps its default, and the file list is not read.
                    if (StringUtils2.contains(path, "/Google Photos")) {
                        FolderItem folder = new FolderItem();
                        folder.path = path;
                        list.add(folder);
                        continue;
                    }
                    List folderFiles = (List) map.get(path);
                    // Other folders need at least two files, so a missing or shorter list adds no
                    // item; the cover is the second file, so a list of 3 files gives index 1 and a
                    // count of 3.
                    if (folderFiles != null && folderFiles.size() >= 2) {
                        MediaFileInfo info = (MediaFileInfo) folderFiles.get(1);
                        // For a path containing /Recent, with the flag on and at least five files,
                        // the fifth file becomes the cover instead.
                        if (StringUtils2.contains(path, "/Recent") && ActivityFlags.isEnabled() && folderFiles.size() >= 5) {
                            info = (MediaFileInfo) folderFiles.get(4);
                        }
                        FolderItem folder = new FolderItem();
                        folder.coverPath = info.getPath();
                        folder.path = path;
                        folder.count = folderFiles.size();
                        list.add(folder);
                    }
                }
                // The adapter may be null before the view sets it up, and in that case the built
                // list is dropped.
                FolderAdapter adapter = ((MediaFoldersView) secondArg).folderAdapter;
                if (adapter != null) {
                    adapter.folders = list;
                }
                // break leads to the same Unit return as the null case, but only after the redraw.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                MediaFoldersView view = (MediaFoldersView) this.firstArg;
                FolderAdapter adapter = view.folderAdapter;
                if (adapter != null) {
                    Set set = (Set) secondArg;
                    ArrayList items = adapter.folders;
                    // A null or empty item list is left untouched, and only the redraw below still
                    // runs.
                    if (items != null && !items.isEmpty()) {
                        boolean empty = set.isEmpty();
                        ArrayList folderItems = adapter.folders;
                        // An empty path set clears the selection on every item.
                        if (empty) {
                            folderItems.getClass();
                            int size = folderItems.size();
                            int i = 0;
                            while (i < size) {
                                Object item = folderItems.get(i);
                                i++;
                                ((FolderItem) item).selected = false;
                            }
                        } else {
                            folderItems.getClass();
                            int size = folderItems.size();
                            int i = 0;
                            while (i < size) {
                                Object item = folderItems.get(i);
                                i++;
                                FolderItem folder = (FolderItem) item;
                                // The loop stops at the first matching path, so an item ends up
                                // selected if any path equals its own; with set {/a, /b} and item
                                // /b, /a sets false, then /b sets true and stops.
                                for (String path : (Set<String>) set) {
                                    if (TextUtils.equals(folder.path, path)) {
                                        folder.selected = true;
                                        break;
                                    }
                                    folder.selected = false;
                                }
                            }
                        }
                    }
                }
                // Runs even when the item list was empty, so the view redraws with whatever the
                // adapter holds.
                BaseAdapter baseAdapter = view.folderAdapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    break;
                }
                return unit;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return unit;
    }
}
