package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.graphics.drawable.GradientDrawable;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.net.Uri;
import com.jalralin.collagemaker.fragment.imagefragment.ImageFilterFragment;
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment;
import com.jalralin.collagemaker.vm.FilterViewModel;
import com.jalralin.collagemaker.vm.ImageGalleryViewModel;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;


public final class ImageTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object value;
    public final Object param1;
    public final Object param2;

    public ImageTaskCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.value = obj;
        this.param1 = obj2;
        this.param2 = obj3;
    }

    public ImageTaskCoroutine(Object checkable, Object checkable2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.param1 = checkable;
        this.param2 = checkable2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 1: {
                ImageTaskCoroutine task = new ImageTaskCoroutine((FlagHolder) this.param1, (ImageCanvasRenderer) this.param2, continuation, 1);
                task.value = obj;
                return task;
            }
            case 7:
                return new ImageTaskCoroutine((ImageFilterFragment) this.value, (MaskedImageView) this.param1, (BitmapCache) this.param2, continuation, 7);
            case 8:
                return new ImageTaskCoroutine((ImageGalleryFragment) this.value, (ArrayList) this.param1, (List) this.param2, continuation, 8);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 1:
                ((ImageTaskCoroutine) create((Integer) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ImageTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ImageTaskCoroutine) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 1: {
                    CommonUtils.throwOnFailure(obj);
                    Integer num = (Integer) this.value;
                    FlagHolder flagHolder = (FlagHolder) this.param1;
                    int presetId;
                    if (num != null) {
                        presetId = num;
                    } else {
                        presetId = -1;
                    }
                    flagHolder.value = presetId;

                    GradientPreset preset = GradientPresets.findPreset(presetId);
                    if (preset != null) {
                        ImageCanvasRenderer imageCanvasRenderer = (ImageCanvasRenderer) this.param2;
                        GradientDrawable.Orientation orientation = preset.orientation;
                        int[] colors = preset.colors;
                        imageCanvasRenderer.backgroundDrawable = orientation != null && colors != null && colors.length != 0
                                ? new GradientDrawable(orientation, colors) : null;
                    } else {
                        FirebaseCrashlytics.getInstance().log(LogUtils.buildReport(6, StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")));
                    }
                    return unit;
                }
                case 7: {
                    CommonUtils.throwOnFailure(obj);
                    FilterViewModel vm = ((ImageFilterFragment) this.value).getVm();
                    MaskedImageView maskedImageView = (MaskedImageView) this.param1;
                    int inSampleSize = maskedImageView.inSampleSize;
                    Uri uri = maskedImageView.uri;
                    BitmapCache bitmapCache = (BitmapCache) this.param2;
                    CoroutineScope scope = MiscUtils.getViewModelScope(vm);
                    vm.loadFilterThumbnails(bitmapCache);
                    return unit;
                }
                case 8: {
                    CommonUtils.throwOnFailure(obj);
                    ImageGalleryFragment imageGalleryFragment = (ImageGalleryFragment) this.value;
                    imageGalleryFragment.getVb().galleryView.setSelectedUris((ArrayList) this.param1);
                    boolean multiSelect = imageGalleryFragment.getGalleryModel() != 8;
                    if (multiSelect) {
                        imageGalleryFragment.onMultiSelectedChanged(imageGalleryFragment.getVb().galleryView.getSelectedInfos(), null);
                    } else {
                        ImageGalleryViewModel galleryViewModel = imageGalleryFragment.getVm();
                        List list = (List) this.param2;
                        boolean noContainerItem = EditorManager.getInstance().getGridContainerItem() == null;
                        if (noContainerItem) {
                            LogUtils.debug(galleryViewModel.getLogTag(), "processReplaceItem failed: mGridContainerItem == null");
                        } else {
                            if (!list.isEmpty()) {
                                galleryViewModel.onFileReplaced((MediaFileInfo) list.get(0));
                            }
                        }
                    }
                    return unit;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
