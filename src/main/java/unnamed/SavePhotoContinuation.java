package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.jalralin.collagemaker.activity.SaveResultActivity;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePhotoContinuation extends SuspendLambda implements Function2 {
    // 0: hands the save result to the activity, 1: saves the photo and logs the editing state
    public final int variant;
    public final SaveResultPresenter task;
    public final SaveResultActivity activity;
    public int label;

    public SavePhotoContinuation(SaveResultActivity saveResultActivity, int n, SaveResultPresenter saveResultPresenter, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.activity = saveResultActivity;
        this.label = n;
        this.task = saveResultPresenter;
    }

    public SavePhotoContinuation(SaveResultPresenter saveResultPresenter, SaveResultActivity saveResultActivity, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.task = saveResultPresenter;
        this.activity = saveResultActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int n = this.variant;
        SaveResultActivity saveResultActivity = this.activity;
        SaveResultPresenter saveResultPresenter = this.task;
        switch (n) {
            case 0: {
                return new SavePhotoContinuation(saveResultActivity, this.label, saveResultPresenter, continuation);
            }
            default: {
                return new SavePhotoContinuation(saveResultPresenter, saveResultActivity, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (n) {
            case 0: {
                SavePhotoContinuation savePhotoContinuation = (SavePhotoContinuation) this.create(coroutineScope, continuation);
                savePhotoContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                SavePhotoContinuation savePhotoContinuation = (SavePhotoContinuation) this.create(coroutineScope, continuation);
                return savePhotoContinuation.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.variant;
        Unit unit = Unit.INSTANCE;
        SaveResultPresenter saveResultPresenter = this.task;
        SaveResultActivity saveResultActivity = this.activity;
        switch (n) {
            case 0: {
                ResultKt.throwOnFailure(object);
                saveResultActivity.onSavedPhotoProgress(100);
                saveResultActivity.onFinishSavedPhoto(this.label, saveResultPresenter.path);
                return unit;
            }
            default: {
                int n2 = this.label;
                if (n2 != 0) {
                    if (n2 != 1) {
                        Logger2.fail(StringDecoder.decode("", ""));
                        return null;
                    }
                    ResultKt.throwOnFailure(object);
                } else {
                    ResultKt.throwOnFailure(object);
                    final boolean bl = ActivityFlags.isSingleMode();
                    String string2 = "";
                    if (!bl && !ActivityFlags.isDoubleMode()) {
                        if (ActivityFlags.isCollageMode()) {
                            if (ActivityFlags.collageFeatureFlag) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (RenderController.getInstance().items.size() != 0) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            EditorSession editorSession = EditorManager.session;
                            if (!editorSession.textStickers.isEmpty()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            CollageEditor collageEditor = editorSession.collageEditor;
                            if ((collageEditor == null || collageEditor.getDefaultPadding() == 0.0f) && (editorSession.collageEditor == null || CollageEditor.getMinSpacing() == 0.0f)) {
                                collageEditor = editorSession.collageEditor;
                                if (collageEditor != null && collageEditor.getExtraPadding() != 0.0f) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            } else {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            if (EditorManager.isFilterApplied()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                FilterProperty filterProperty = EditorManager.getFilterProperty();
                                if (filterProperty != null) {
                                    String filterName = filterProperty.filterName;
                                    if (filterName != null) {
                                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), filterName);
                                    }
                                }
                            }
                            FilterProperty filterProperty = EditorManager.getFilterProperty();
                            if (filterProperty != null && filterProperty.isAdjusted()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            block2: {
                                if (!EditorManager.hasBackgroundImage()) {
                                    CollageEditor backgroundEditor = editorSession.collageEditor;
                                    if (backgroundEditor == null || !backgroundEditor.backgroundState.isDrawableMode()) {
                                        ImageCanvasRenderer imageCanvasRenderer = EditorManager.getCanvasRenderer();
                                        if ((imageCanvasRenderer == null || !imageCanvasRenderer.isTileMode() && !imageCanvasRenderer.isCenterCropMode()) && !EditorManager.hasBlurBackground() && !EditorManager.blurCustomized) {
                                            ImageCanvasRenderer shaderRenderer = EditorManager.getCanvasRenderer();
                                            if (shaderRenderer == null || !shaderRenderer.isShaderMode()) {
                                                break block2;
                                            }
                                        }
                                    }
                                }
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                if (EditorManager.hasBackgroundImage()) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                } else {
                                    CollageEditor backgroundEditor = editorSession.collageEditor;
                                    if (backgroundEditor != null && backgroundEditor.backgroundState.isDrawableMode()) {
                                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    } else if (EditorManager.hasBlurBackground()) {
                                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        if (EditorManager.blurCustomized) {
                                            Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        }
                                    } else {
                                        ImageCanvasRenderer imageCanvasRenderer = EditorManager.getCanvasRenderer();
                                        if (imageCanvasRenderer != null && imageCanvasRenderer.isShaderMode()) {
                                            Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        } else {
                                            String stateName = AdStateHolder.describe(AdStateHolder.INSTANCE, (StateValue) PreferenceKeys.adState.getValue());
                                            if (!TextUtils.isEmpty(stateName)) {
                                                Context context = saveResultPresenter.getContext();
                                                String string6 = StringDecoder.decode("", "");
                                                Analytics.logContent(context, string6, LogFormatter.concat("", "", stateName, new StringBuilder()));
                                            }
                                        }
                                    }
                                }
                            }
                            CollageEditor layoutEditor = editorSession.collageEditor;
                            LayoutInfo layoutInfo;
                            String layoutName;
                            if (layoutEditor != null && (layoutInfo = layoutEditor.layout) != null) {
                                layoutName = layoutInfo.name;
                            } else {
                                layoutName = null;
                            }
                            if (layoutName != null) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), layoutName);
                                if (ActivityFlags.resourceFlag) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), LogFormatter.concat("", "", layoutName, new StringBuilder()));
                                }
                            }
                            Context context = saveResultPresenter.getContext();
                            String ratioKey = StringDecoder.decode("", "");
                            Context ratioContext = saveResultPresenter.getContext();
                            EditorManager.prepare();
                            float ratio = EditorManager.getCanvasRatio(ratioContext);
                            Analytics.logContent(context, ratioKey, StringDecoder.decode("", "") + ratio);
                        } else if (ActivityFlags.isPipMode()) {
                            if (ActivityFlags.pipFeatureFlag) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (RenderController.getInstance().items.size() != 0) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (!EditorManager.session.textStickers.isEmpty()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (EditorManager.hasBlurBackground()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (EditorManager.borderChanged) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            FilterProperty filterProperty = EditorManager.getFilterProperty();
                            if (filterProperty != null && filterProperty.isAdjusted()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (EditorManager.isFilterApplied()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                FilterProperty appliedFilter = EditorManager.getFilterProperty();
                                if (appliedFilter != null) {
                                    String filterName = appliedFilter.filterName;
                                    if (filterName != null) {
                                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), filterName);
                                    }
                                }
                            }
                            if (ActivityFlags.resourceFlag) {
                                Context context = saveResultPresenter.getContext();
                                String string13 = StringDecoder.decode("", "");
                                EditResource editResource = ActivityFlags.currentResource;
                                Analytics.logContent(context, string13, LogFormatter.concat("", "", editResource != null ? editResource.name : null, new StringBuilder()));
                                Context context1 = saveResultPresenter.getContext();
                                String string17 = StringDecoder.decode("", "");
                                String string16;
                                StringBuilder builder;
                                String string18;
                                String string19;
                                if (ActivityFlags.isSecondaryEntry()) {
                                    EditResource resource = ActivityFlags.currentResource;
                                    string16 = resource != null ? resource.name : null;
                                    builder = new StringBuilder();
                                    string18 = "NF8AaUhf";
                                    string19 = "tgoes0Zj";
                                } else {
                                    EditResource resource = ActivityFlags.currentResource;
                                    string16 = resource != null ? resource.name : null;
                                    builder = new StringBuilder();
                                    string18 = "N18WaUNf";
                                    string19 = "rlQ24rdv";
                                }
                                Analytics.logContent(context1, string17, LogFormatter.concat(string18, string19, string16, builder));
                            }
                            Context context = saveResultPresenter.getContext();
                            String string = StringDecoder.decode("", "");
                            ResourceInfo resourceInfo = ActivityFlags.currentResource;
                            String string14 = resourceInfo != null ? resourceInfo.groupName : null;
                            String string16 = resourceInfo != null ? resourceInfo.name : null;
                            StringBuilder builder = new StringBuilder();
                            JsonUtils.append("JWk2Xw==", "rr3gjWDX", string14, builder);
                            Analytics.logContent(context, string, LogFormatter.concat("", "", string16, builder));
                        } else if (ActivityFlags.isMirrorMode()) {
                            EditorSession editorSession = EditorManager.session;
                            if (editorSession.mirrorItem != null) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                Context context = saveResultPresenter.getContext();
                                String string19 = StringDecoder.decode("", "");
                                MirrorItem mirrorItem = EditorManager.session.mirrorItem;
                                String string17;
                                if (mirrorItem == null || (string17 = mirrorItem.name) == null) {
                                    string17 = "";
                                }
                                Analytics.logContent(context, string19, string17);
                            }
                            if (EditorManager.isFilterApplied()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                FilterProperty filterProperty = EditorManager.getFilterProperty();
                                if (filterProperty != null) {
                                    String filterName = filterProperty.filterName;
                                    if (filterName != null) {
                                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), filterName);
                                    }
                                }
                            }
                            if (RenderController.getInstance().items.size() != 0) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (!editorSession.textStickers.isEmpty()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            CollageEditor collageEditor = editorSession.collageEditor;
                            if ((collageEditor == null || collageEditor.getDefaultPadding() == 0.0f) && (editorSession.collageEditor == null || CollageEditor.getMinSpacing() == 0.0f)) {
                                collageEditor = editorSession.collageEditor;
                                if (collageEditor != null && collageEditor.getExtraPadding() != 0.0f) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            } else {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (EditorManager.ratioChanged) {
                                Context context = saveResultPresenter.getContext();
                                String ratioKey = StringDecoder.decode("", "");
                                Context ratioContext = saveResultPresenter.getContext();
                                EditorManager.prepare();
                                float f = EditorManager.getCanvasRatio(ratioContext);
                                Analytics.logContent(context, ratioKey, StringDecoder.decode("", "") + f);
                            }
                            if (!EditorManager.hasBackgroundImage()) {
                                ImageCanvasRenderer imageCanvasRenderer = EditorManager.getCanvasRenderer();
                                if (imageCanvasRenderer != null && (imageCanvasRenderer.isTileMode() || imageCanvasRenderer.isCenterCropMode()) || EditorManager.hasBlurBackground() || EditorManager.blurCustomized) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            } else {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                    } else {
                        if (ActivityFlags.editFeatureFlag) {
                            if (ActivityFlags.isSingleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            } else if (ActivityFlags.isDoubleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                        if (EditorManager.isFilterApplied()) {
                            if (ActivityFlags.isSingleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            } else if (ActivityFlags.isDoubleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            FilterProperty filterProperty = EditorManager.getFilterProperty();
                            if (filterProperty != null) {
                                String filterName = filterProperty.filterName;
                                if (filterName != null) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), filterName);
                                }
                            }
                        }
                        if (RenderController.getInstance().items.size() != 0) {
                            if (ActivityFlags.isSingleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            } else if (ActivityFlags.isDoubleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                        if (!EditorManager.session.textStickers.isEmpty()) {
                            if (ActivityFlags.isSingleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            } else if (ActivityFlags.isDoubleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                        FilterProperty filterProperty = EditorManager.getFilterProperty();
                        if (filterProperty != null && filterProperty.isAdjusted()) {
                            if (ActivityFlags.isSingleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            } else if (ActivityFlags.isDoubleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                        CollageEditor collageEditor = EditorManager.session.collageEditor;
                        if (collageEditor != null && collageEditor.swapped) {
                            if (ActivityFlags.isSingleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            } else if (ActivityFlags.isDoubleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                        if (ActivityFlags.extraFeatureFlag) {
                            if (ActivityFlags.isSingleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            } else {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                        EditResource editResource = ActivityFlags.currentResource;
                        String resourceName;
                        if (editResource != null) {
                            resourceName = editResource.name;
                        } else {
                            resourceName = null;
                        }
                        if (ActivityFlags.resourceFlag) {
                            String prefixedName;
                            if (ActivityFlags.isSingleMode()) {
                                prefixedName = LogFormatter.concat("", "", resourceName, new StringBuilder());
                            } else {
                                prefixedName = LogFormatter.concat("", "", resourceName, new StringBuilder());
                            }
                            if (!TextUtils.isEmpty(resourceName)) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), prefixedName);
                                Context context = saveResultPresenter.getContext();
                                String string25 = StringDecoder.decode("", "");
                                StringBuilder builder;
                                String string26;
                                String string27;
                                if (ActivityFlags.isSecondaryEntry()) {
                                    builder = new StringBuilder();
                                    string26 = "NF8=";
                                    string27 = "A5HMn7pm";
                                } else {
                                    builder = new StringBuilder();
                                    string26 = "N18=";
                                    string27 = "BKUnyNc5";
                                }
                                Analytics.logContent(context, string25, LogFormatter.concat(string26, string27, prefixedName, builder));
                            }
                        }
                        EditResource pathResource = ActivityFlags.currentResource;
                        String resourcePath = pathResource != null ? pathResource.path : null;
                        String resolvedName = AssetUtils.getInstance().resolveName(resourcePath, resourceName, ActivityFlags.isDoubleMode());
                        if (ActivityFlags.isSingleMode()) {
                            if (!TextUtils.isEmpty(resourceName)) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), resolvedName);
                            }
                        } else if (!TextUtils.isEmpty(resourceName)) {
                            Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), resolvedName);
                        }
                        ArrayList photoItems = EditorManager.getPhotoItems();
                        boolean bl3;
                        boolean bl2;
                        if (photoItems != null) {
                            int size = photoItems.size();
                            bl3 = false;
                            bl2 = false;
                            int i = 0;
                            while (i < size) {
                                Object item = photoItems.get(i);
                                i++;
                                PhotoItem photoItem = (PhotoItem) item;
                                Integer pendingWidth = photoItem.pendingWidth;
                                bl2 = pendingWidth != null;
                                bl3 = photoItem.pendingHeight != null;
                                if (pendingWidth != null && pendingWidth.intValue() == 1) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                } else if (pendingWidth != null && pendingWidth.intValue() == 2) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                } else if (pendingWidth != null && pendingWidth.intValue() == 8) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                } else if (pendingWidth != null && pendingWidth.intValue() == 4) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                } else if (pendingWidth != null && pendingWidth.intValue() == 64) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                    if (ActivityFlags.pendingOnceFlag) {
                                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        ActivityFlags.pendingOnceFlag = false;
                                    }
                                } else if (pendingWidth != null && pendingWidth.intValue() == 32) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                                Integer pendingHeight = photoItem.pendingHeight;
                                if (pendingHeight != null && pendingHeight.intValue() == 32) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                } else if (pendingHeight != null && pendingHeight.intValue() == 64) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                } else if (pendingHeight != null && pendingHeight.intValue() == 128) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                            }
                        } else {
                            bl3 = false;
                            bl2 = false;
                        }
                        // both flags reflect the last photo item only
                        if (bl3) {
                            if (ActivityFlags.isSingleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            } else if (ActivityFlags.isDoubleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                        if (bl2) {
                            if (ActivityFlags.isSingleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            } else if (ActivityFlags.isDoubleMode()) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                        }
                    }
                    EditorSession editorSession = EditorManager.session;
                    if (!editorSession.textStickers.isEmpty()) {
                        ArrayList textStickers = editorSession.textStickers;
                        int size = textStickers.size();
                        int i = 0;
                        while (i < size) {
                            Object item = textStickers.get(i);
                            i++;
                            String fontName = ((TextSticker) item).fontName;
                            if (fontName != null) {
                                Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), fontName);
                            }
                        }
                    }
                    EditorSession stickerSession = EditorManager.session;
                    if (!stickerSession.stickers.isEmpty()) {
                        ArrayList stickers = stickerSession.stickers;
                        int size = stickers.size();
                        int i = 0;
                        while (i < size) {
                            Object item = stickers.get(i);
                            i++;
                            StickerItem stickerItem = (StickerItem) item;
                            if (!TextUtils.isEmpty(stickerItem.resourceName)) {
                                int type = stickerItem.type;
                                if (type == 2) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), stickerItem.resourceName);
                                    continue;
                                }
                                if (type == 1) {
                                    Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), LogFormatter.concat("", "", stickerItem.resourceName, new StringBuilder()));
                                }
                            }
                        }
                    }
                    String path = saveResultPresenter.path;
                    Objects.requireNonNull(path);
                    int result = SaveResultPresenter.saveImage(saveResultPresenter, path, saveResultActivity);
                    if (!saveResultPresenter.isReleased() && result == 0) {
                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        Analytics.logCoreEvent(AnalyticsEvent.Photo_Save_Success);
                        AnalyticsEvent analyticsEvent;
                        if (ActivityFlags.isSingleMode()) {
                            string2 = StringDecoder.decode("", "");
                            analyticsEvent = AnalyticsEvent.Single_Save_Success;
                        } else if (ActivityFlags.isDoubleMode()) {
                            string2 = StringDecoder.decode("", "");
                            analyticsEvent = AnalyticsEvent.Double_Save_Success;
                        } else if (ActivityFlags.isCollageMode()) {
                            string2 = StringDecoder.decode("", "");
                            analyticsEvent = AnalyticsEvent.Collag_Save_Success;
                        } else if (ActivityFlags.isPipMode()) {
                            string2 = StringDecoder.decode("", "");
                            analyticsEvent = AnalyticsEvent.Pip_Save_Success;
                        } else if (ActivityFlags.isMirrorMode()) {
                            string2 = StringDecoder.decode("", "");
                            analyticsEvent = AnalyticsEvent.Mirror_Save_Success;
                        } else {
                            analyticsEvent = null;
                        }
                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), string2);
                        if (analyticsEvent != null) {
                            Analytics.logCoreEvent(analyticsEvent);
                        }
                        if (BitmapUtils.isContentUri(saveResultPresenter.path)) {
                            ResultCodec.scanUri(saveResultPresenter.getContext(), Uri.parse(saveResultPresenter.path));
                        } else if (TextUtils.isEmpty(saveResultPresenter.path)) {
                            Analytics.logErrorEvent(saveResultPresenter.getContext(), StringDecoder.decode("", ""));
                        } else {
                            ResultCodec.scanPath(saveResultPresenter.getContext(), saveResultPresenter.path);
                        }
                    } else {
                        if (BitmapUtils.isContentUri(saveResultPresenter.path)) {
                            ObjectUtils.deleteFile(BitmapUtils.getPathFromUri(saveResultPresenter.getContext(), Uri.parse(saveResultPresenter.path)));
                        } else {
                            ObjectUtils.deleteFile(saveResultPresenter.path);
                        }
                        if (ActivityFlags.isSingleMode()) {
                            string2 = StringDecoder.decode("", "");
                        } else if (ActivityFlags.isDoubleMode()) {
                            string2 = StringDecoder.decode("", "");
                        } else if (ActivityFlags.isCollageMode()) {
                            string2 = StringDecoder.decode("", "");
                        } else if (ActivityFlags.isPipMode()) {
                            string2 = StringDecoder.decode("", "");
                        } else if (ActivityFlags.isMirrorMode()) {
                            string2 = StringDecoder.decode("", "");
                        }
                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""), string2);
                        Analytics.logContent(saveResultPresenter.getContext(), StringDecoder.decode("", ""),
                                StringHelper.builderOf(string2).append(StringDecoder.decode("", "")).append(result).toString());
                    }
                    if (!saveResultPresenter.isReleased()) {
                        SavePhotoContinuation savePhotoContinuation = new SavePhotoContinuation(saveResultActivity, result, saveResultPresenter, null);
                        this.label = 1;
                        Object withContextResult = CoroutineUtils.withContext(MainDispatcher.dispatcher, savePhotoContinuation, this);
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (withContextResult == suspended) {
                            return suspended;
                        }
                    }
                }
                return unit;
            }
        }
    }

}
