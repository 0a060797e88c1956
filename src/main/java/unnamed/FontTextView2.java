package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.adapter.CustomGridLayoutManager;
import com.jalralin.collagemaker.databinding.FontTextLayoutViewBinding;
import com.jalralin.collagemaker.vm.ImageFontViewModel;
import com.jalralin.collagemaker.widget.StyleEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import photoframe.lovecollage.truelove.loveframes.R;

public final class FontTextView2 extends ConstraintLayout implements DownloadListener2 {
    public final LazyValue adapterLazy;
    public final String logTag;
    public StyleEditText editText;
    public final LazyValue downloadManagerLazy;
    public final CoroutineScope scope;
    public final LazyValue spanCountLazy;
    public final FontTextLayoutViewBinding binding;
    public final ImageFontViewModel viewModel;
    public final CustomGridLayoutManager layoutManager;
    public static final int DEFAULT_TYPE = 0;

    public FontTextView2(
            FragmentActivity context, ImageFontViewModel viewModel, StyleEditText editText) {
        super(context, (AttributeSet) null, 0);
        this.logTag = "FontTextView";
        FontTextLayoutViewBinding inflate =
                FontTextLayoutViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        inflate.getClass();
        this.binding = inflate;
        AdapterFactory adapterFactory = new AdapterFactory(this, 16);
        this.adapterLazy = new LazyValue(adapterFactory);
        IntFactory downloadFactory = new IntFactory(17);
        this.downloadManagerLazy = new LazyValue(downloadFactory);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(MainDispatcher.dispatcher);
        IntFactory spanFactory = new IntFactory(18);
        this.spanCountLazy = new LazyValue(spanFactory);
        this.viewModel = viewModel;
        this.editText = editText;
        Context context2 = getContext();
        int spanCount = getSpanCount();
        this.layoutManager = new CustomGridLayoutManager(context2, spanCount);
        RecyclerView rvFonts = inflate.rvFonts;
        rvFonts.setLayoutManager(this.layoutManager);
        rvFonts.setAdapter(getMAdapter());

        FontAdapter mAdapter = getMAdapter();
        Context context3 = getContext();
        context3.getClass();
        ArrayList allItems = new ArrayList();
        {
            // Font files found in the local font directory
            ArrayList localFonts = new ArrayList();
            String fontDirKey = StringDecoder.decode("", "");
            String fontDirPath = FontStorage.getFolderPath(fontDirKey);

            File file = new File(fontDirPath);
            if (file.exists() && file.isDirectory()) {
                String[] files = file.list();
                if (files != null && !(files.length == 0)) {
                    for (String fileName : files) {
                        fileName.getClass();
                        Locale locale1 = Locale.ROOT;
                        String lowerName1 = fileName.toLowerCase(locale1);
                        lowerName1.getClass();
                        String decoded1 = StringDecoder.decode("", "");
                        if (!StringUtils2.containsPart(lowerName1, decoded1, false)) {
                            String lowerName2 = fileName.toLowerCase(locale1);
                            lowerName2.getClass();
                            String decoded2 = StringDecoder.decode("", "");
                            if (!StringUtils2.containsPart(lowerName2, decoded2, false)) {
                                continue;
                            }
                        }
                        String displayName = context3.getString(R.string.collage);
                        displayName.getClass();
                        StringBuilder sb = new StringBuilder();
                        sb.append((Object) fontDirPath);
                        String fontPath = LogFormatter.buildPath("Lw==", "m0leDePc", fileName, sb);
                        long lastModified = 0;
                        try {
                            File lastModFile = new File(file, fileName);
                            if (lastModFile.exists()) {
                                lastModified = lastModFile.lastModified();
                            }
                        } catch (Exception e) {
                        }
                        StringDecoder.decode("", "");
                        StringDecoder.decode("", "");
                        FontItem fontItem = new FontItem();
                        fontItem.name = displayName;
                        fontItem.fontPath = fontPath;
                        fontItem.packageName = displayName;
                        fontItem.lastModified = lastModified;
                        fontItem.type = 4;
                        localFonts.add(fontItem);
                    }
                }
            }
            allItems.addAll(localFonts);
        }
        {
            ArrayList builtinFonts = new ArrayList();
            CloudStoreManager storeLazy = CloudStoreManager.getInstance();
            List storeFonts = storeLazy.getStoreFonts();

            String builtinName = LogAppender.getString(context3, R.string.collage);
            String builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));

            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));

            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath =
                    StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));
            builtinName = LogAppender.getString(context3, R.string.collage);
            builtinPath = StringDecoder.decode("", "");
            builtinFonts.add(new FontItem(builtinName, builtinPath));

            ArrayList original = new ArrayList(storeLazy.getEffectItems());

            ArrayList localeMatched = new ArrayList();
            ArrayList otherFonts = new ArrayList();
            String locale = DimensionUtils.getDefaultLang(context3);
            if (TextUtils.isEmpty(locale)) {
                String enDefault = StringDecoder.decode("", "");
                locale = enDefault;
            }

            // Entries matching the current language come first
            for (Object fontObj : original) {
                BaseFrameItem recentItem = (BaseFrameItem) fontObj;
                if (!(recentItem instanceof UserFontEntry)) {
                } else {
                    String language = ((UserFontEntry) recentItem).subtitle;
                    if (StringUtils2.isSameLocale(locale, language)) {
                        localeMatched.add(recentItem);
                    } else {
                        String decodedEn = StringDecoder.decode("", "");
                        if (decodedEn.equalsIgnoreCase(language)) {
                            otherFonts.add(recentItem);
                        } else {
                            otherFonts.add(recentItem);
                        }
                    }
                }
            }

            ArrayList sortedRecent = new ArrayList();
            sortedRecent.addAll(localeMatched);
            sortedRecent.addAll(otherFonts);

            ArrayList cloudOnly = new ArrayList();
            for (UserFontEntry entry : (List<UserFontEntry>) storeFonts) {
                FontInfo info = FontHelper.getInfo(entry);
                if (info == null) {
                } else {
                    boolean found = false;
                    for (Object recentItem : sortedRecent) {
                        BaseFrameItem recent = (BaseFrameItem) recentItem;
                        if (TextUtils.equals(entry.getItemId(), recent.getItemId())) {
                            found = true;
                            break;
                        }
                    }
                    if (found) continue;
                    FontItem fontItem =
                            new FontItem(
                                    entry.type, info.name, FontHelper.getPath(entry), new File(FontHelper.getPath(entry)).lastModified(), entry.packageName);
                    fontItem.item = entry;
                    cloudOnly.add(fontItem);
                }
            }

            ComparatorFactory comparatorFactory = new ComparatorFactory(11);
            ComparatorWrapper comparator = new ComparatorWrapper(comparatorFactory, 9);
            ListUtils.sort(cloudOnly, comparator);
            builtinFonts.addAll(cloudOnly);

            for (Object recentItem : sortedRecent) {
                BaseFrameItem recent = (BaseFrameItem) recentItem;
                if (!(recent instanceof UserFontEntry)) continue;
                UserFontEntry entry = (UserFontEntry) recent;
                FontInfo info = FontHelper.getInfo(entry);
                FontItem fontItem;
                if (info != null) {
                    fontItem =
                            new FontItem(
                                    entry.type, info.name, FontHelper.getPath(entry), new File(FontHelper.getPath(entry)).lastModified(), entry.packageName);
                } else {
                    fontItem = new FontItem();
                    fontItem.name = "";
                    fontItem.fontPath = "";
                    fontItem.packageName = "";
                    String pkg = entry.packageName;
                    pkg.getClass();
                    fontItem.packageName = pkg;
                    String path = FontHelper.getPath(entry);
                    path.getClass();
                    fontItem.fontPath = path;
                    fontItem.type = entry.type;
                }
                fontItem.item = entry;
                builtinFonts.add(fontItem);
            }

            allItems.addAll(builtinFonts);
        }
        mAdapter.setItems(allItems);

        TextStyleState styleEditState1;
        StyleEditText editText2 = this.editText;
        if (editText2 != null) {
            styleEditState1 = editText2.getItemAttributes();
        } else {
            styleEditState1 = null;
        }
        String packageName = styleEditState1 != null ? styleEditState1.fontPath : null;
        if (!TextUtils.isEmpty(packageName)) {
            TextStyleState styleEditState2 = styleEditState1;
            String packageName2 = packageName;
            if (styleEditState2 != null && packageName2 != null) {
                FontAdapter adapter = this.getMAdapter();
                adapter.getClass();
                int size = adapter.items.size();

                for (int i = 0; i < size; ++i) {
                    String mPath = adapter.items.get(i).fontPath;
                    if (StringUtils2.containsPart(mPath, packageName2, false)) {
                        adapter.selectedPosition = i;
                        adapter.notifyItemChanged(adapter.lastSelectedPosition);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        adapter.lastSelectedPosition = adapter.selectedPosition;
                        break;
                    }
                }
            }

            LinearLayoutManager linearManager = this.layoutManager;
            if (linearManager != null) {
                int pos = this.getMAdapter().selectedPosition;
                Resources res = this.getResources();
                int scrollX = res.getDimensionPixelSize(R.dimen.dp_50);
                linearManager.scrollToPositionWithOffset(pos, scrollX);
            }
        }
        this.getDownloadManager().addListener((DownloadListener2) this);
        this.getMAdapter().setOnItemClickListener(new ItemClickCallback(this, 25));
        this.editText = editText;
    }

    private final FontAdapter getMAdapter() {
        return (FontAdapter) this.adapterLazy.getValue();
    }

    private final DownloadManager getDownloadManager() {
        return (DownloadManager) this.downloadManagerLazy.getValue();
    }

    public static void onItemClick(FontTextView2 this$0, FontAdapter adapter, View view, int pos) {
        StyleEditText editText = this$0.editText;
        if (editText != null && this$0.getMAdapter().selectedPosition != pos) {
            if (TextUtils.isEmpty(editText.getText())) {
                ImageFontViewModel model = this$0.viewModel;
                if (model != null) {
                    Context ctx = this$0.getContext();
                    ctx.getClass();
                    FragmentActivity host = (FragmentActivity) ctx;
                    ImageFontViewModel.showEditHint(host);
                    return;
                }
            } else {
                FontItem fontItem = this$0.getMAdapter().items.get(pos);
                BaseFrameItem item = fontItem.item;
                if (item != null && fontItem.type != -1 && fontItem.type != 4) {
                    if (item.isDownloaded()) {
                        this$0.applyFontAt(pos, item.packageName);
                    } else {
                        DownloadManager downloadManager = this$0.getDownloadManager();
                        DownloadManager managerLazy = DownloadManager.instance;
                        downloadManager.startDownload(item, true);
                    }
                } else {
                    editText.setTypeface(TypefaceLoader.load(this$0.getContext(), fontItem.fontPath));
                    editText.setPackageName(fontItem.packageName);
                    editText.setFontPath(fontItem.fontPath);
                    FontAdapter mAdapter = this$0.getMAdapter();
                    mAdapter.selectedPosition = pos;
                    mAdapter.notifyItemChanged(mAdapter.lastSelectedPosition);
                    mAdapter.notifyItemChanged(mAdapter.selectedPosition);
                    mAdapter.lastSelectedPosition = mAdapter.selectedPosition;
                    LogBuilder.logSelection(
                            pos,
                            AdStateHolder.INSTANCE,
                            (StateValue) PreferenceKeys.fontPositionKey.getValue()
                    );
                    StateValue pref = (StateValue) PreferenceKeys.fontPathKey.getValue();
                    String value = fontItem.fontPath;
                    AdStateHolder.update(pref, value);
                }

                if (!TextUtils.isEmpty(fontItem.packageName)) {
                    if (ActivityFlags.isEnabled()) {
                        Context ctx = this$0.getContext();
                        String key = "PhotoWallFont_Click";
                        String val = fontItem.packageName;
                        Analytics.logEvent(ctx, key, val);
                    }
                    Context ctx = this$0.getContext();
                    String key = "Font_Click";
                    String val = fontItem.packageName;
                    Analytics.logEvent(ctx, key, val);
                }
            }
        }
    }

    @Override
    public final void downloadFailed(String packageName, boolean failed) {
        this.indexOfDownload(packageName);
    }

    @Override
    public final void downloadProgress(String packageName, int progress) {
        this.indexOfDownload(packageName);
    }

    @Override
    public final void downloadStart(String packageName) {
        this.indexOfDownload(packageName);
    }

    @Override
    public final void downloadSuccess(String packageName, String tag) {
        int index = this.indexOfDownload(packageName);
        if (index != -1) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher dispatcherMain = MainDispatcher.dispatcher;
            DownloadSuccessTask action = new DownloadSuccessTask(this, packageName, index, null);
            int mode = 2;
            CoroutineUtils.launch(this.scope, dispatcherMain, action, mode);
        }
    }

    public final FontTextLayoutViewBinding getMBinding() {
        return this.binding;
    }

    private final int getSpanCount() {
        return ((Number) this.spanCountLazy.getValue()).intValue();
    }

    public final int indexOfDownload(String packageName) {
        int count = this.getMAdapter().getItemCount();
        int result = -1;

        for (int i = 0; i < count; ++i) {
            FontItem fontItem = this.getMAdapter().items.get(i);
            String pkg = fontItem.packageName;
            if (TextUtils.equals(packageName, pkg)) {
                result = i;
                this.getMAdapter().notifyItemChanged(i, "progress");
            }
        }

        return result;
    }

    @Override
    public final void onDetachedFromWindow() {
        DownloadManager downloadManager = this.getDownloadManager();
        downloadManager.getClass();
        downloadManager.listeners.remove((DownloadListener2) this);
        super.onDetachedFromWindow();
    }

    public final void applyFontAt(int pos, String targetPackage) {
        CloudStoreManager manager = CloudStoreManager.getInstance();
        String fontPath = null;
        if (targetPackage != null && targetPackage.length() != 0) {
            Collection collection = manager.getEffectItems();
            for (Object obj : collection) {
                UserFontEntry entry = (UserFontEntry) obj;
                String pkg = entry.packageName;
                if (StringUtils2.isSameLocale(pkg, targetPackage)) {
                    String entryPackage = entry.packageName;
                    String dirPath = FontStorage.getFolderPath(entryPackage);
                    String separator = File.separator;
                    String fontFileName = entry.fontFileName;
                    fontPath = LogFormatter.joinPath(dirPath, separator, fontFileName);
                    break;
                }
            }
        }

        if (ObjectUtils.isValidPath(fontPath)) {
            AdStateHolder adsHolder = AdStateHolder.INSTANCE;
            StateValue fontPathState = (StateValue) PreferenceKeys.fontPathKey.getValue();
            adsHolder.getClass();
            AdStateHolder.update(fontPathState, fontPath);
            StyleEditText editText = this.editText;
            if (editText != null) {
                Context context = this.getContext();
                Typeface typeface = TypefaceLoader.load(context, fontPath);
                editText.setTypeface(typeface);
            }

            if (editText != null) {
                editText.setPackageName(targetPackage);
            }

            if (editText != null) {
                editText.setFontPath(fontPath);
            }

            FontAdapter mAdapter = this.getMAdapter();
            mAdapter.selectedPosition = pos;
            mAdapter.notifyItemChanged(mAdapter.lastSelectedPosition);
            mAdapter.notifyItemChanged(mAdapter.selectedPosition);
            mAdapter.lastSelectedPosition = mAdapter.selectedPosition;
            AdStateHolder adsHolderPos = AdStateHolder.INSTANCE;
            StateValue positionKey = (StateValue) PreferenceKeys.fontPositionKey.getValue();
            adsHolderPos.getClass();
            int posValue = pos;
            AdStateHolder.update(positionKey, posValue);
        } else {
            byte importance = 5;
            String tag = this.logTag;
            Logger3.log(importance, tag, "font file not exist");
        }
    }
}
