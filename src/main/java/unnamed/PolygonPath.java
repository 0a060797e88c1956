/*
 * Builds an android.graphics.Path from vertices added one at a time, and keeps a matching list of
 * LineSegment sides. It can also rebuild that outline with sides shifted inward and corners
 * rounded. addPoint extends the path and the side list together. close adds the closing side,
 * snapshots the first closed shape into originalSides and originalPoints, and stores the center of
 * the bounds. roundCorners shifts each side that does not lie on the border of a maxWidth by
 * maxHeight area centered in width by height, intersects neighboring sides to get new vertices,
 * replays them through addPoint and close, and then redraws the path either as a rounded rectangle
 * or as a polygon with curved corners.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The vertex and side lists are kept next to the path rather than read back from it, so every
 * change to the outline here goes through addPoint, close, or the reset and redraw steps in
 * roundCorners.
 */
public final class PolygonPath extends Path {
    /**
     * Size of the area centered within width x height; sides lying on its border are not offset.
     */
    public final float maxWidth;
    public final float maxHeight;
    /**
     * Midpoint of the exact path bounds, recomputed by each close that has at least three
     * vertices; it stays at (0, 0) until then.
     */
    public final PointF center = new PointF();
    /**
     * Sides in drawing order: side i runs from vertex i to vertex i + 1, and after close the last
     * side runs from the last vertex back to the first. roundCorners moves these sides' endpoints
     * in place and then rebuilds the list.
     */
    public final ArrayList<LineSegment> sides = new ArrayList<>();
    /**
     * Copy of the sides taken on the first close that has at least three vertices. Later closes,
     * including the one inside roundCorners, leave it alone because it is no longer empty.
     */
    public final ArrayList originalSides;
    /**
     * Current vertices in the order they were added; this field is not final because addPoint
     * swaps in a new list after a close.
     */
    public ArrayList points;
    /**
     * Vertices as they stood at the first successful close, holding the same PointF references
     * that points held then.
     */
    public final ArrayList originalPoints;
    /**
     * Size of the area the polygon sits in, assigned by callers; roundCorners centers the maxWidth
     * by maxHeight border inside it.
     */
    public float width;
    public float height;
    /**
     * Set by a close with at least three vertices. It stops close from adding the closing side
     * twice, and it makes the next addPoint start a fresh point list.
     */
    public boolean closed;

