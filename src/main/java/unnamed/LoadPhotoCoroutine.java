package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;

import com.jalralin.collagemaker.vm.BaseEditViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import photoframe.lovecollage.truelove.loveframes.R;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class LoadPhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoPresenter presenter;
    public final BaseEditViewModel viewModel;
    public final List photoList;
    public final FrameItem projectInfo;
    public final ObjectRef resultHolder;
    public final boolean restoreMode;
    public final boolean resetMode;
    public final BitmapCache callback;
    public CollageEditor savedFrameManager;
    public ObjectRef savedResult;
    public int stateIndex;

    public LoadPhotoCoroutine(PhotoPresenter presenter, BaseEditViewModel viewModel, List photoList,
                              FrameItem projectInfo, ObjectRef resultHolder, boolean restoreMode,
                              boolean resetMode, BitmapCache callback, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.photoList = photoList;
        this.projectInfo = projectInfo;
        this.resultHolder = resultHolder;
        this.restoreMode = restoreMode;
        this.resetMode = resetMode;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPhotoCoroutine(this.presenter, this.viewModel, this.photoList, this.projectInfo, this.resultHolder, this.restoreMode, this.resetMode, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPhotoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int state = this.stateIndex;
        BaseEditViewModel viewModel = this.viewModel;
        ObjectRef resultHolder = this.resultHolder;
        PhotoPresenter presenter = this.presenter;
        List photoList = this.photoList;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CollageEditor frameManager;
        ObjectRef tag;
        int zero;
        prepare: {
            if (state == 0) {
                ResultKt.throwOnFailure(value);
                presenter.isLoading = true;
                if (viewModel != null) {
                    int size = photoList.size();
                    CoroutineScope scope = NetworkUtils.getScope(viewModel);
                    CoroutineUtils.launch(scope, MainDispatcher.instance, new StateProgressCallback(size, null, viewModel), 2);
                }
                tag = new ObjectRef();
                tag.element = "";
                FrameItem projectInfo = this.projectInfo;
                Object background;
                String framePath;
                if (projectInfo != null) {
                    AspectInfo aspect = projectInfo.aspect;
                    ArrayList photoData = projectInfo.photoData;
                    String folderPath = projectInfo.folderPath;
                    ArrayList layers = projectInfo.layers;
                    parsed: {
                        missing: {
                            // Read slot and layer definitions from the frame's config file when not loaded yet
                            if (layers.isEmpty() || photoData.isEmpty()) {
                                Throwable error;
                                failed: {
                                    File file;
                                    float layoutWidth;
                                    float layoutHeight;
                                    try {
                                        String configPath = new StringBuilder().append((Object) folderPath)
                                                .append(StringDecoder.decode("", "")).toString();
                                        file = new File(configPath);
                                        if (!file.exists()) {
                                            break missing;
                                        }
                                        layoutWidth = projectInfo.layoutWidth;
                                        layoutHeight = projectInfo.layoutHeight;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    String logTag;
                                    String name;
                                    boolean hasContent;
                                    int slotCount;
                                    int layerCount;
                                    boolean valid;
                                    StringBuilder builder;
                                    try {
                                        String json = CommonUtils.readText(file, StringDecoder.decode("", ""));
                                        JSONObject config = new JSONObject(json);
                                        if (photoData.isEmpty()) {
                                            JSONArray array = config.optJSONArray(StringDecoder.decode("", ""));
                                            if (array != null && array.length() > 0) {
                                                int length = array.length();
                                                for (int index = 0; index < length; index++) {
                                                    JSONObject item = array.optJSONObject(index);
                                                    photoData.add(new PhotoSlot(Objects.requireNonNull(item), folderPath, layoutWidth, layoutHeight));
                                                }
                                            }
                                            photoData.size();
                                        }
                                        if (layers.isEmpty()) {
                                            JSONArray array = config.optJSONArray(StringDecoder.decode("", ""));
                                            if (array != null && array.length() > 0) {
                                                int length = array.length();
                                                for (int index = 0; index < length; index++) {
                                                    ArrayList shapes = projectInfo.shapes;
                                                    JSONObject item = array.optJSONObject(index);
                                                    shapes.add(new FrameShape(Objects.requireNonNull(item), layoutWidth, layoutHeight));
                                                }
                                            }
                                            JSONArray layerArray = config.optJSONArray(StringDecoder.decode("", ""));
                                            if (layerArray != null && layerArray.length() > 0) {
                                                int length = layerArray.length();
                                                for (int index = 0; index < length; index++) {
                                                    JSONObject item = layerArray.optJSONObject(index);
                                                    String type = item.optString(StringDecoder.decode("", ""));
                                                    if (type != null) {
                                                        int hashCode = type.hashCode();
                                                        if (hashCode != -1890252483) {
                                                            if (hashCode != 3556653) {
                                                                if (hashCode == 97445748
                                                                        && type.equals(StringDecoder.decode("", ""))) {
                                                                    layers.add(new PlacedLayer(item, layoutWidth, layoutHeight));
                                                                }
                                                            } else if (type.equals(StringDecoder.decode("", ""))) {
                                                                layers.add(new OverlayLayer(item, layoutWidth, layoutHeight));
                                                            }
                                                        } else if (type.equals(StringDecoder.decode("", ""))) {
                                                            layers.add(new DecorLayer(item, layoutWidth, layoutHeight));
                                                        }
                                                    }
                                                }
                                                if (layers.size() > 1) {
                                                    SortUtils.sortWith(layers, new IndexedComparator(24));
                                                }
                                            }
                                        }
                                        boolean locked = projectInfo.contentLocked;
                                        if (!locked && (!photoData.isEmpty() || !layers.isEmpty())) {
                                            projectInfo.hasContent = true;
                                        }
                                        logTag = FrameItem.TAG;
                                        name = projectInfo.name;
                                        hasContent = projectInfo.hasContent;
                                        slotCount = photoData.size();
                                        layerCount = layers.size();
                                        valid = projectInfo.isValid();
                                        builder = new StringBuilder();
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    try {
                                        Logger3.debug(logTag,
                                                builder.append(StringDecoder.decode("", "")).append((Object) name)
                                                .append(StringDecoder.decode("", "")).append(hasContent)
                                                .append(StringDecoder.decode("", "")).append(layoutWidth)
                                                .append(StringDecoder.decode("", "")).append(layoutHeight)
                                                .append(StringDecoder.decode("", "")).append(slotCount)
                                                .append(StringDecoder.decode("", "")).append(layerCount)
                                                .append(StringDecoder.decode("", "")).append(valid).toString());
                                        break parsed;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                error.printStackTrace();
                            }
                        }
                    }
                    String tempDir = FontStorage.tempDir;
                    String frameName = projectInfo.name;
                    StringBuilder pathBuilder = LogAppender.start(tempDir);
                    LogBuilder.append("Wi42clltVC8=", "QO890H8v", frameName, pathBuilder);
                    tag.element = LogBuilder.build(pathBuilder, "Lw==", "NsCjqxDz");
                    if (ActivityFlags.isEnabled()) {
                        StateValue stateValue = (StateValue) PreferenceKeys.stateKey.getValue();
                        String aspectStr = projectInfo.style.toString();
                        AdStateHolder.update(stateValue, aspectStr);
                    }
                    if (!Float.isNaN(aspect.getAspectRatio())) {
                        Context ctx = presenter.getContext();
                        float scaleVal = aspect.getAspectRatio();
                        EditorManager.setScale(ctx, scaleVal);
                    }
                    boolean contentFlag = projectInfo.hasContent;
                    EditorManager.hasImage = contentFlag;
                    String str = projectInfo.colorString;
                    if (str.length() > 0) {
                        try {
                            int parseColor = Color.parseColor(str);
                            background = new Integer(parseColor);
                        } catch (Exception e) {
                            e.printStackTrace();
                            background = null;
                        }
                    } else if (projectInfo.hasContent && !ActivityFlags.isEnabled()) {
                        background = PhotoPresenter.resolveSource(presenter, (String) tag.element, StringDecoder.decode("", ""), projectInfo.index);
                    } else {
                        background = PhotoPresenter.resolveSource(presenter, (String) tag.element, StringDecoder.decode("", ""), projectInfo.index);
                    }
                    if (projectInfo.hasContent) {
                        framePath = null;
                    } else {
                        framePath = PhotoPresenter.resolveSource(presenter, (String) tag.element, StringDecoder.decode("", ""), projectInfo.index);
                    }
                    String logTag = StringDecoder.decode("", "");
                    String lastTag = projectInfo.name;
                    boolean name3 = projectInfo.hasContent;
                    boolean valid = projectInfo.isValid();
                    StringBuilder builder2 = new StringBuilder();
                    LogBuilder.append("BG80ZBxoWHQEIEZlNXAtYRllZj0g", "oXhUL74W", lastTag, builder2);
                    LogFormatter.appendBool("WSAvc31lM1RWbQlsD3RUIHQg", "dAbELgwN", builder2, name3);
                    LogFormatter.appendBool("WSAoZVZkB3VHbwx0Tj0g", "kiuRhkyO", builder2, valid);
                    LogFormatter.appendField("WSAgclxuMFBSdBEgUyA=", "PZudviyr", framePath, logTag,
                            builder2.append(StringDecoder.decode("", "")).append(background));
                    if (background == null && framePath == null && photoList.size() == 1) {
                        BaseImageEditor currentEditor = EditorManager.getCurrentEditor();
                        ImageFilter locationHelper;
                        if (currentEditor != null) {
                            locationHelper = currentEditor.transformHelper;
                        } else {
                            locationHelper = null;
                        }
                        if (locationHelper != null && locationHelper.isActive()) {
                            EditorManager.setScale(presenter.getContext(), locationHelper.strength);
                        } else {
                            AspectInfo matrix = BitmapUtils.getAspectInfo(((MediaFileInfo) photoList.get(0)).uri);
                            EditorManager.setScale(presenter.getContext(), matrix.getAspectRatio());
                        }
                    }
                    // Pad the photo list with placeholder images up to the slot count
                    while (photoData.size() > photoList.size()) {
                        Resources resources = presenter.getContext().getResources();
                        String imagePath2;
                        try {
                            imagePath2 = "android.resource://" + resources.getResourcePackageName(R.drawable.icon_add_frame)
                                    + "/" + resources.getResourceTypeName(R.drawable.icon_add_frame) + "/"
                                    + resources.getResourceEntryName(R.drawable.icon_add_frame);
                        } catch (Throwable e2) {
                            e2.printStackTrace();
                            imagePath2 = null;
                        }
                        photoList.add(new MediaFileInfo(Uri.parse(imagePath2), Objects.requireNonNull(imagePath2), 0));
                    }
                } else {
                    EditorManager.hasImage = false;
                    String str3 = StringDecoder.decode("", "");
                    int size = photoList.size();
                    LogAppender.appendValue("CGkkZSRuMm8YLkFpImVhPSA=", "FjnHmTlD", new StringBuilder(), size, str3);
                    if (resultHolder.element == null) {
                        SessionOptions sessionOptions;
                        if (!AdStateHolder.INSTANCE.isAvailable()) {
                            sessionOptions = FrameParser.create(photoList.size());
                        } else {
                            sessionOptions = AdStateHolder.create(photoList.size());
                        }
                        resultHolder.element = sessionOptions;
                    }
                    background = null;
                    framePath = null;
                }
                frameManager = EditorManager.editorState.collageEditor;
                if (frameManager == null) {
                    zero = 0;
                    break prepare;
                }
                frameManager.autoApply = ActivityFlags.isActive();
                if (photoList.isEmpty()) {
                    zero = 0;
                    break prepare;
                }
                if (projectInfo != null) {
                    ArrayList photoData = projectInfo.photoData;
                    FrameOverlay overlay = frameManager.frameOverlay;
                    BaseItem baseItem = frameManager.baseItem;
                    ArrayList currentMedia = frameManager.cachedSources;
                    ArrayList items = frameManager.photoItems;
                    if (photoList.size() != photoData.size()) {
                        Logger3.debug(frameManager.logTag,
                                StringDecoder.decode("", ""));
                        zero = 0;
                    } else {
                        Boolean lastHasContent = frameManager.lastHasContent;
                        int contentChanged = lastHasContent != null && !lastHasContent.equals(Boolean.valueOf(EditorManager.hasImage)) ? 1 : 0;
                        frameManager.lastHasContent = EditorManager.hasImage;
                        ArrayList pointList = new ArrayList<>();
                        ArrayList shapeList = new ArrayList<>();
                        if (photoData.isEmpty()) {
                            zero = 0;
                            currentMedia.clear();
                            frameManager.pointGroups = (PointF[][]) pointList.toArray(new PointF[0][]);
                            int size = items.size();
                            int index = 0;
                            while (index < size) {
                                Object item = items.get(index);
                                index++;
                                ((CollageItem) item).clearCache();
                            }
                            items.clear();
                            frameManager.applyImageSource(background, photoList);
                        } else {
                            int size = photoData.size();
                            for (int index = 0; index < size; index++) {
                                PhotoSlot slot = (PhotoSlot) photoData.get(index);
                                pointList.add(index, slot.points);
                                shapeList.add(slot.shape);
                            }
                            boolean sameMedia = ObjectUtils.areEqual(currentMedia, photoList);
                            PointF[][] oldPoints = frameManager.pointGroups;
                            int samePoints;
                            if (oldPoints != null && oldPoints.length == pointList.size()) {
                                int count = pointList.size();
                                samePoints = 1;
                                for (int index = 0; index < count; index++) {
                                    PointF[][] currentPoints = frameManager.pointGroups;
                                    if (!Arrays.equals(currentPoints[index], (Object[]) pointList.get(index))) {
                                        samePoints = 0;
                                    }
                                }
                            } else {
                                samePoints = 0;
                            }
                            if (sameMedia && samePoints != 0 && contentChanged == 0) {
                                frameManager.setImagePath(framePath);
                                int count = items.size();
                                for (int index = 0; index < count; index++) {
                                    CollageItem item = (CollageItem) items.get(index);
                                    String shapeKey = ((PhotoSlot) photoData.get(index)).shapeKey;
                                    if (shapeKey != null) {
                                        item.setShapeKey(shapeKey);
                                    }
                                }
                                frameManager.applyImageSource(background, photoList);
                                zero = 0;
                            } else {
                                frameManager.pointGroups = (PointF[][]) pointList.toArray(new PointF[0][]);
                                if (ActivityFlags.isReuseEnabled() && background != null && background.equals(frameManager.imageSource) && contentChanged == 0) {
                                    frameManager.setImagePath(framePath);
                                    zero = 0;
                                } else {
                                    frameManager.imagePath = framePath;
                                    int singlePhoto;
                                    if (photoList.size() == 1) {
                                        singlePhoto = 1;
                                    } else {
                                        singlePhoto = 0;
                                    }
                                    int min = Math.min(photoList.size(), items.size());
                                    for (int index = 0; index < min && index < items.size(); index++) {
                                        CollageItem item = (CollageItem) items.get(index);
                                        int slotIndex = item.slotIndex;
                                        if (slotIndex == frameManager.pendingIndex) {
                                            CollageItem selected = baseItem.selectedItem;
                                            item.clearCache();
                                            items.remove(index);
                                            frameManager.pendingIndex = -1;
                                            if (index >= items.size()) {
                                                continue;
                                            }
                                            item = (CollageItem) items.get(index);
                                        }
                                        if (ActivityFlags.isReuseEnabled()) {
                                            if (EditorManager.reuseLayout && contentChanged == 0) {
                                                continue;
                                            }
                                        }
                                        item.innerBorder = frameManager.innerBorder;
                                        item.outerBorder = frameManager.outerBorder;
                                        item.slotIndex = index;
                                        item.setMedia((MediaFileInfo) photoList.get(index));
                                        item.state = 1;
                                        item.scaleMode = singlePhoto != 0 ? 1 : 2;
                                        item.clearCache();
                                    }
                                    if (items.size() > 0 && frameManager.pendingIndex == items.size() - 1) {
                                        CollageItem item = (CollageItem) items.get(frameManager.pendingIndex);
                                        CollageItem selected = baseItem.selectedItem;
                                        item.clearCache();
                                        items.remove(frameManager.pendingIndex);
                                        frameManager.pendingIndex = -1;
                                    }
                                    if (photoList.size() > items.size()) {
                                        int index = items.size();
                                        int total = photoList.size();
                                        for (; index < total; index++) {
                                            CoroutineScope scope = frameManager.scope;
                                            CollageItem item = new CollageItem(scope);
                                            item.innerBorder = frameManager.innerBorder;
                                            item.outerBorder = frameManager.outerBorder;
                                            item.slotIndex = index;
                                            item.setMedia((MediaFileInfo) photoList.get(index));
                                            item.state = 1;
                                            item.scaleMode = singlePhoto != 0 ? 1 : 2;
                                            if (StringDecoder.isNotEmpty(EditorManager.itemStyle)) {
                                                item.itemStyle = EditorManager.itemStyle;
                                            }
                                            if (index == 0) {
                                                item.label = StringDecoder.decode("", "");
                                            }
                                            if (index == 1) {
                                                item.label = StringDecoder.decode("", "");
                                            }
                                            items.add(item);
                                        }
                                    }
                                    currentMedia.clear();
                                    currentMedia.addAll(photoList);
                                    frameManager.pointGroups = (PointF[][]) pointList.toArray(new PointF[0][]);
                                    frameManager.imageSource = background;
                                    int count = items.size();
                                    for (int index = 0; index < count; index++) {
                                        CollageItem item = (CollageItem) items.get(index);
                                        if (index < pointList.size()) {
                                            PointF[] slotPoints = (PointF[]) pointList.get(index);
                                            item.setupLayout(ListUtils.listOf(Arrays.copyOf(slotPoints, slotPoints.length)), CollageEditor.getSpacingRatio(), CollageEditor.getMinSpacing(), frameManager.getCornerRadius(),
                                                    CollageEditor.getMinRadius(), frameManager.canvasWidth, frameManager.canvasHeight, true);
                                            if (background != null) {
                                                item.scaleMode = 2;
                                            } else {
                                                item.scaleMode = frameManager.isSingleItem() ? 1 : 2;
                                            }
                                            PhotoSlot slot = (PhotoSlot) photoData.get(index);
                                            item.setShapeKey(slot.shapeKey);
                                            item.startValue = slot.startValue;
                                            item.endValue = slot.endValue;
                                            item.savedWidth = item.layoutWidth;
                                            item.savedHeight = item.layoutHeight;
                                        }
                                    }
                                    baseItem.layoutWidth = frameManager.canvasWidth;
                                    baseItem.layoutHeight = frameManager.canvasHeight;
                                    if (frameManager.autoApply) {
                                        frameManager.applyImageSource(background, photoList);
                                        zero = 0;
                                        overlay.state = 0;
                                        overlay.setSource(BitmapUtils.fromPath(framePath));
                                        overlay.refresh();
                                    } else {
                                        zero = 0;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    zero = 0;
                    CoroutineDispatcher io = Dispatchers.getIO();
                    TemplateCreateCoroutine createTask = new TemplateCreateCoroutine(resultHolder, photoList, null, 4);
                    savedResult = tag;
                    this.savedFrameManager = frameManager;
                    this.stateIndex = 1;
                    if (BuildersKt.withContext(io, createTask, this) == suspended) {
                        return suspended;
                    }
                    frameManager.setTemplate((SessionOptions) resultHolder.element, photoList);
                }
            } else {
                if (state != 1) {
                    if (state == 2) {
                        ResultKt.throwOnFailure(value);
                        return Unit.INSTANCE;
                    }
                    Logger2.fail(StringDecoder.decode("", ""));
                    return null;
                }
                frameManager = this.savedFrameManager;
                tag = savedResult;
                ResultKt.throwOnFailure(value);
                zero = 0;
                frameManager.setTemplate((SessionOptions) resultHolder.element, photoList);
            }
            String str6 = StringDecoder.decode("", "");
            int size = photoList.size();
            Object obj7 = resultHolder.element;
            StringBuilder builder4 = new StringBuilder();
            LogBuilder.appendInt(size, "BmUkR0ppVUkjZlosR1Bcbz1vc3AudF1zanMIelE9IA==", "Ja4mLkcP", builder4);
            Logger3.log(3, str6, builder4.append(StringDecoder.decode("", "")).append(obj7).toString());
        }

        if (viewModel != null) {
            int mode = photoList.size() <= 1 ? 1 : zero;
            int adMode = AdStateHolder.getMode();
            if (mode != 0 && adMode != 7 && adMode != 1) {
                adMode = 1;
            }
            Logger3.debug(viewModel.logTag, "onPreExecuteLoadPhoto mode = " + adMode);
            if (ActivityFlags.isActive()) {
                adMode = AdStateHolder.getMode();
            }
            CollageEditor current = EditorManager.editorState.collageEditor;
            if (current != null) {
                current.setScaleType(adMode);
            }
        }

        CoroutineDispatcher io = Dispatchers.getIO();
        ItemLoadCoroutine loadTask = new ItemLoadCoroutine(frameManager, presenter, this.restoreMode, this.projectInfo, this.resetMode, tag, this.viewModel, this.photoList, this.callback, null);
        savedResult = null;
        this.savedFrameManager = null;
        this.stateIndex = 2;
        if (BuildersKt.withContext(io, loadTask, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
