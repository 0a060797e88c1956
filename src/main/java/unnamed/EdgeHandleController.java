package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Manages edge handle touch interactions for collage editor.
 */
public final class EdgeHandleController {

    public static final String TAG = StringCipher.decode("", "");

    public static final DisplayRectStore objectPool = new DisplayRectStore(11);

    public static final Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new tq1(22));

    public final Context context = AppUtils.getAppContext();

    public final EditorManager geometryHelper = EditorManager.session;

    public final RectF bounds = new RectF();

    public HashSet selectedElements = new HashSet();

    // Touch state
    public float touchDownX;
    public float touchDownY;
    public float startScale;
    public float startRotation;
    public float startAngle;
    public float startDistance;

    // Handle active flags for 4 edges
    public boolean leftActive;
    public boolean topActive;
    public boolean rightActive;
    public boolean bottomActive;

    public int activeHandle = 16; // NONE

    public final Bitmap handleBitmap;
    public final Bitmap handleBitmapAlt;
    public boolean handlesEnabled = true;

    public final RectF leftHandleRect = new RectF();
    public final RectF topHandleRect = new RectF();
    public final RectF rightHandleRect = new RectF();
    public final RectF bottomHandleRect = new RectF();

    // Handle identifiers
    private static final int NONE = 16;
    private static final int LEFT = 1;
    private static final int TOP = 4;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 8;

    public EdgeHandleController() {
        // Load handle bitmaps
        Resources res = context.getResources();
        Bitmap bmp1 = null, bmp2 = null;
        try {
            bmp1 = BitmapFactory.decodeResource(res, R.drawable.handle_adjust_top_bottom);
        } catch (Throwable e) { e.printStackTrace(); }
        handleBitmap = bmp1;

        res = context.getResources();
        try {
            bmp2 = BitmapFactory.decodeResource(res, R.drawable.handle_adjust_top_bottom);
        } catch (Throwable e) { e.printStackTrace(); }
        handleBitmapAlt = bmp2;
    }

    public final void setBounds(Rect rect) {
        if (rect == null) {
            LogUtils.log(TAG, StringCipher.decode("", "") + bounds
                    + StringCipher.decode("", "") + rect);
        } else {
            bounds.set(rect);
            LogUtils.log(TAG, StringCipher.decode("", "") + bounds);
        }
    }

    public final void drawHandles(Canvas canvas, TransformableItem editor) {
        if (!handlesEnabled || handleBitmap == null || handleBitmapAlt == null) return;

        if (!(editor instanceof CollageEditor)) return;

        MaskedImageView photoItem = EditorManager.getSelectedPhoto();
        if (photoItem == null) return;

        CollageEditor activeEditor = EditorManager.state.collageEditor;

        boolean isCustomShape = activeEditor != null &&
                activeEditor.template != null && activeEditor.template.isCustomShape;

        CropModel cropModel = photoItem.requireCropModel();

        if (isCustomShape) {
            PolygonPath polygonPath = cropModel.polygon;
            if (polygonPath == null) {
                ObjectUtils.throwUninitialized(StringCipher.decode("", ""));
                throw null;
            }
            ArrayList sides = polygonPath.sides;
            if (sides.size() != 4) return;

            MaskedImageView currentPhoto = ((CollageEditor) editor).getActiveItem();
            RectF cornerRadii = currentPhoto.requireCropModel().edgeInsets;

            // LEFT handle
            boolean leftActive = cornerRadii != null && cornerRadii.left > 0 && cornerRadii.left < 100;
            this.leftActive = leftActive;
            if (leftActive) {
                RectF rect = currentPhoto.getDisplayRect();
                LineSegment edge = rect == null ? null : EditorManager.findEdgeSegment(currentPhoto, rect.left, rect.centerY());
                if (edge != null) {
                    edge.getMidpoint();
                    Matrix matrix = new Matrix();
                    PointF center = edge.getMidpoint();
                    float cx = center.x - (float) handleBitmap.getWidth() / 2;
                    float cy = center.y - (float) handleBitmap.getHeight() / 2;
                    matrix.postTranslate(cx, cy);
                    matrix.postRotate(edge.getAngle(), center.x, center.y);
                    canvas.drawBitmap(handleBitmap, matrix, null);
                    this.leftHandleRect.set(cx, cy,
                            (float) handleBitmap.getWidth() + cx,
                            (float) handleBitmap.getHeight() + cy);
                }
            }

            // TOP handle
            cornerRadii = currentPhoto.requireCropModel().edgeInsets;
            boolean topActive = cornerRadii != null && cornerRadii.top > 0 && cornerRadii.top < 100;
            this.topActive = topActive;
            if (topActive) {
                RectF rect = currentPhoto.getDisplayRect();
                LineSegment edge = rect == null ? null : EditorManager.findEdgeSegment(currentPhoto, rect.centerX(), rect.top);
                if (edge != null) {
                    edge.getMidpoint();
                    Matrix matrix = new Matrix();
                    PointF center = edge.getMidpoint();
                    float cx = center.x - (float) handleBitmapAlt.getWidth() / 2;
                    float cy = center.y - (float) handleBitmapAlt.getHeight() / 2;
                    matrix.postTranslate(cx, cy);
                    matrix.postRotate(edge.getAngle(), center.x, center.y);
                    canvas.drawBitmap(handleBitmapAlt, matrix, null);
                    this.topHandleRect.set(cx, cy,
                            (float) handleBitmapAlt.getWidth() + cx,
                            (float) handleBitmapAlt.getHeight() + cy);
                }
            }

            // RIGHT handle
            cornerRadii = currentPhoto.requireCropModel().edgeInsets;
            boolean rightActive = cornerRadii != null && cornerRadii.right > 0 && cornerRadii.right < 100;
            this.rightActive = rightActive;
            if (rightActive) {
                RectF rect = currentPhoto.getDisplayRect();
                LineSegment edge = rect == null ? null : EditorManager.findEdgeSegment(currentPhoto, rect.right, rect.centerY());
                if (edge != null) {
                    edge.getMidpoint();
                    Matrix matrix = new Matrix();
                    PointF center = edge.getMidpoint();
                    float cx = center.x - (float) handleBitmap.getWidth() / 2;
                    float cy = center.y - (float) handleBitmap.getHeight() / 2;
                    matrix.postTranslate(cx, cy);
                    matrix.postRotate(edge.getAngle(), center.x, center.y);
                    canvas.drawBitmap(handleBitmap, matrix, null);
                    this.rightHandleRect.set(cx, cy,
                            (float) handleBitmap.getWidth() + cx,
                            (float) handleBitmap.getHeight() + cy);
                }
            }

            // BOTTOM handle
            cornerRadii = currentPhoto.requireCropModel().edgeInsets;
            boolean bottomActive = cornerRadii != null && cornerRadii.bottom > 0 && cornerRadii.bottom < 100;
            this.bottomActive = bottomActive;
            if (bottomActive) {
                RectF rect = currentPhoto.getDisplayRect();
                LineSegment edge = rect == null ? null : EditorManager.findEdgeSegment(currentPhoto, rect.centerX(), rect.bottom);
                if (edge != null) {
                    edge.getMidpoint();
                    Matrix matrix = new Matrix();
                    PointF center = edge.getMidpoint();
                    float cx = center.x - handleBitmapAlt.getWidth() / 2;
                    float cy = center.y - handleBitmapAlt.getHeight() / 2;
                    matrix.postTranslate(cx, cy);
                    matrix.postRotate(edge.getAngle(), center.x, center.y);
                    canvas.drawBitmap(handleBitmapAlt, matrix, null);
                    this.bottomHandleRect.set(cx, cy,
                            (float) handleBitmapAlt.getWidth() + cx,
                            (float) handleBitmapAlt.getHeight() + cy);
                }
            }
        }
    }

    public final boolean onTouchDown(MotionEvent event) {
        if (EditorManager.getMode() == 0) return false;

        CollageEditor collageEditor = EditorManager.state.collageEditor;
        boolean isCustomShape = collageEditor != null &&
                collageEditor.template != null && collageEditor.template.isCustomShape;

        if (!isCustomShape) {
            LogUtils.log(TAG, StringCipher.decode("", ""));
            return false;
        }

        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
            selectedElements.clear();
            System.currentTimeMillis();
            startScale = EditorManager.getScale();
            startRotation = EditorManager.getRotation();
            startAngle = EditorManager.getAngle(context);
            startDistance = EditorManager.getDistance();

            TransformableItem editor = geometryHelper.getSelectedItem();
            if (!(editor instanceof CollageEditor)) {
                activeHandle = NONE;
                return false;
            }

            // Check handle rects
            if (leftActive && leftHandleRect.contains(event.getX(), event.getY())) {
                LogUtils.log(TAG, StringCipher.decode("", ""));
                activeHandle = LEFT;
                return true;
            }
            if (topActive && topHandleRect.contains(event.getX(), event.getY())) {
                LogUtils.log(TAG, StringCipher.decode("", ""));
                activeHandle = TOP;
                return true;
            }
            if (rightActive && rightHandleRect.contains(event.getX(), event.getY())) {
                LogUtils.log(TAG, StringCipher.decode("", ""));
                activeHandle = RIGHT;
                return true;
            }
            if (bottomActive && bottomHandleRect.contains(event.getX(), event.getY())) {
                LogUtils.log(TAG, StringCipher.decode("", ""));
                activeHandle = BOTTOM;
                return true;
            }
            activeHandle = NONE;
            return false;
        }
        return false;
    }

    public final void applyTransformToSelection(HashSet set) {
        Iterator it = set.iterator();
        while (it.hasNext()) {
            MaskedImageView photoItem = (MaskedImageView) it.next();
            CropModel cropModel = photoItem.requireCropModel();
            int bw = (int) bounds.width();
            int bh = (int) bounds.height();

            float oldScale = photoItem.computeFitScale();
            float auxU = cropModel.getCenter().x;
            float auxV = cropModel.getCenter().y;
            photoItem.updatePolygon(cropModel.pendingVertices, startScale, startRotation, startAngle, startDistance, bw, bh);
            float u2 = cropModel.getCenter().x;
            float v2 = cropModel.getCenter().y;
            float newRatio = photoItem.computeFitScale() / oldScale;
            photoItem.scaleAt(newRatio, auxU, auxV);
            photoItem.translateBy(u2 - auxU, v2 - auxV);
        }
        CollageEditor collage = EditorManager.state.collageEditor;
        if (collage != null) {
            collage.fitItemsToBounds(startScale, startRotation, startAngle, startDistance);
        }
    }

    /**
     * Moves the points lying on the vertical edge at {@code targetX} to {@code someX}.
     * Returns true if a point would come too close to its neighbour.
     */
    public final boolean selectEdgesAlongX(PointF p1, PointF p2, float targetX, float someX) {
        if (selectedElements.size() == 0) {
            HashMap edgeMap = new HashMap();
            ArrayList allItems = EditorManager.getPhotoItems();
            // Iterate items, find edges close to targetX
            for (Object obj : allItems) {
                MaskedImageView item = (MaskedImageView) obj;
                ArrayList vertices = item.requireCropModel().vertices;
                for (Object v : vertices) {
                    PointF pt = (PointF) v;
                    if (Math.abs(pt.x - targetX) < 0.5f) {
                        selectedElements.add(item);
                        if (edgeMap.containsKey(Float.valueOf(pt.y)))
                            edgeMap.put(pt.y, ((Number) edgeMap.get(Float.valueOf(pt.y))).intValue() + 1);
                        else
                            edgeMap.put(pt.y, 1);
                    }
                }
            }

            // Iteratively expand selection
            HashSet visited = new HashSet();
            HashSet boundary = new HashSet();
            boundary.add(p1);
            boundary.add(p2);
            int oldSize = selectedElements.size();
            int lastSize;
            int newSize;
            do {
                lastSize = visited.size();
                for (Object obj : selectedElements) {
                    MaskedImageView item = (MaskedImageView) obj;
                    CropModel model = item.requireCropModel();
                    ArrayList vertices = model.vertices;
                    boolean added = false;
                    for (Object v : vertices) {
                        PointF pt = (PointF) v;
                        if (!added) {
                            for (Object bp : boundary) {
                                PointF bpt = (PointF) bp;
                                if (Math.abs(pt.x - bpt.x) < 0.5f) {
                                    visited.add(item);
                                    added = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (added) {
                        boundary.addAll(model.vertices);
                    }
                }
                newSize = visited.size();
                selectedElements.removeAll(visited);
            } while (newSize != oldSize && lastSize != newSize);
            selectedElements = visited;

            // Check edge completion
            Set keys = edgeMap.keySet();
            for (Object k : keys) {
                float y = ((Number) k).floatValue();
                Integer count = (Integer) edgeMap.get(y);
                if (count != null && count == 4) {
                    for (Object k2 : keys) {
                        float y2 = ((Number) k2).floatValue();
                        if (y <= p1.y && y2 < y) {
                            HashSet exclude = new HashSet();
                            for (Object p : selectedElements) {
                                MaskedImageView photoItem = (MaskedImageView) p;
                                CropModel model = photoItem.requireCropModel();
                                if (model.fixed) continue;
                                ArrayList verts = model.vertices;
                                for (Object v : verts) {
                                    if (Math.abs(((PointF) v).y - y2) < 0.5f) {
                                        exclude.add(photoItem);
                                        break;
                                    }
                                }
                            }
                            selectedElements.removeAll(exclude);
                        }
                        if (y >= p2.y && y2 > y) {
                            HashSet exclude = new HashSet();
                            for (Object p : selectedElements) {
                                MaskedImageView photoItem = (MaskedImageView) p;
                                CropModel model = photoItem.requireCropModel();
                                if (model.fixed) continue;
                                ArrayList verts = model.vertices;
                                for (Object v : verts) {
                                    if (Math.abs(((PointF) v).y - y2) < 0.5f) {
                                        exclude.add(photoItem);
                                        break;
                                    }
                                }
                            }
                            selectedElements.removeAll(exclude);
                        }
                    }
                }
            }
        }

        // Check each selected item
        Iterator it = selectedElements.iterator();
        while (it.hasNext()) {
            MaskedImageView item = (MaskedImageView) it.next();
            CropModel model = item.requireCropModel();
            ArrayList<PointF> fpl = model.copyVertices();
            PointF cut2 = fpl.get(0);
            PointF cut3 = fpl.get(1);
            PointF cut4 = fpl.get(2);
            PointF cut5 = fpl.get(3);

            if (Math.abs(cut2.x - targetX) < 0.5f && alignPointOnLineX(cut2, cut3, someX))
                return true;
            if (Math.abs(cut3.x - targetX) < 0.5f && alignPointOnLineX(cut3, cut2, someX))
                return true;
            if (Math.abs(cut4.x - targetX) < 0.5f && alignPointOnLineX(cut4, cut5, someX))
                return true;
            if (Math.abs(cut5.x - targetX) < 0.5f && alignPointOnLineX(cut5, cut4, someX))
                return true;

            ArrayList b = model.pendingVertices;
            b.clear();
            b.addAll(fpl);
        }

        applyTransformToSelection(selectedElements);
        return false;
    }

    /**
     * Moves the points lying on the slanted edge {@code y = slope * x + bias} onto the line
     * with offset {@code sy}. Returns true if a point would come too close to its neighbour along x.
     */
    public final boolean selectSlantedEdgesAlongY(PointF a, PointF b, float slope, float bias, float sy) {
        if (selectedElements.size() == 0) {
            HashMap edgeMap = new HashMap();
            ArrayList allItems = EditorManager.getPhotoItems();

            for (Object obj : allItems) {
                MaskedImageView item = (MaskedImageView) obj;
                ArrayList vertices = item.requireCropModel().vertices;
                int count = 0;
                for (Object v : vertices) {
                    PointF pt = (PointF) v;
                    float ey = pt.x * slope + bias;
                    if (Math.abs(pt.y - ey) < 0.5f) {
                        count++;
                        if (count == 2) selectedElements.add(item);
                        if (edgeMap.containsKey(Float.valueOf(pt.y)))
                            edgeMap.put(pt.y, ((Number) edgeMap.get(Float.valueOf(pt.y))).intValue() + 1);
                        else
                            edgeMap.put(pt.y, 1);
                    }
                }
            }

            // Iteratively expand
            HashSet visited = new HashSet();
            HashSet boundary = new HashSet();
            boundary.add(a);
            boundary.add(b);
            int oldSize = selectedElements.size();
            int lastSize;
            int newSize;
            do {
                lastSize = visited.size();
                for (Object obj : selectedElements) {
                    MaskedImageView item = (MaskedImageView) obj;
                    CropModel model = item.requireCropModel();
                    ArrayList vertices = model.vertices;
                    boolean added = false;
                    for (Object v : vertices) {
                        PointF pt = (PointF) v;
                        if (!added) {
                            for (Object bp : boundary) {
                                PointF bpt = (PointF) bp;
                                if (Math.abs(pt.x - bpt.x) < 0.5f && Math.abs(pt.y - bpt.y) < 0.5f) {
                                    visited.add(item);
                                    added = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (added) boundary.addAll(model.vertices);
                }
                newSize = visited.size();
                selectedElements.removeAll(visited);
            } while (newSize != oldSize && lastSize != newSize);
            selectedElements = visited;

            Set edgeKeys = edgeMap.keySet();
            Iterator keyIt = edgeKeys.iterator();
            if (a.y > b.y) {
                // swap
                PointF tmp = a; a = b; b = tmp;
            }
            while (keyIt.hasNext()) {
                float y = ((Number) keyIt.next()).floatValue();
                Integer count = (Integer) edgeMap.get(y);
                if (count != null && count == 4) {
                    for (Object k2 : edgeKeys) {
                        float y2 = ((Number) k2).floatValue();
                        if (y <= a.y && y2 < y) {
                            HashSet exclude = new HashSet();
                            for (Object p : selectedElements) {
                                MaskedImageView photoItem = (MaskedImageView) p;
                                ArrayList verts = photoItem.requireCropModel().vertices;
                                for (Object v : verts) {
                                    if (((PointF) v).y == y2) {
                                        exclude.add(photoItem);
                                        break;
                                    }
                                }
                            }
                            selectedElements.removeAll(exclude);
                        }
                        if (y >= b.y && y2 > y) {
                            HashSet exclude = new HashSet();
                            for (Object p : selectedElements) {
                                MaskedImageView photoItem = (MaskedImageView) p;
                                ArrayList verts = photoItem.requireCropModel().vertices;
                                for (Object v : verts) {
                                    if (((PointF) v).y == y2) {
                                        exclude.add(photoItem);
                                        break;
                                    }
                                }
                            }
                            selectedElements.removeAll(exclude);
                        }
                    }
                }
            }
        }

        Iterator it = selectedElements.iterator();
        while (it.hasNext()) {
            MaskedImageView item = (MaskedImageView) it.next();
            CropModel model = item.requireCropModel();
            ArrayList<PointF> fpl = model.copyVertices();
            PointF p2 = fpl.get(0);
            PointF p3 = fpl.get(1);
            PointF p4 = fpl.get(2);
            PointF p5 = fpl.get(3);

            boolean p2c = Math.abs(p2.y - (p2.x * slope + bias)) < 0.5f;
            boolean p3c = Math.abs(p3.y - (p3.x * slope + bias)) < 0.5f;
            boolean p4c = Math.abs(p4.y - (p4.x * slope + bias)) < 0.5f;
            boolean p5c = Math.abs(p5.y - (p5.x * slope + bias)) < 0.5f;

            if (p2c && isNearSlantedEdgeX(p2, p3, slope, sy)) return true;
            if (p3c && isNearSlantedEdgeX(p3, p2, slope, sy)) return true;
            if (p4c && isNearSlantedEdgeX(p4, p5, slope, sy)) return true;
            if (p5c && isNearSlantedEdgeX(p5, p4, slope, sy)) return true;

            ArrayList b2 = model.pendingVertices;
            b2.clear();
            b2.addAll(fpl);
        }

        applyTransformToSelection(selectedElements);
        return false;
    }

    /**
     * Moves the points lying on the slanted edge {@code y = slope * x + bias} onto the line
     * with offset {@code sx}. Returns true if a point would come too close to its neighbour along y.
     */
    public final boolean selectSlantedEdgesAlongX(PointF a, PointF b, float slope, float bias, float sx) {
        if (selectedElements.size() == 0) {
            HashMap edgeMap = new HashMap();
            ArrayList allItems = EditorManager.getPhotoItems();

            for (Object obj : allItems) {
                MaskedImageView item = (MaskedImageView) obj;
                ArrayList vertices = item.requireCropModel().vertices;
                int count = 0;
                for (Object v : vertices) {
                    PointF pt = (PointF) v;
                    float ey = pt.x * slope + bias;
                    if (Math.abs(pt.y - ey) < 0.5f) {
                        count++;
                        if (count == 2) selectedElements.add(item);
                        if (edgeMap.containsKey(Float.valueOf(pt.y)))
                            edgeMap.put(pt.y, ((Number) edgeMap.get(Float.valueOf(pt.y))).intValue() + 1);
                        else
                            edgeMap.put(pt.y, 1);
                    }
                }
            }

            HashSet visited = new HashSet();
            HashSet boundary = new HashSet();
            boundary.add(a);
            boundary.add(b);
            int oldSize = selectedElements.size();
            int lastSize;
            int newSize;
            do {
                lastSize = visited.size();
                for (Object obj : selectedElements) {
                    MaskedImageView item = (MaskedImageView) obj;
                    CropModel model = item.requireCropModel();
                    ArrayList vertices = model.vertices;
                    boolean added = false;
                    for (Object v : vertices) {
                        PointF pt = (PointF) v;
                        if (!added) {
                            for (Object bp : boundary) {
                                PointF bpt = (PointF) bp;
                                if (Math.abs(pt.x - bpt.x) < 0.5f && Math.abs(pt.y - bpt.y) < 0.5f) {
                                    visited.add(item);
                                    added = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (added) boundary.addAll(model.vertices);
                }
                newSize = visited.size();
                selectedElements.removeAll(visited);
            } while (newSize != oldSize && lastSize != newSize);
            selectedElements = visited;

            Set edgeKeys = edgeMap.keySet();
            Iterator keyIt = edgeKeys.iterator();
            if (a.y > b.y) {
                PointF tmp = a; a = b; b = tmp;
            }
            while (keyIt.hasNext()) {
                float y = ((Number) keyIt.next()).floatValue();
                Integer count = (Integer) edgeMap.get(y);
                if (count != null && count == 4) {
                    for (Object k2 : edgeKeys) {
                        float y2 = ((Number) k2).floatValue();
                        if (y <= a.y && y2 < y) {
                            HashSet exclude = new HashSet();
                            for (Object p : selectedElements) {
                                MaskedImageView photoItem = (MaskedImageView) p;
                                ArrayList verts = photoItem.requireCropModel().vertices;
                                for (Object v : verts) {
                                    if (((PointF) v).y == y2) {
                                        exclude.add(photoItem);
                                        break;
                                    }
                                }
                            }
                            selectedElements.removeAll(exclude);
                        }
                        if (y >= b.y && y2 > y) {
                            HashSet exclude = new HashSet();
                            for (Object p : selectedElements) {
                                MaskedImageView photoItem = (MaskedImageView) p;
                                ArrayList verts = photoItem.requireCropModel().vertices;
                                for (Object v : verts) {
                                    if (((PointF) v).y == y2) {
                                        exclude.add(photoItem);
                                        break;
                                    }
                                }
                            }
                            selectedElements.removeAll(exclude);
                        }
                    }
                }
            }
        }

        Iterator it = selectedElements.iterator();
        while (it.hasNext()) {
            MaskedImageView item = (MaskedImageView) it.next();
            CropModel model = item.requireCropModel();
            ArrayList<PointF> fpl = model.copyVertices();
            PointF p2 = fpl.get(0);
            PointF p3 = fpl.get(1);
            PointF p4 = fpl.get(2);
            PointF p5 = fpl.get(3);

            boolean p2c = Math.abs(p2.y - (p2.x * slope + bias)) < 0.5f;
            boolean p3c = Math.abs(p3.y - (p3.x * slope + bias)) < 0.5f;
            boolean p4c = Math.abs(p4.y - (p4.x * slope + bias)) < 0.5f;
            boolean p5c = Math.abs(p5.y - (p5.x * slope + bias)) < 0.5f;

            if (p2c && isNearSlantedEdgeY(p2, p5, slope, sx)) return true;
            if (p3c && isNearSlantedEdgeY(p3, p4, slope, sx)) return true;
            if (p4c && isNearSlantedEdgeY(p4, p3, slope, sx)) return true;
            if (p5c && isNearSlantedEdgeY(p5, p2, slope, sx)) return true;

            ArrayList b2 = model.pendingVertices;
            b2.clear();
            b2.addAll(fpl);
        }

        applyTransformToSelection(selectedElements);
        return false;
    }

    /**
     * Moves the points lying on the horizontal edge at {@code targetY} to {@code someY}.
     * Returns true if a point would come too close to its neighbour.
     */
    public final boolean selectEdgesAlongY(PointF a, PointF b, float targetY, float someY) {
        if (selectedElements.size() == 0) {
            HashMap edgeMap = new HashMap();
            ArrayList allItems = EditorManager.getPhotoItems();

            for (Object obj : allItems) {
                MaskedImageView item = (MaskedImageView) obj;
                ArrayList vertices = item.requireCropModel().vertices;
                for (Object v : vertices) {
                    PointF pt = (PointF) v;
                    if (Math.abs(pt.y - targetY) < 0.5f) {
                        selectedElements.add(item);
                        if (edgeMap.containsKey(Float.valueOf(pt.x)))
                            edgeMap.put(pt.x, ((Number) edgeMap.get(Float.valueOf(pt.x))).intValue() + 1);
                        else
                            edgeMap.put(pt.x, 1);
                    }
                }
            }

            HashSet visited = new HashSet();
            HashSet boundary = new HashSet();
            boundary.add(a);
            boundary.add(b);
            int oldSize = selectedElements.size();
            int lastSize;
            int newSize;
            do {
                lastSize = visited.size();
                for (Object obj : selectedElements) {
                    MaskedImageView item = (MaskedImageView) obj;
                    CropModel model = item.requireCropModel();
                    ArrayList vertices = model.vertices;
                    boolean added = false;
                    for (Object v : vertices) {
                        PointF pt = (PointF) v;
                        if (!added) {
                            for (Object bp : boundary) {
                                PointF bpt = (PointF) bp;
                                if (Math.abs(pt.y - bpt.y) < 0.5f) {
                                    visited.add(item);
                                    added = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (added) boundary.addAll(model.vertices);
                }
                newSize = visited.size();
                selectedElements.removeAll(visited);
            } while (newSize != oldSize && lastSize != newSize);
            selectedElements = visited;

            Set keys = edgeMap.keySet();
            for (Object k : keys) {
                float x = ((Number) k).floatValue();
                Integer count = (Integer) edgeMap.get(x);
                if (count != null && count == 4) {
                    for (Object k2 : keys) {
                        float x2 = ((Number) k2).floatValue();
                        if (x <= a.x && x2 < x) {
                            HashSet exclude = new HashSet();
                            for (Object p : selectedElements) {
                                MaskedImageView photoItem = (MaskedImageView) p;
                                CropModel model = photoItem.requireCropModel();
                                if (model.fixed) continue;
                                ArrayList verts = model.vertices;
                                for (Object v : verts) {
                                    if (Math.abs(((PointF) v).x - x2) < 0.5f) {
                                        exclude.add(photoItem);
                                        break;
                                    }
                                }
                            }
                            selectedElements.removeAll(exclude);
                        }
                        if (x >= b.x && x2 > x) {
                            HashSet exclude = new HashSet();
                            for (Object p : selectedElements) {
                                MaskedImageView photoItem = (MaskedImageView) p;
                                CropModel model = photoItem.requireCropModel();
                                if (model.fixed) continue;
                                ArrayList verts = model.vertices;
                                for (Object v : verts) {
                                    if (Math.abs(((PointF) v).x - x2) < 0.5f) {
                                        exclude.add(photoItem);
                                        break;
                                    }
                                }
                            }
                            selectedElements.removeAll(exclude);
                        }
                    }
                }
            }
        }

        Iterator it = selectedElements.iterator();
        while (it.hasNext()) {
            MaskedImageView item = (MaskedImageView) it.next();
            CropModel model = item.requireCropModel();
            ArrayList<PointF> fpl = model.copyVertices();
            PointF p2 = fpl.get(0);
            PointF p3 = fpl.get(1);
            PointF p4 = fpl.get(2);
            PointF p5 = fpl.get(3);

            if (Math.abs(p2.y - targetY) < 0.5f && alignPointOnLineY(p2, p5, someY)) return true;
            if (Math.abs(p3.y - targetY) < 0.5f && alignPointOnLineY(p3, p4, someY)) return true;
            if (Math.abs(p4.y - targetY) < 0.5f && alignPointOnLineY(p4, p3, someY)) return true;
            if (Math.abs(p5.y - targetY) < 0.5f && alignPointOnLineY(p5, p2, someY)) return true;

            ArrayList b2 = model.pendingVertices;
            b2.clear();
            b2.addAll(fpl);
        }

        applyTransformToSelection(selectedElements);
        return false;
    }

    /**
     * Moves a point along its line to a new x coordinate.
     * Returns true if the point ends up closer than 12 px to the reference along x.
     * @param pointToAdjust     the point to adjust (modified in-place)
     * @param lineReference     line endpoint to define the axis
     * @param newX              the new x coordinate
     */
    public static boolean alignPointOnLineX(PointF pointToAdjust, PointF lineReference, float newX) {
        float dx = lineReference.x - pointToAdjust.x;
        float dy = lineReference.y - pointToAdjust.y;
        float slope = dy / dx;
        float intercept = pointToAdjust.y - pointToAdjust.x * slope;
        pointToAdjust.x = newX;
        if (dx != 0f && dy != 0f) {
            pointToAdjust.y = newX * slope + intercept;
        }
        float distX = lineReference.x - pointToAdjust.x;
        if (!(dx > 0f)) distX = -distX;
        return distX < 12.0f;
    }

    /**
     * Moves a point along its line to a new y coordinate.
     * Returns true if the point ends up closer than 12 px to the reference along y.
     */
    public static boolean alignPointOnLineY(PointF pointToAdjust, PointF lineReference, float newY) {
        float dx = lineReference.x - pointToAdjust.x;
        float dy = lineReference.y - pointToAdjust.y;
        float slope = dy / dx;
        float intercept = pointToAdjust.y - pointToAdjust.x * slope;
        pointToAdjust.y = newY;
        if (dx != 0f && dy != 0f) {
            pointToAdjust.x = (newY - intercept) / slope;
        }
        float distDy = lineReference.y - pointToAdjust.y;
        if (!(dy > 0f)) distDy = -distDy;
        return distDy < 12.0f;
    }

    /**
     * Moves a point to the intersection of its line with a slanted edge.
     * Returns true if the point ends up closer than 12 px to the reference along x.
     */
    public static boolean isNearSlantedEdgeX(PointF pt, PointF ref, float slope, float bias) {
        float dx = ref.x - pt.x;
        float dy = ref.y - pt.y;
        float newY;
        if (dx == 0f) {
            newY = pt.x * slope + bias;
            pt.y = newY;
        } else if (dy == 0f) {
            pt.x = (pt.y - bias) / slope;
        } else {
            float s2 = dy / dx;
            float y0 = pt.y - pt.x * s2;
            float newCoord = (y0 - bias) / (slope - s2);
            pt.x = newCoord;
            pt.y = slope * newCoord + bias;
        }
        float distX = ref.x - pt.x;
        if (!(dx > 0f)) distX = -distX;
        return distX < 12.0f;
    }

    /**
     * Moves a point to the intersection of its line with a slanted edge.
     * Returns true if the point ends up closer than 12 px to the reference along y.
     */
    public static boolean isNearSlantedEdgeY(PointF pt, PointF ref, float slope, float bias) {
        float dx = ref.x - pt.x;
        float dy = ref.y - pt.y;
        if (dx == 0f) {
            pt.y = pt.x * slope + bias;
        } else if (dy == 0f) {
            pt.x = (pt.y - bias) / slope;
        } else {
            float s2 = dy / dx;
            float y0 = pt.y - pt.x * s2;
            float newCoord = (y0 - bias) / (slope - s2);
            pt.x = newCoord;
            pt.y = slope * newCoord + bias;
        }
        float distY = ref.y - pt.y;
        if (!(dy > 0f)) distY = -distY;
        return distY < 12.0f;
    }
}