    /**
     * Starts with an empty path and empty lists; maxWidth and maxHeight are fixed here, while
     * width and height start at 0 until callers assign them.
     */
    public PolygonPath(float maxWidth, float maxHeight) {
        originalSides = new ArrayList();
        points = new ArrayList();
        originalPoints = new ArrayList();
        closed = false;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Appends a vertex to both the path and the point list, and from the second vertex on adds the
     * side that ends at it. Adding A, B and then C draws moveTo A, lineTo B, lineTo C and yields
     * sides A to B and B to C; close later adds C to A.
     */
    public final void addPoint(PointF obj) {
        // After a close the next vertex begins a new point list; only points and closed change
        // here, and roundCorners clears sides and the path itself with sides.clear and reset
        // before re-adding vertices.
        if (closed) {
            points = new ArrayList();
            closed = false;
        }
        // A null vertex is ignored and leaves the path, the list and the sides unchanged;
        // roundCorners passes null where two vertical sides have no intersection, which drops that
        // vertex.
        if (obj != null) {
            float x = obj.x;
            float y = obj.y;
            // The first vertex only moves the pen; each later vertex draws a straight edge from
            // the previous one.
            if (points.size() == 0) {
                moveTo(x, y);
            } else {
                lineTo(x, y);
            }
            points.add(obj);
            // The new side starts at the previous vertex, read from index size - 2 because obj has
            // just been appended at index size - 1.
            if (points.size() > 1) {
                sides.add(
                        new unnamed.LineSegment(
                                (PointF) points.get(points.size() - 2),
                                obj
                        )
                );
            }
        }
    }

    /**
     * Returns a new RectF filled by computeBounds on the current path, so callers may change it
     * without affecting the path.
     */
    public final RectF getBounds() {
        RectF oval = new RectF();
        computeBounds(oval, true);
        return oval;
    }

    /**
     * Closes the current contour and, when there are at least three vertices, completes the side
     * loop, takes the one-time snapshots and updates center. A second call adds no second closing
     * side, but it still refreshes center from whatever the path now holds.
     */
    @Override
    public final void close() {
        // The contour is closed on the path even when the vertex check below fails.
        super.close();
        // With fewer than three vertices nothing else changes: closed stays false, no closing side
        // is added and center keeps its previous value.
        if (points.size() < 3) {
            Logger.e("Polygon", "Polygon must have at least 3 points");
            return;
        }
        // The closing side runs from the last vertex back to the first, for example C to A for
        // vertices A, B, C.
        if (!closed) {
            closed = true;
            sides.add(
                    new unnamed.LineSegment(
                            (PointF) points.get(points.size() - 1),
                            (PointF) points.get(0)
                    )
            );
        }
        // The snapshot builds a new LineSegment from each side's start and end. It is taken only
        // while the copy list is empty, which means on the first successful close.
        if (originalSides.isEmpty()) {
            for (Iterator iterator = sides.iterator(); iterator.hasNext(); ) {
                unnamed.LineSegment line = (unnamed.LineSegment) iterator.next();
                originalSides.add(
                        new unnamed.LineSegment(
                                line.start,
                                line.end
                        )
                );
            }
        }
        // The vertices follow the same one-time rule.
        if (originalPoints.isEmpty()) {
            originalPoints.addAll(points);
        }
        // center is the midpoint of the exact bounds; for example, bounds of 0..200 by 0..100 give
        // (100, 50).
        RectF obj1 = new RectF();
        computeBounds(obj1, true);
        float x = obj1.centerX();
        float y = obj1.centerY();
        center.set(x, y);
    }

    /**
     * Rebuilds the polygon with each side that is off the centered border moved by muteRadius
     * toward a probe point inside the path. It then draws the result as a rounded rectangle with
     * corner radius innerRadius when isRectangle holds and four vertices remain, or otherwise as a
     * polygon whose corners are curves sized from cornerRadius. It replaces points, sides and the
     * path contents, while originalSides and originalPoints stay as they were.
     */
    public final void roundCorners(float muteRadius, float cornerRadius, float innerRadius) {
        // First pass: for each side, pick a probe point 11 units off its midpoint on the inner
        // side and, unless the side is on the border, shift the side by muteRadius toward that
        // probe.
        ArrayList polygonSides = sides;
        Iterator iterator = polygonSides.iterator();
        while (iterator.hasNext()) {
            LineSegment currentSide = (LineSegment) iterator.next();
            PointF startPoint = currentSide.start;
            PointF endPoint = currentSide.end;
            // 计算边的中点
            PointF midPoint = new PointF((startPoint.x + endPoint.x) / 2f, (startPoint.y + endPoint.y) / 2f);

            // The angle is measured along the side pointing toward increasing x, so it stays
            // between -90 and 90 degrees whichever way the side was drawn.
            double tan;
            if (endPoint.x > startPoint.x) {
                tan = Math.atan2(endPoint.y - startPoint.y, endPoint.x - startPoint.x);
            } else {
                tan = Math.atan2(startPoint.y - endPoint.y, startPoint.x - endPoint.x);
            }
            // (sin, -cos) is a unit normal of the side, so scaling it by 11 places the two
            // candidates 11 units on either side of the midpoint. For a horizontal side the angle
            // is 0, which puts the candidates at midpoint y - 11 and y + 11.
            float rotatedX = (float) (Math.sin(tan) * 11.0);
            float rotatedY = (float) (Math.cos(tan) * 11.0);
            PointF muteCenter1 = new PointF(midPoint.x + rotatedX, midPoint.y - rotatedY);
            PointF muteCenter2 = new PointF(midPoint.x - rotatedX, midPoint.y + rotatedY);
            // 在中点法线两侧的候选点中，取落在多边形区域内的那个
            RectF bounds = new RectF();
            // The region is built from the path as it was before this pass, because the path is
            // rebuilt only after the loop, so every side tests its probes against the unshifted
            // polygon. The clip is the path bounds truncated to whole pixels.
            computeBounds(bounds, true);
            Region region = new Region();
            region.setPath(this, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            // contains takes integer coordinates, so the probe is truncated first; when the first
            // probe is not inside, the second is used without being tested.
            PointF muteCenter = region.contains((int) muteCenter1.x, (int) muteCenter1.y) ? muteCenter1 : muteCenter2;

            // 判断该边是否落在居中的最大区域边框上
            float newMaxWidth = maxWidth;
            float newMaxHeight = maxHeight;

            boolean isOutside = true;
            // Without a positive border size the border test is skipped, every side counts as off
            // the border, and every side is shifted.
            if (newMaxWidth <= 0f || newMaxHeight <= 0f) {
                LogUtils.warn("Polygon", "mMaxWidth <= 0 || mMaxHeight <= 0");
            } else {
                // Top-left corner of the border rectangle centered in width by height; for
                // example, width 1000 and maxWidth 800 give a left edge at 100 and a right edge at
                // 900.
                float startXCoordinate = 0.5f * (width - newMaxWidth);
                float startYCoordinate = 0.5f * (height - newMaxHeight);
                PointF topLeft = new PointF(startXCoordinate, startYCoordinate);
                PointF topRight = new PointF(startXCoordinate + newMaxWidth, startYCoordinate);
                PointF bottomRight = new PointF(startXCoordinate + newMaxWidth, startYCoordinate + newMaxHeight);
                PointF bottomLeft = new PointF(startXCoordinate, newMaxHeight + startYCoordinate);

                LineSegment topSide = new LineSegment(topLeft, topRight);
                LineSegment rightSide = new LineSegment(topRight, bottomRight);
                LineSegment bottomSide = new LineSegment(bottomRight, bottomLeft);
                LineSegment leftSide = new LineSegment(bottomLeft, topLeft);

                // The side is tested through the point its getPoint returns, measured against each
                // of the four border edges.
                PointF midPoint2 = currentSide.getPoint();
                // Distances are rounded to two decimals, so anything below 0.005 counts as on the
                // border: 0.004 gives round(0.4) = 0, while 0.006 gives round(0.6) = 1, which is
                // 0.01.
                float topDistance = (float) Math.round(topSide.distanceTo(midPoint2) * 100.0) / 100f;
                float rightDistance = (float) Math.round(rightSide.distanceTo(midPoint2) * 100.0) / 100f;
                float bottomDistance = (float) Math.round(bottomSide.distanceTo(midPoint2) * 100.0) / 100f;
                float leftDistance = (float) Math.round(leftSide.distanceTo(midPoint2) * 100.0) / 100f;

                // Touching any one border edge is enough to leave the side where it is.
                if (topDistance == 0f || rightDistance == 0f || bottomDistance == 0f || leftDistance == 0f) {
                    isOutside = false;
                }
            }

            if (muteCenter != null) {
                float distance;
                // Sides on the border get a zero shift and keep their position; all other sides
                // move by muteRadius.
                if (isOutside) {
                    distance = muteRadius;
                } else {
                    distance = 0;
                }
                float deltaY = endPoint.y - startPoint.y;
                float deltaX = endPoint.x - startPoint.x;
                // This angle uses the side's actual direction, but only the absolute values of its
                // sine and cosine are kept below, so the direction does not change the size of the
                // offset.
                double radian = Math.atan2(deltaY, deltaX);
                // These are the x and y sizes of a shift of length distance perpendicular to the
                // side; for a horizontal side they are 0 and distance.
                float xOffset = (float) Math.abs(Math.sin(radian) * distance);
                float yOffset = (float) Math.abs(Math.cos(radian) * distance);
                PointF lineSegFoot;
                if (startPoint.x == endPoint.x) {
                    // vertical line
                    lineSegFoot = new PointF(startPoint.x, muteCenter.y);
                } else {
                    // Otherwise the side is the line y = kx + b, with b averaged from the
                    // intercepts through both endpoints, and the foot is the perpendicular
                    // projection of the probe onto that line.
                    float k = (startPoint.y - endPoint.y) / (startPoint.x - endPoint.x);
                    float b = (startPoint.y + endPoint.y - k * (startPoint.x + endPoint.x)) / 2f;
                    // For y = kx + b, footX = (px + k*py - k*b) / (k^2 + 1); for example, k = 1, b
                    // = 0 and probe (0, 10) give footX = 5 and a foot at (5, 5).
                    float footX = (muteCenter.x + k * muteCenter.y - k * b) / (k * k + 1f);
                    float footY = k * footX + b;
                    lineSegFoot = new PointF(footX, footY);
                }
                // 调整对应的 x,y offset
                xOffset = muteCenter.x < lineSegFoot.x ? -xOffset : xOffset;
                // Each offset takes the sign that moves the side toward the probe. For the bottom
                // side (0, 100) to (100, 100) of a polygon lying above it, the probe is (50, 89)
                // and the foot is (50, 100); since 89 < 100, yOffset becomes -distance and the
                // side moves up to y = 100 - distance.
                yOffset = muteCenter.y < lineSegFoot.y ? -yOffset : yOffset;

                // 将边朝候选点一侧平移
                PointF adjustedStartPoint = new PointF();
                PointF adjustedEndPoint = new PointF();
                // Both endpoints move by the same vector, so the shifted side stays parallel to
                // the original.
                adjustedStartPoint.x = startPoint.x + xOffset;
                adjustedStartPoint.y = startPoint.y + yOffset;
                adjustedEndPoint.x = endPoint.x + xOffset;
                adjustedEndPoint.y = endPoint.y + yOffset;
                LineSegment adjustedSide = new LineSegment(adjustedStartPoint, adjustedEndPoint);
                // 将平移后的端点写回当前边
                currentSide.setPoints(adjustedSide.start, adjustedSide.end);
            }
        }

        // 求相邻两边的交点作为新的顶点
        PointF intersection;
        // Second pass: each new vertex is where the infinite lines through side i and side i + 1
        // meet, with the last side paired with the first. Side i ends at old vertex i + 1, so the
        // new list starts at the corner that was vertex 1 and ends with the corner that was vertex
        // 0.
        ArrayList sidesArrayList = sides;
        ArrayList intersections = new ArrayList();
        for (int i = 0; i < sides.size(); i++) {
            LineSegment side1 = sides.get(i);
            LineSegment side2 = (i >= sides.size() - 1) ? (LineSegment) sidesArrayList.get(0) : (LineSegment) sidesArrayList.get(i + 1);
            PointF start1 = side1.start;
            PointF end1 = side1.end;
            PointF start2 = side2.start;
            PointF end2 = side2.end;

            float x1 = start1.x;
            float y1 = start1.y;
            float x2 = end1.x;
            float y2 = end1.y;
            float x3 = start2.x;
            float y3 = start2.y;
            float x4 = end2.x;
            float y4 = end2.y;
            float deltaX1 = x1 - x2;
            float deltaX2 = x3 - x4;
            // Two vertical lines are parallel and give no intersection; addPoint later drops the
            // null entry, so the rebuilt polygon has one vertex fewer.
            if (deltaX1 == 0f && deltaX2 == 0f) {
                // both sides vertical
                intersection = null;
            } else if (deltaX1 == 0f && deltaX2 != 0f) {
                // first side vertical
                float k2 = (y3 - y4) / deltaX2;
                // This is the slope-intercept form of the second line, with b2 = (x3*y4 - x4*y3) /
                // (x3 - x4); the meeting point lies on the vertical line x = x1.
                float b2 = (x3 * y4 - x4 * y3) / deltaX2;
                intersection = new PointF(x1, x1 * k2 + b2);
            } else if (deltaX1 != 0 && deltaX2 == 0) {
                // second side vertical
                float k1 = (y1 - y2) / deltaX1;
                // The first line takes the same form. For example, side (0, 0) to (10, 0) with
                // vertical side (10, 0) to (10, 10) gives k1 = 0, b1 = 0 and an intersection at
                // (10, 0).
                float b1 = (x1 * y2 - x2 * y1) / deltaX1;
                intersection = new PointF(x3, k1 * x3 + b1);
            } else {
                // all other lines
                float deltaY1 = y1 - y2;
                float cross1 = x1 * y2 - x2 * y1;
                float deltaY2 = y3 - y4;
                float cross2 = x3 * y4 - x4 * y3;
                // Determinant form for the intersection of two lines, each given by two points.
                // When the sides are parallel but not vertical the denominator is 0, and float
                // division then yields infinite or NaN coordinates rather than throwing.
                float denominator = deltaX2 * deltaY1 - deltaX1 * deltaY2;
                intersection = new PointF((deltaX1 * cross2 - deltaX2 * cross1) / denominator, (deltaY1 * cross2 - cross1 * deltaY2) / denominator);
            }
            // One entry is added per side, in side order, and an entry may be null.
            intersections.add(intersection);
        }

        // 重置路径
        reset();
        // The path, the side list and the point list are emptied and closed is cleared, so the
        // addPoint calls below rebuild all three from the intersections in the same list object.
        sides.clear();
        points.clear();
        closed = false;
        // 设置偏移角点
        Iterator iterator2 = intersections.iterator();
        while (iterator2.hasNext()) {
            PointF o = (PointF) iterator2.next();
            addPoint(o);
        }
        // This close adds the closing side and recomputes center. The snapshots were already
        // filled by an earlier close, so they keep the shape from before the shift. With fewer
        // than three non-null intersections it only logs.
        close();

        // 是否是矩形
        if (isRectangle() && points.size() == 4) {
            // The four vertices collapse to their axis-aligned bounding box using the smallest and
            // largest x and y; for example, (10, 12), (90, 10), (92, 60) and (8, 62) give the box
            // 8..92 by 10..62.
            float maxX = ((PointF) points.get(0)).x;
            float minX = maxX;
            float maxY = ((PointF) points.get(0)).y;
            float minY = maxY;
            Iterator pointIterator = points.iterator();
            while (pointIterator.hasNext()) {
                PointF point = (PointF) pointIterator.next();
                if (point.x < minX) {
                    minX = point.x;
                }
                if (point.x > maxX) {
                    maxX = point.x;
                }
                if (point.y < minY) {
                    minY = point.y;
                }
                if (point.y > maxY) {
                    maxY = point.y;
                }
            }
            // Only the path is cleared; points and sides keep the four shifted vertices.
            reset();
            RectF rectF = new RectF(minX, minY, maxX, maxY);
            // Draws a clockwise rounded rectangle with innerRadius for both corner radii;
            // cornerRadius plays no part on this branch.
            addRoundRect(rectF, innerRadius, innerRadius, Direction.CW);
            // Recomputes center from the rounded rectangle's bounds; closed is already true, so no
            // side is added.
            close();
        } else {
            // A zero cornerRadius keeps the straight-edged polygon already built by addPoint and
            // close.
            if (cornerRadius == 0f) {
                return;
            }
            // From here on the path holds only the rounded outline; for vertex counts outside 3 to
            // 8 no case below matches, and the path stays empty.
            reset();
            // 圆角半径
            float radius = cornerRadius * 0.5f;
            // 得到对应的圆角多边形
            switch (points.size()) {
                // Every case follows one pattern. computeCorrectedPoints is called with a vertex
                // as the middle argument and its two neighbors on either side, and it returns two
                // points. Each corner is drawn as a quadratic curve that joins those two points,
                // with the vertex itself as the control point. Corners are visited from the last
                // vertex down to the first.
                case 3:
                    PointF pointD = (PointF) points.get(2);
                    PointF pointA = (PointF) points.get(0);
                    PointF pointB = (PointF) points.get(1);
                    // The triangle uses 0.65 of the half radius, so cornerRadius 40 gives radius
                    // 20 and a corner size of 13 here, against 20 for larger polygons.
                    PointF[] controlPoints0 = CoroutineUtilsKt.computeCorrectedPoints(pointA, pointD, pointB, radius * 0.65f);
                    PointF controlPoint0 = controlPoints0[0];
                    float controlX0 = controlPoint0.x;
                    float controlY0 = controlPoint0.y;
                    PointF controlPoint1 = controlPoints0[1];
                    float controlX1 = controlPoint1.x;
                    float controlY1 = controlPoint1.y;

                    PointF[] controlPoints1 = CoroutineUtilsKt.computeCorrectedPoints(pointD, pointA, pointB, radius * 0.65f);
                    PointF controlPoint2 = controlPoints1[0];
                    float controlX2 = controlPoint2.x;
                    float controlY2 = controlPoint2.y;
                    PointF controlPoint3 = controlPoints1[1];
                    float controlX3 = controlPoint3.x;
                    float controlY3 = controlPoint3.y;

                    PointF[] controlPoints2 = CoroutineUtilsKt.computeCorrectedPoints(pointD, pointB, pointA, radius * 0.65f);
                    PointF controlPoint4 = controlPoints2[0];
                    float controlX4 = controlPoint4.x;
                    float controlY4 = controlPoint4.y;
                    PointF controlPoint5 = controlPoints2[1];
                    float controlX5 = controlPoint5.x;
                    float controlY5 = controlPoint5.y;

                    // Path order is a curve round D (vertex 2), a line, a curve round B (vertex
                    // 1), a line, then a curve round A (vertex 0); the final close joins the end
                    // of the last curve back to the start.
                    moveTo(controlX0, controlY0);
                    quadTo(pointD.x, pointD.y, controlX1, controlY1);
                    lineTo(controlX4, controlY4);
                    quadTo(pointB.x, pointB.y, controlX5, controlY5);
                    lineTo(controlX3, controlY3);
                    quadTo(pointA.x, pointA.y, controlX2, controlY2);
                    break;
                // Quadrilateral: pointE is vertex 3, and corners are drawn in the order E, C, B,
                // A.
                case 4:
                    PointF pointE = (PointF) points.get(3);
                    PointF pointA4 = (PointF) points.get(0);
                    PointF pointB4 = (PointF) points.get(1);
                    PointF pointC4 = (PointF) points.get(2);

                    PointF[] controlPoints4 = CoroutineUtilsKt.computeCorrectedPoints(pointA4, pointE, pointC4, radius);
                    PointF controlPoint10 = controlPoints4[0];
                    float controlX10 = controlPoint10.x;
                    float controlY10 = controlPoint10.y;
                    PointF controlPoint11 = controlPoints4[1];
                    float controlX11 = controlPoint11.x;
                    float controlY11 = controlPoint11.y;

                    PointF[] controlPoints5 = CoroutineUtilsKt.computeCorrectedPoints(pointE, pointA4, pointB4, radius);
                    PointF controlPoint12 = controlPoints5[0];
                    float controlX12 = controlPoint12.x;
                    float controlY12 = controlPoint12.y;
                    PointF controlPoint13 = controlPoints5[1];
                    float controlX13 = controlPoint13.x;
                    float controlY13 = controlPoint13.y;

                    PointF[] controlPoints6 = CoroutineUtilsKt.computeCorrectedPoints(pointA4, pointB4, pointC4, radius);
                    PointF controlPoint14 = controlPoints6[0];
                    float controlX14 = controlPoint14.x;
                    float controlY14 = controlPoint14.y;
                    PointF controlPoint15 = controlPoints6[1];
                    float controlX15 = controlPoint15.x;
                    float controlY15 = controlPoint15.y;

                    PointF[] controlPoints7 = CoroutineUtilsKt.computeCorrectedPoints(pointB4, pointC4, pointE, radius);
                    PointF controlPoint16 = controlPoints7[0];
                    float controlX16 = controlPoint16.x;
                    float controlY16 = controlPoint16.y;
                    PointF controlPoint17 = controlPoints7[1];
                    float controlX17 = controlPoint17.x;
                    float controlY17 = controlPoint17.y;

                    moveTo(controlX10, controlY10);
                    quadTo(pointE.x, pointE.y, controlX11, controlY11);
                    lineTo(controlX17, controlY17);
                    quadTo(pointC4.x, pointC4.y, controlX16, controlY16);
                    lineTo(controlX15, controlY15);
                    quadTo(pointB4.x, pointB4.y, controlX14, controlY14);
                    lineTo(controlX13, controlY13);
                    quadTo(pointA4.x, pointA4.y, controlX12, controlY12);
                    break;
                // Pentagon: corners run E, D, C, B, A, from vertex 4 down to vertex 0.
                case 5:
                    PointF pointA5 = (PointF) points.get(0);
                    PointF pointB5 = (PointF) points.get(1);
                    PointF pointC5 = (PointF) points.get(2);
                    PointF pointD5 = (PointF) points.get(3);
                    PointF pointE5 = (PointF) points.get(4);

                    PointF[] controlPoints8 = CoroutineUtilsKt.computeCorrectedPoints(pointA5, pointE5, pointD5, radius);
                    PointF controlPoint18 = controlPoints8[0];
                    float controlX18 = controlPoint18.x;
                    float controlY18 = controlPoint18.y;
                    PointF controlPoint19 = controlPoints8[1];
                    float controlX19 = controlPoint19.x;
                    float controlY19 = controlPoint19.y;

                    PointF[] controlPoints9 = CoroutineUtilsKt.computeCorrectedPoints(pointE5, pointA5, pointB5, radius);
                    PointF controlPoint20 = controlPoints9[0];
                    float controlX20 = controlPoint20.x;
                    float controlY20 = controlPoint20.y;
                    PointF controlPoint21 = controlPoints9[1];
                    float controlX21 = controlPoint21.x;
                    float controlY21 = controlPoint21.y;

                    PointF[] controlPoints10 = CoroutineUtilsKt.computeCorrectedPoints(pointA5, pointB5, pointC5, radius);
                    PointF controlPoint22 = controlPoints10[0];
                    float controlX22 = controlPoint22.x;
                    float controlY22 = controlPoint22.y;
                    PointF controlPoint23 = controlPoints10[1];
                    float controlX23 = controlPoint23.x;
                    float controlY23 = controlPoint23.y;

                    PointF[] controlPoints11 = CoroutineUtilsKt.computeCorrectedPoints(pointB5, pointC5, pointD5, radius);
                    PointF controlPoint24 = controlPoints11[0];
                    float controlX24 = controlPoint24.x;
                    float controlY24 = controlPoint24.y;
                    PointF controlPoint25 = controlPoints11[1];
                    float controlX25 = controlPoint25.x;
                    float controlY25 = controlPoint25.y;

                    PointF[] controlPoints12 = CoroutineUtilsKt.computeCorrectedPoints(pointC5, pointD5, pointE5, radius);
                    PointF controlPoint26 = controlPoints12[0];
                    float controlX26 = controlPoint26.x;
                    float controlY26 = controlPoint26.y;
                    PointF controlPoint27 = controlPoints12[1];
                    float controlX27 = controlPoint27.x;
                    float controlY27 = controlPoint27.y;

                    moveTo(controlX18, controlY18);
                    quadTo(pointE5.x, pointE5.y, controlX19, controlY19);
                    lineTo(controlX27, controlY27);
                    quadTo(pointD5.x, pointD5.y, controlX26, controlY26);
                    lineTo(controlX25, controlY25);
                    quadTo(pointC5.x, pointC5.y, controlX24, controlY24);
                    lineTo(controlX23, controlY23);
                    quadTo(pointB5.x, pointB5.y, controlX22, controlY22);
                    lineTo(controlX21, controlY21);
                    quadTo(pointA5.x, pointA5.y, controlX20, controlY20);
                    break;
                // Hexagon: pointF is vertex 5, and corners run from F down to A.
                case 6:
                    PointF pointA6 = (PointF) points.get(0);
                    PointF pointB6 = (PointF) points.get(1);
                    PointF pointC6 = (PointF) points.get(2);
                    PointF pointD6 = (PointF) points.get(3);
                    PointF pointE6 = (PointF) points.get(4);
                    PointF pointF = (PointF) points.get(5);

                    PointF[] controlPoints13 = CoroutineUtilsKt.computeCorrectedPoints(pointA6, pointF, pointE6, radius);
                    PointF controlPoint28 = controlPoints13[0];
                    float controlX28 = controlPoint28.x;
                    float controlY28 = controlPoint28.y;
                    PointF controlPoint29 = controlPoints13[1];
                    float controlX29 = controlPoint29.x;
                    float controlY29 = controlPoint29.y;

                    PointF[] controlPoints14 = CoroutineUtilsKt.computeCorrectedPoints(pointF, pointA6, pointB6, radius);
                    PointF controlPoint30 = controlPoints14[0];
                    float controlX30 = controlPoint30.x;
                    float controlY30 = controlPoint30.y;
                    PointF controlPoint31 = controlPoints14[1];
                    float controlX31 = controlPoint31.x;
                    float controlY31 = controlPoint31.y;

                    PointF[] controlPoints15 = CoroutineUtilsKt.computeCorrectedPoints(pointA6, pointB6, pointC6, radius);
                    PointF controlPoint32 = controlPoints15[0];
                    float controlX32 = controlPoint32.x;
                    float controlY32 = controlPoint32.y;
                    PointF controlPoint33 = controlPoints15[1];
                    float controlX33 = controlPoint33.x;
                    float controlY33 = controlPoint33.y;

                    PointF[] controlPoints16 = CoroutineUtilsKt.computeCorrectedPoints(pointB6, pointC6, pointD6, radius);
                    PointF controlPoint34 = controlPoints16[0];
                    float controlX34 = controlPoint34.x;
                    float controlY34 = controlPoint34.y;
                    PointF controlPoint35 = controlPoints16[1];
                    float controlX35 = controlPoint35.x;
                    float controlY35 = controlPoint35.y;

                    PointF[] controlPoints17 = CoroutineUtilsKt.computeCorrectedPoints(pointC6, pointD6, pointE6, radius);
                    PointF controlPoint36 = controlPoints17[0];
                    float controlX36 = controlPoint36.x;
                    float controlY36 = controlPoint36.y;
                    PointF controlPoint37 = controlPoints17[1];
                    float controlX37 = controlPoint37.x;
                    float controlY37 = controlPoint37.y;

                    PointF[] controlPoints18 = CoroutineUtilsKt.computeCorrectedPoints(pointD6, pointE6, pointF, radius);
                    PointF controlPoint38 = controlPoints18[0];
                    float controlX38 = controlPoint38.x;
                    float controlY38 = controlPoint38.y;
                    PointF controlPoint39 = controlPoints18[1];
                    float controlX39 = controlPoint39.x;
                    float controlY39 = controlPoint39.y;

                    moveTo(controlX28, controlY28);
                    quadTo(pointF.x, pointF.y, controlX29, controlY29);
                    lineTo(controlX39, controlY39);
                    quadTo(pointE6.x, pointE6.y, controlX38, controlY38);
                    lineTo(controlX37, controlY37);
                    quadTo(pointD6.x, pointD6.y, controlX36, controlY36);
                    lineTo(controlX35, controlY35);
                    quadTo(pointC6.x, pointC6.y, controlX34, controlY34);
                    lineTo(controlX33, controlY33);
                    quadTo(pointB6.x, pointB6.y, controlX32, controlY32);
                    lineTo(controlX31, controlY31);
                    quadTo(pointA6.x, pointA6.y, controlX30, controlY30);
                    break;
                // Heptagon: corners run from G (vertex 6) down to A.
                case 7:
                    PointF pointA7 = (PointF) points.get(0);
                    PointF pointB7 = (PointF) points.get(1);
                    PointF pointC7 = (PointF) points.get(2);
                    PointF pointD7 = (PointF) points.get(3);
                    PointF pointE7 = (PointF) points.get(4);
                    PointF pointF7 = (PointF) points.get(5);
                    PointF pointG7 = (PointF) points.get(6);

                    PointF[] controlPoints19 = CoroutineUtilsKt.computeCorrectedPoints(pointA7, pointG7, pointF7, radius);
                    PointF controlPoint40 = controlPoints19[0];
                    float controlX40 = controlPoint40.x;
                    float controlY40 = controlPoint40.y;
                    PointF controlPoint41 = controlPoints19[1];
                    float controlX41 = controlPoint41.x;
                    float controlY41 = controlPoint41.y;

                    PointF[] controlPoints20 = CoroutineUtilsKt.computeCorrectedPoints(pointG7, pointA7, pointB7, radius);
                    PointF controlPoint42 = controlPoints20[0];
                    float controlX42 = controlPoint42.x;
                    float controlY42 = controlPoint42.y;
                    PointF controlPoint43 = controlPoints20[1];
                    float controlX43 = controlPoint43.x;
                    float controlY43 = controlPoint43.y;

                    PointF[] controlPoints21 = CoroutineUtilsKt.computeCorrectedPoints(pointA7, pointB7, pointC7, radius);
                    PointF controlPoint44 = controlPoints21[0];
                    float controlX44 = controlPoint44.x;
                    float controlY44 = controlPoint44.y;
                    PointF controlPoint45 = controlPoints21[1];
                    float controlX45 = controlPoint45.x;
                    float controlY45 = controlPoint45.y;

                    PointF[] controlPoints22 = CoroutineUtilsKt.computeCorrectedPoints(pointB7, pointC7, pointD7, radius);
                    PointF controlPoint46 = controlPoints22[0];
                    float controlX46 = controlPoint46.x;
                    float controlY46 = controlPoint46.y;
                    PointF controlPoint47 = controlPoints22[1];
                    float controlX47 = controlPoint47.x;
                    float controlY47 = controlPoint47.y;

                    PointF[] controlPoints23 = CoroutineUtilsKt.computeCorrectedPoints(pointC7, pointD7, pointE7, radius);
                    PointF controlPoint48 = controlPoints23[0];
                    float controlX48 = controlPoint48.x;
                    float controlY48 = controlPoint48.y;
                    PointF controlPoint49 = controlPoints23[1];
                    float controlX49 = controlPoint49.x;
                    float controlY49 = controlPoint49.y;

                    PointF[] controlPoints24 = CoroutineUtilsKt.computeCorrectedPoints(pointD7, pointE7, pointF7, radius);
                    PointF controlPoint50 = controlPoints24[0];
                    float controlX50 = controlPoint50.x;
                    float controlY50 = controlPoint50.y;
                    PointF controlPoint51 = controlPoints24[1];
                    float controlX51 = controlPoint51.x;
                    float controlY51 = controlPoint51.y;

                    PointF[] controlPoints25 = CoroutineUtilsKt.computeCorrectedPoints(pointE7, pointF7, pointG7, radius);
                    PointF controlPoint52 = controlPoints25[0];
                    float controlX52 = controlPoint52.x;
                    float controlY52 = controlPoint52.y;
                    PointF controlPoint53 = controlPoints25[1];
                    float controlX53 = controlPoint53.x;
                    float controlY53 = controlPoint53.y;

                    moveTo(controlX40, controlY40);
                    quadTo(pointG7.x, pointG7.y, controlX41, controlY41);
                    lineTo(controlX53, controlY53);
                    quadTo(pointF7.x, pointF7.y, controlX52, controlY52);
                    lineTo(controlX51, controlY51);
                    quadTo(pointE7.x, pointE7.y, controlX50, controlY50);
                    lineTo(controlX49, controlY49);
                    quadTo(pointD7.x, pointD7.y, controlX48, controlY48);
                    lineTo(controlX47, controlY47);
                    quadTo(pointC7.x, pointC7.y, controlX46, controlY46);
                    lineTo(controlX45, controlY45);
                    quadTo(pointB7.x, pointB7.y, controlX44, controlY44);
                    lineTo(controlX43, controlY43);
                    quadTo(pointA7.x, pointA7.y, controlX42, controlY42);
                    break;
                // Octagon: pointH is vertex 7, and corners run from H down to A.
                case 8:
                    PointF pointA8 = (PointF) points.get(0);
                    PointF pointB8 = (PointF) points.get(1);
                    PointF pointC8 = (PointF) points.get(2);
                    PointF pointD8 = (PointF) points.get(3);
                    PointF pointE8 = (PointF) points.get(4);
                    PointF pointF8 = (PointF) points.get(5);
                    PointF pointG8 = (PointF) points.get(6);
                    PointF pointH = (PointF) points.get(7);

                    PointF[] controlPoints26 = CoroutineUtilsKt.computeCorrectedPoints(pointA8, pointH, pointG8, radius);
                    PointF controlPoint54 = controlPoints26[0];
                    float controlX54 = controlPoint54.x;
                    float controlY54 = controlPoint54.y;
                    PointF controlPoint55 = controlPoints26[1];
                    float controlX55 = controlPoint55.x;
                    float controlY55 = controlPoint55.y;

                    PointF[] controlPoints27 = CoroutineUtilsKt.computeCorrectedPoints(pointH, pointA8, pointB8, radius);
                    PointF controlPoint56 = controlPoints27[0];
                    float controlX56 = controlPoint56.x;
                    float controlY56 = controlPoint56.y;
                    PointF controlPoint57 = controlPoints27[1];
                    float controlX57 = controlPoint57.x;
                    float controlY57 = controlPoint57.y;

                    PointF[] controlPoints28 = CoroutineUtilsKt.computeCorrectedPoints(pointA8, pointB8, pointC8, radius);
                    PointF controlPoint58 = controlPoints28[0];
                    float controlX58 = controlPoint58.x;
                    float controlY58 = controlPoint58.y;
                    PointF controlPoint59 = controlPoints28[1];
                    float controlX59 = controlPoint59.x;
                    float controlY59 = controlPoint59.y;

                    PointF[] controlPoints29 = CoroutineUtilsKt.computeCorrectedPoints(pointB8, pointC8, pointD8, radius);
                    PointF controlPoint60 = controlPoints29[0];
                    float controlX60 = controlPoint60.x;
                    float controlY60 = controlPoint60.y;
                    PointF controlPoint61 = controlPoints29[1];
                    float controlX61 = controlPoint61.x;
                    float controlY61 = controlPoint61.y;

                    PointF[] controlPoints30 = CoroutineUtilsKt.computeCorrectedPoints(pointC8, pointD8, pointE8, radius);
                    PointF controlPoint62 = controlPoints30[0];
                    float controlX62 = controlPoint62.x;
                    float controlY62 = controlPoint62.y;
                    PointF controlPoint63 = controlPoints30[1];
                    float controlX63 = controlPoint63.x;
                    float controlY63 = controlPoint63.y;

                    PointF[] controlPoints31 = CoroutineUtilsKt.computeCorrectedPoints(pointD8, pointE8, pointF8, radius);
                    PointF controlPoint64 = controlPoints31[0];
                    float controlX64 = controlPoint64.x;
                    float controlY64 = controlPoint64.y;
                    PointF controlPoint65 = controlPoints31[1];
                    float controlX65 = controlPoint65.x;
                    float controlY65 = controlPoint65.y;

                    PointF[] controlPoints32 = CoroutineUtilsKt.computeCorrectedPoints(pointE8, pointF8, pointG8, radius);
                    PointF controlPoint66 = controlPoints32[0];
                    float controlX66 = controlPoint66.x;
                    float controlY66 = controlPoint66.y;
                    PointF controlPoint67 = controlPoints32[1];
                    float controlX67 = controlPoint67.x;
                    float controlY67 = controlPoint67.y;

                    PointF[] controlPoints33 = CoroutineUtilsKt.computeCorrectedPoints(pointF8, pointG8, pointH, radius);
                    PointF controlPoint68 = controlPoints33[0];
                    float controlX68 = controlPoint68.x;
                    float controlY68 = controlPoint68.y;
                    PointF controlPoint69 = controlPoints33[1];
                    float controlX69 = controlPoint69.x;
                    float controlY69 = controlPoint69.y;

                    moveTo(controlX54, controlY54);
                    quadTo(pointH.x, pointH.y, controlX55, controlY55);
                    lineTo(controlX69, controlY69);
                    quadTo(pointG8.x, pointG8.y, controlX68, controlY68);
                    lineTo(controlX67, controlY67);
                    quadTo(pointF8.x, pointF8.y, controlX66, controlY66);
                    lineTo(controlX65, controlY65);
                    quadTo(pointE8.x, pointE8.y, controlX64, controlY64);
                    lineTo(controlX63, controlY63);
                    quadTo(pointD8.x, pointD8.y, controlX62, controlY62);
                    lineTo(controlX61, controlY61);
                    quadTo(pointC8.x, pointC8.y, controlX60, controlY60);
                    lineTo(controlX59, controlY59);
                    quadTo(pointB8.x, pointB8.y, controlX58, controlY58);
                    lineTo(controlX57, controlY57);
                    quadTo(pointA8.x, pointA8.y, controlX56, controlY56);
                    break;
            }
            // Closes the rounded contour and recomputes center from its bounds; the closing side
            // already exists, so sides does not change.
            close();
        }
    }

    /**
     * Returns true only when there are exactly four sides and each one has isMarked or isHidden
     * set. An empty side list logs a warning, while any other count just returns false.
     */
    public final boolean isRectangle() {
        if (sides != null && sides.size() > 0) {
            if (sides.size() == 4) {
                for (Iterator iterator = sides.iterator(); iterator.hasNext(); ) {
                    LineSegment lineSegment = (LineSegment) iterator.next();
                    // One side with neither flag set is enough to reject the shape.
                    if (!(lineSegment.isMarked || lineSegment.isHidden)) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            LogUtils.warn("Polygon", "mSides == null || mSides.size() <=0");
        }
        return false;
    }
}
