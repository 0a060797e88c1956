package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Pair;

import com.jalralin.collagemaker.CollageApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PuzzleLayout extends TransformableItem {
    public static final int MAX_BITMAP_SIZE;
    public int canvasWidth;
    public int canvasHeight;
    public int lastWidth;
    public int lastHeight;
    public Bitmap maskBitmap;
    public boolean pendingFlag;
    public boolean shapeChanged;
    public boolean adjustedFlag;
    public boolean dirty;
    public boolean appliedFlag;
    public PuzzleShape currentShape;
    public Path currentPath;
    public RectF currentBounds;
    public final String logTag = StringDecoder.decode("", "");
    public final List<MediaFileInfo> photoSources = Collections.synchronizedList(new ArrayList<>());
    public final List<EditItem> imageItems = Collections.synchronizedList(new ArrayList<>());
    public final Path pathBuffer = new Path();
    public final RectF boundsRect = new RectF();
    public int maxDepth = 4;
    public int borderSize = 40;
    public int lineWidth = 20;
    public float lineScale = 1.0F;
    public int cellSize;
    public final CopyOnWriteArrayList<PuzzlePiece> pieces = new CopyOnWriteArrayList<>();
    public int selectedIndex = -1;
    public final BlurConfig helper;
    public final LazyValue paintHolder;
    public final Canvas maskCanvas;
    public boolean refreshOnLayout;
    public int shrinkAmount;
    /** True while the user swaps two cells' photos (the view then exchanges the pieces' photos on a tap). */
    public boolean swapEnabled;
    /** The wall was opened back from the crop page with a crop for the chosen photo. */
    public boolean applyCropFilter;
    /** False while a page re-renders the photos (the filter page's update); the pages set it back when done. */
    public boolean ready = true;

    static {
        Context appContext = CollageApplication.appContext;
        MAX_BITMAP_SIZE = DimensionUtils.dpToPx(MiscUtils.getAppContext(), 120.0F);
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isApplyCropFilter() {
        return this.applyCropFilter;
    }

    public void setApplyCropFilter(boolean apply) {
        this.applyCropFilter = apply;
    }

    public PuzzleLayout(Context scope) {
        super(scope);
        this.cellSize = DimensionUtils.dpToPx(this.context, 40.0F);
        this.helper = new BlurConfig(scope);
        Initializer paintInitializer = new Initializer(3);
        this.paintHolder = new LazyValue(paintInitializer);
        this.maskCanvas = new Canvas();
        this.refreshOnLayout = true;
        StateValue borderValue = (StateValue) PreferenceKeys.BORDER_SIZE.getValue();
        this.borderSize = AdStateHolder.readInt(borderValue, 40);
        float cellDp = this.borderSize / 1.12F + 10.0F;
        this.cellSize = DimensionUtils.dpToPx(this.context, cellDp);
        this.lineWidth = AdStateHolder.readInt((StateValue) PreferenceKeys.LINE_WIDTH.getValue(), 20);
        this.lineScale = this.lineWidth / 20.0F;
        this.shrinkAmount = AdStateHolder.readInt((StateValue) PreferenceKeys.SHRINK_AMOUNT.getValue(), 0);
        this.maxDepth = AdStateHolder.readInt((StateValue) PreferenceKeys.MAX_DEPTH.getValue(), 4);
    }

    public static Path rectToPath(RectF rect) {
        Path path = new Path();
        path.moveTo(rect.left, rect.top);
        path.lineTo(rect.right, rect.top);
        path.lineTo(rect.right, rect.bottom);
        path.lineTo(rect.left, rect.bottom);
        path.close();
        return path;
    }

    public static boolean isOpaqueAt(int x, int y, Bitmap bitmap) {
        if (y < bitmap.getHeight() && x < bitmap.getWidth() && bitmap.getPixel(x, y) != 0) {
            return true;
        } else {
            return false;
        }
    }

    // A cell is valid when its center and sampled points along its edges are covered by the mask.
    public static boolean isCellValid(Bitmap bitmap, RectF cell) {
        int left = MathUtils.round(cell.left + 1.0F);
        int top = MathUtils.round(cell.top + 1.0F);
        int right = MathUtils.round(cell.right - 1.0F);
        int bottom = MathUtils.round(cell.bottom - 1.0F);
        if (left >= 0 && top >= 0 && right <= bitmap.getWidth() && bottom <= bitmap.getHeight()
                && isOpaqueAt(MathUtils.round(cell.centerX()), MathUtils.round(cell.centerY()), bitmap)) {
            int step = Math.max(MathUtils.round(cell.width() / 6.0F), 2);
            if (step > 0) {
                int lastX = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(left, right, step);
                horizontal: {
                    if (left <= lastX) {
                        for (int x = left; isOpaqueAt(x, top, bitmap) && isOpaqueAt(x, bottom, bitmap); x += step) {
                            if (x == lastX) {
                                break horizontal;
                            }
                        }
                        return false;
                    }
                }
                if (step > 0) {
                    int lastY = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(top, bottom, step);
                    if (top <= lastY) {
                        for (; isOpaqueAt(left, top, bitmap) && isOpaqueAt(right, top, bitmap); top += step) {
                            if (top == lastY) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return true;
                }
                StringBuilder builder = new StringBuilder();
                CommonHelpers.appendDecoded(step, "JnQjcBNtMXNHIBtlTnBecyB0C3YMLGJ3GXN-IA==", "8gnoxDJR", builder);
                Logger2.logError(CommonHelpers.appendDecodedToString(builder, "Lg==", "sN5hgftt"));
                return false;
            }
            StringBuilder builder = new StringBuilder();
            CommonHelpers.appendDecoded(step, "JnQjcBNtMXNHIBtlTnBecyB0C3YMLGJ3OHMOIA==", "ffe6Y4zg", builder);
            Logger2.logError(CommonHelpers.appendDecodedToString(builder, "Lg==", "gWz90CW3"));
        }
        return false;
    }

    public final void setShape(PuzzleShape shape) {
        if (shape != null && !this.imageItems.isEmpty()) {
            ArrayList<EditItem> itemsCopy = new ArrayList<>(this.imageItems);
            if (shape != this.currentShape) {
                this.shapeChanged = true;
            }
            this.currentShape = shape;
            Pair pair = shape.getPathAndBounds();
            if (pair == null) {
                Logger.log(this.logTag, StringDecoder.decode("", ""));
                return;
            }
            Path path = this.currentPath = (Path) pair.first;
            RectF bounds = this.currentBounds = (RectF) pair.second;
            if (this.shrinkAmount > 0) {
                this.applyShrink();
            } else {
                this.fitToBounds(path, bounds);
            }
            rectToPath(this.boundsRect).op(this.pathBuffer, Path.Op.INTERSECT);
            ArrayList<RectF> cells = this.splitIntoCells(this.pathBuffer,
                    DimensionUtils.dpToPx(this.context, this.lineScale), this.maxDepth);
            ArrayList<PuzzlePiece> existing = new ArrayList<>(this.pieces);
            if (!existing.isEmpty()) {
                Logger.log(this.logTag, StringDecoder.decode(
                        "", ""));
                ArrayList<PuzzlePiece> updated = new ArrayList<>();
                int index = 0;
                if (cells.size() > existing.size()) {
                    int cellCount = cells.size();
                    for (; index < cellCount; index++) {
                        RectF cell = cells.get(index);
                        if (index < existing.size()) {
                            PuzzlePiece piece = existing.get(index);
                            piece.cellBounds.set(cell);
                            existing.get(index).reloadContentIfNeeded();
                            updated.add(existing.get(index));
                        } else {
                            if (itemsCopy.isEmpty()) {
                                Logger.log(this.logTag, StringDecoder.decode(
                                        "",
                                        ""));
                                return;
                            }
                            PuzzlePiece piece = new PuzzlePiece(this.host);
                            piece.cellBounds.set(cell);
                            piece.bindItem(itemsCopy.get(index % itemsCopy.size()));
                            piece.loadContent();
                            updated.add(piece);
                        }
                    }
                } else {
                    int cellCount = cells.size();
                    for (; index < cellCount; index++) {
                        RectF cell = cells.get(index);
                        PuzzlePiece piece = existing.get(index);
                        piece.cellBounds.set(cell);
                        existing.get(index).reloadContentIfNeeded();
                        updated.add(existing.get(index));
                    }
                }
                synchronized (this.pieces.getClass()) {
                    this.pieces.clear();
                    this.pieces.addAll(updated);
                }
                return;
            }
        }
    }

    public final ArrayList<MediaFileInfo> getPhotoSources() {
        return new ArrayList<>(this.photoSources);
    }

    public final ArrayList<EditItem> getImageItems() {
        ArrayList<EditItem> items;
        synchronized (this.imageItems) {
            items = new ArrayList<>(this.imageItems);
        }
        return items;
    }

    public final PuzzlePiece getSelectedPiece() {
        int index = this.selectedIndex;
        if (index >= 0) {
            CopyOnWriteArrayList<PuzzlePiece> list = this.pieces;
            if (index < list.size()) {
                return list.get(this.selectedIndex);
            }
        }
        return null;
    }

    public final boolean loadImageItems() {
        synchronized (this.imageItems) {
            ArrayList<MediaFileInfo> sources;
            synchronized (this.photoSources) {
                sources = new ArrayList<>(this.photoSources);
            }
            if (this.imageItems.size() < sources.size()) {
                Iterator<MediaFileInfo> sourceIterator = sources.iterator();
                while (sourceIterator.hasNext()) {
                    MediaFileInfo source = sourceIterator.next();
                    Iterator<EditItem> itemIterator = this.imageItems.iterator();
                    EditItem match;
                    do {
                        if (!itemIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = itemIterator.next();
                    } while (!ObjectUtils.equalsNullSafe(match.source.getUri(), source.getUri()));
                    if (match == null) {
                        Uri uri = source.getUri();
                        if (uri == null) {
                            continue;
                        }
                        float rotation = BitmapUtils.getExifRotation(this.context, uri);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapUtils.decodeBounds(this.context, uri, options);
                        int outWidth = options.outWidth;
                        int outHeight = options.outHeight;
                        if (outWidth >= 0 && outHeight >= 0) {
                            Bitmap bitmap = BitmapCache.INSTANCE.get(uri.toString());
                            if (BitmapUtils.isBitmapValid(bitmap)) {
                                int width = bitmap.getWidth();
                                int maxSize = MAX_BITMAP_SIZE;
                                if (width > maxSize || bitmap.getHeight() > maxSize) {
                                    bitmap = BitmapUtils.scaleBitmap(bitmap, maxSize);
                                }
                            }
                            if (bitmap == null) {
                                int maxSize = MAX_BITMAP_SIZE;
                                options.inSampleSize = BitmapUtils.calculateInSampleSize(maxSize, maxSize, outWidth, outHeight);
                                options.inJustDecodeBounds = false;
                                bitmap = BitmapUtils.decodeSampled(this.context, uri, options, 1);
                                if (rotation != 0.0F && bitmap != null) {
                                    Matrix rotationMatrix = new Matrix();
                                    rotationMatrix.postRotate(rotation, 0.0F, 0.0F);
                                    bitmap = BitmapUtils.rotateBitmap(bitmap, rotationMatrix);
                                }
                            }
                            if (bitmap == null) {
                                return false;
                            }
                            BitmapHolder holder = new BitmapHolder();
                            holder.set(bitmap);
                            this.imageItems.add(new EditItem(source, holder, rotation, new ImageFilter(),
                                    new GpuFilterProcessor(), outWidth, outHeight));
                            continue;
                        }
                        Logger.log(this.logTag, StringDecoder.decode("", "") + outWidth
                                + StringDecoder.decode("", "") + outHeight);
                        return false;
                    }
                }
            } else {
                for (EditItem item : this.imageItems) {
                    ImageFilter imageFilter = item.filter;
                    GpuFilterProcessor gpuProcessor = item.processor;
                    Uri uri = item.source.getUri();
                    if (uri == null) {
                        continue;
                    }
                    float rotation = BitmapUtils.getExifRotation(this.context, uri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapUtils.decodeBounds(this.context, uri, options);
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    if (outWidth >= 0 && outHeight >= 0) {
                        Bitmap bitmap = BitmapCache.INSTANCE.get(uri.toString());
                        if (BitmapUtils.isBitmapValid(bitmap)) {
                            int width = bitmap.getWidth();
                            int maxSize = MAX_BITMAP_SIZE;
                            if (width > maxSize || bitmap.getHeight() > maxSize) {
                                bitmap = BitmapUtils.scaleBitmap(bitmap, maxSize);
                            }
                        }
                        if (bitmap == null) {
                            int maxSize = MAX_BITMAP_SIZE;
                            options.inSampleSize = BitmapUtils.calculateInSampleSize(maxSize, maxSize, outWidth, outHeight);
                            options.inJustDecodeBounds = false;
                            bitmap = BitmapUtils.decodeSampled(this.context, uri, options, 1);
                            if (rotation != 0.0F && bitmap != null) {
                                Matrix rotationMatrix = new Matrix();
                                rotationMatrix.postRotate(rotation, 0.0F, 0.0F);
                                bitmap = BitmapUtils.rotateBitmap(bitmap, rotationMatrix);
                            }
                        }
                        if (bitmap == null) {
                            return false;
                        }
                        Bitmap filtered = gpuProcessor.doFilter(imageFilter.apply(bitmap));
                        if (filtered != null) {
                            item.output.set(filtered);
                        }
                        continue;
                    }
                    Logger.log(this.logTag, StringDecoder.decode("", "") + outWidth
                            + StringDecoder.decode("", "") + outHeight);
                    return false;
                }
            }
            if (this.imageItems.isEmpty()) {
                return false;
            }
            rectToPath(this.boundsRect).op(this.pathBuffer, Path.Op.INTERSECT);
            ArrayList<RectF> cells = this.splitIntoCells(this.pathBuffer,
                    DimensionUtils.dpToPx(this.context, this.lineScale), this.maxDepth);
            ArrayList<EditItem> items = new ArrayList<>(this.imageItems);
            if (items.isEmpty()) {
                return false;
            }
            Logger.log(this.logTag, StringDecoder.decode("", ""));
            ArrayList<PuzzlePiece> created = new ArrayList<>();
            int cellCount = cells.size();
            for (int index = 0; index < cellCount; index++) {
                RectF cell = cells.get(index);
                PuzzlePiece piece = new PuzzlePiece(this.host);
                piece.cellBounds.set(cell);
                piece.bindItem(items.get(index % items.size()));
                piece.loadContent();
                created.add(piece);
            }
            this.pieces.clear();
            this.pieces.addAll(created);
            BlurConfig blur = this.helper;
            blur.viewWidth = this.canvasWidth;
            blur.viewHeight = this.canvasHeight;
            blur.imageSource = items.get(0).source;
            this.helper.loadSettings();
            return true;
        }
    }

    // Fills the shape with square cells, halving the cell size on each pass for the area still uncovered.
    public final synchronized ArrayList splitIntoCells(Path path, float inset, int depth) {
        if (path == null) {
            return new ArrayList<>();
        }
        path = new Path(path);
        Bitmap mask = this.maskBitmap;
        if (mask == null || mask.getWidth() != this.canvasWidth || this.maskBitmap == null
                || this.maskBitmap.getHeight() != this.canvasHeight) {
            Bitmap createdMask = this.maskBitmap = Bitmap.createBitmap(this.canvasWidth, this.canvasHeight, Bitmap.Config.ALPHA_8);
            this.maskCanvas.setBitmap(createdMask);
        }
        this.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        this.maskCanvas.drawPath(path, (Paint) this.paintHolder.getValue());
        ArrayList<RectF> cells = new ArrayList<>();
        Path covered = new Path();
        float divisor = 1.0F;
        int level = 0;
        while (level < depth) {
            float cellLength = this.cellSize * this.scale / divisor;
            int columns = MathUtils.round(this.boundsRect.width() / cellLength);
            int rows = MathUtils.round(this.boundsRect.height() / cellLength);
            covered.reset();
            for (int column = 0; column < columns; column++) {
                int row = 0;
                while (row < rows) {
                    RectF bounds = this.boundsRect;
                    float left = bounds.left;
                    float top = bounds.top;
                    RectF cell = new RectF(column * cellLength + left, row * cellLength + top,
                            (column + 1) * cellLength + left, ++row * cellLength + top);
                    if (cell.width() > inset * 2.0F && cell.width() > 2.0F) {
                        if (isCellValid(this.maskBitmap, cell)) {
                            covered.addRect(cell, Path.Direction.CW);
                            if (inset > 0.0F) {
                                cell.inset(inset, inset);
                            }
                            cells.add(cell);
                        }
                    }
                }
            }
            level++;
            divisor *= 2.0F;
            path.op(covered, Path.Op.DIFFERENCE);
            this.maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            this.maskCanvas.drawPath(path, (Paint) this.paintHolder.getValue());
        }
        return cells;
    }

    public final boolean refreshAll() {
        synchronized (this.imageItems) {
            for (EditItem item : this.imageItems) {
                item.loadBitmap();
            }
            int size = this.pieces.size();
            for (int index = 0; index < size; index++) {
                PuzzlePiece piece = this.pieces.get(index);
                if (this.refreshOnLayout) {
                    piece.reloadContentIfNeeded();
                }
            }
        }
        return true;
    }

    public final void fitToBounds(Path path, RectF bounds) {
        if (path != null && bounds != null) {
            this.matrix.reset();
            this.scale = 1.0F;
            float fitScale = Math.min(this.canvasWidth * 1.0F / bounds.width(), this.canvasHeight * 1.0F / bounds.height());
            this.scale = fitScale;
            this.matrix.postScale(fitScale, fitScale);
            float dx = (this.canvasWidth - bounds.width() * this.scale) / 2.0F;
            float dy = (this.canvasHeight - bounds.height() * this.scale) / 2.0F;
            this.matrix.postTranslate(dx, dy);
            path.transform(this.matrix, this.pathBuffer);
            this.matrix.mapRect(this.boundsRect, bounds);
            this.lastWidth = this.canvasWidth;
            this.lastHeight = this.canvasHeight;
        }
    }

    public final void setShrinkAmount(int amount) {
        int previous = this.shrinkAmount;
        StringBuilder builder = new StringBuilder();
        CommonHelpers.appendDecoded(amount, "BmUyQVdqMXNHTRhyCWlfUDtvBXIMczEgcWELakZzIk0UciFpXVA2b1RyHHMdIAwg", "GWGgQo3V", builder);
        LogHelper.logWithCount("eCBobRhkIXUYdH9hKmcobj1yKWc5ZSVzZj0g", "W3THYKpK", builder, previous, this.logTag);
        if (this.currentBounds != null && this.shrinkAmount != amount) {
            this.shrinkAmount = amount;
            StateValue value = (StateValue) PreferenceKeys.SHRINK_AMOUNT.getValue();
            Integer boxed = amount;
            AdStateHolder.putValue(value, boxed);
            this.applyShrink();
            this.dirty = true;
        }
    }

    public final void setBorderSize(int size) {
        this.borderSize = size;
        this.cellSize = DimensionUtils.dpToPx(this.context, size / 1.12F + 10.0F);
        CommonHelpers.writeInt(size, AdStateHolder.INSTANCE, (StateValue) PreferenceKeys.BORDER_SIZE.getValue());
        this.dirty = true;
    }

    public final void applyFilter(FilterProperty property) {
        PuzzlePiece piece = this.getSelectedPiece();
        if (piece != null) {
            EditItem item = piece.editItem;
            if (item != null) {
                GpuFilterProcessor processor = item.processor;
                processor.filterSettings = property;
                item.loadBitmap();
                return;
            }
        } else {
            for (EditItem item : this.imageItems) {
                GpuFilterProcessor processor = item.processor;
                processor.filterSettings = property;
                item.loadBitmap();
            }
        }
    }

    public final void applyFilterType(int type, FilterProperty property) {
        PuzzlePiece piece = this.getSelectedPiece();
        BlurConfig blur = this.helper;
        if (piece != null) {
            EditItem item = piece.editItem;
            if (item != null) {
                GpuFilterProcessor processor = item.processor;
                processor.filterType = type;
                processor.filterSettings = property;
                item.loadBitmap();
                if (blur.isImageMode()) {
                    MediaFileInfo source = blur.imageSource;
                    if (source != null && source.equals(item.source)) {
                        blur.loadSettings();
                        return;
                    }
                }
            }
        } else {
            boolean affectsSource = false;
            for (EditItem item : this.imageItems) {
                GpuFilterProcessor processor = item.processor;
                processor.filterType = type;
                processor.filterSettings = property;
                item.loadBitmap();
                if (blur.isImageMode()) {
                    MediaFileInfo source = blur.imageSource;
                    if (source != null && source.equals(item.source)) {
                        affectsSource = true;
                    }
                }
            }
            if (affectsSource) {
                blur.loadSettings();
            }
        }
    }

    public final boolean resize(int width, int height) {
        if (width > 0 && height > 0) {
            this.canvasWidth = width;
            this.canvasHeight = height;
            this.viewWidth = width;
            this.viewHeight = height;
            BlurConfig blur = this.helper;
            blur.viewWidth = width;
            blur.viewHeight = height;
            int previousWidth = this.lastWidth;
            if (previousWidth > 0) {
                int previousHeight = this.lastHeight;
                if (previousHeight > 0 && (previousWidth != width || previousHeight != height)) {
                    float newWidth = width;
                    float newHeight = height;
                    float ratio = Math.min(newWidth * 1.0F / previousWidth, 1.0F * newHeight / previousHeight);
                    this.lastWidth = width;
                    this.lastHeight = height;
                    RectF bounds = this.boundsRect;
                    if (!bounds.isEmpty()) {
                        this.matrix.reset();
                        this.matrix.postScale(ratio, ratio);
                        this.matrix.postTranslate((newWidth - bounds.width() * ratio) / 2.0F - bounds.left * ratio,
                                (newHeight - bounds.height() * ratio) / 2.0F - bounds.top * ratio);
                        Path path = this.pathBuffer;
                        path.transform(this.matrix, path);
                        this.matrix.mapRect(bounds, bounds);
                        this.scale *= ratio;
                        for (PuzzlePiece piece : this.pieces) {
                            Matrix transform = this.matrix;
                            RectF cell = piece.cellBounds;
                            transform.mapRect(cell);
                            piece.baseBounds.set(cell);
                            piece.matrix.postConcat(transform);
                            piece.matrix.mapPoints(piece.dstPoints, piece.srcPoints);
                            piece.scale *= ratio;
                        }
                        this.moveItems(this.matrix);
                        if (blur.isImageMode()) {
                            blur.loadSettings();
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // the stickers and texts on the wall follow it as its cells do
    public final void moveItems(Matrix transform) {
        for (TransformableItem item : EditorManager.session.items) {
            if (item != this) {
                item.matrix.postConcat(transform);
                item.matrix.mapPoints(item.points, item.originalPoints);
                item.scale *= transform.mapRadius(1.0F);
            }
        }
    }

    public final void applyShrink() {
        float factor = 1.0F - this.shrinkAmount / 500.0F;
        float width = this.currentBounds.width();
        float max = Math.max(width, this.currentBounds.height());
        float shrink = factor * max / max;
        this.matrix.reset();
        this.matrix.postScale(shrink, shrink, this.getCenterX(), this.getCenterY());
        RectF bounds = this.boundsRect;
        this.matrix.mapRect(bounds, this.currentBounds);
        Path shapePath = this.currentPath;
        Path path = this.pathBuffer;
        if (shapePath != null) {
            shapePath.transform(this.matrix, path);
        }
        this.matrix.reset();
        float currentScale = this.scale;
        this.matrix.postScale(currentScale, currentScale);
        float dx = (this.canvasWidth - bounds.width() * this.scale) / 2.0F;
        float dy = (this.canvasHeight - bounds.height() * this.scale) / 2.0F;
        this.matrix.postTranslate(dx, dy);
        path.transform(this.matrix, path);
        this.matrix.mapRect(bounds, bounds);
        this.lastWidth = this.canvasWidth;
        this.lastHeight = this.canvasHeight;
    }

    @Override
    public final void release() {
        CopyOnWriteArrayList<PuzzlePiece> list = this.pieces;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            list.get(index).release();
        }
        list.clear();
        this.imageItems.clear();
        this.shapeChanged = false;
        this.adjustedFlag = false;
        this.appliedFlag = false;
        this.dirty = false;
        this.setShrinkAmount(0);
    }

    @Override
    public final void draw(Canvas canvas) {
        for (PuzzlePiece piece : this.pieces) {
            piece.draw(canvas);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        for (PuzzlePiece piece : this.pieces) {
            piece.onDraw(canvas);
        }
    }

    @Override
    public final RectF getBounds() {
        return new RectF(0.0F, 0.0F, this.viewWidth, this.viewHeight);
    }

    @Override
    public final boolean containsPoint(float x, float y) {
        CopyOnWriteArrayList<PuzzlePiece> list = this.pieces;
        int size = list.size();
        PuzzlePiece previous = null;
        boolean hit = false;
        for (int index = 0; index < size; index++) {
            PuzzlePiece piece = list.get(index);
            if (piece.cellBounds.contains(x, y)) {
                this.selectedIndex = index;
                hit = true;
                piece.flipped = true;
                if (previous != null) {
                    RectF cell = piece.cellBounds;
                    RectF cellCopy = new RectF(cell.left, cell.top, cell.right, cell.bottom);
                    if (RectF.intersects(previous.cellBounds, cellCopy)) {
                        previous.flipped = false;
                        previous.focused = false;
                    }
                }
                previous = piece;
            } else {
                piece.flipped = false;
                piece.focused = false;
            }
        }
        return hit;
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        float ratio = Math.min((float) canvas.getWidth() / this.viewWidth, (float) canvas.getHeight() / this.viewHeight);
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(ratio, ratio);
        synchronized (this.imageItems) {
            this.helper.setBitmap(bitmap);
            float targetSize = this.cellSize * 2 * ratio;
            int itemCount = this.imageItems.size();
            int index = 0;
            for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                EditItem item = this.imageItems.get(itemIndex);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = BitmapUtils.calculateInSampleSize(MathUtils.round(targetSize),
                        MathUtils.round(targetSize), item.itemIndex, item.itemType);
                Bitmap decoded = BitmapUtils.decodeSampled(this.context, item.source.getUri(), options, 2);
                if (item.rotation != 0.0F && decoded != null) {
                    Matrix rotationMatrix = new Matrix();
                    rotationMatrix.postRotate(item.rotation, 0.0F, 0.0F);
                    decoded = BitmapUtils.rotateBitmap(decoded, rotationMatrix);
                }
                Bitmap filtered = item.filter.apply(decoded);
                item.bitmap = item.processor.doFilter(filtered);
            }
            int pieceCount = this.pieces.size();
            for (; index < pieceCount; index++) {
                PuzzlePiece piece = this.pieces.get(index);
                RectF cell = piece.cellBounds;
                RectF mapped = new RectF();
                scaleMatrix.mapRect(mapped, cell);
                piece.mappedBounds = mapped;
                Logger.log(this.logTag, StringDecoder.decode("", "") + mapped
                        + StringDecoder.decode("", "") + cell);
                piece.setBitmap(bitmap);
            }
        }
        Iterator<EditItem> iterator = this.imageItems.iterator();
        while (iterator.hasNext()) {
            Bitmap filtered = iterator.next().bitmap;
            if (filtered != null && !filtered.isRecycled()) {
                filtered.recycle();
                filtered.isRecycled();
            }
        }
    }
}
