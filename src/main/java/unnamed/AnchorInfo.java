package unnamed;

import android.view.View;

public final class AnchorInfo {
    public int position;
    public LayoutOrientationHelper orientationHelper;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public AnchorInfo() {
        reset();
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    public final void assignFromEdge() {
        int edge;
        boolean fromEnd = this.layoutFromEnd;
        LayoutOrientationHelper orientationHelper = this.orientationHelper;
        if (fromEnd) {
            edge = orientationHelper.getEndAfterPadding();
        } else {
            edge = orientationHelper.getModeInOther();
        }
        this.coordinate = edge;
    }

    public final void assignFromView(int position, View view) {
        LayoutOrientationHelper orientationHelper = this.orientationHelper;
        int cachedStart = orientationHelper.cachedStart;
        int spaceChange = 0;
        int mode = Integer.MIN_VALUE == cachedStart ? 0 : orientationHelper.getMode() - orientationHelper.cachedStart;
        if (mode >= 0) {
            boolean fromEnd = this.layoutFromEnd;
            LayoutOrientationHelper anchorHelper = this.orientationHelper;
            if (fromEnd) {
                int decoratedStart = anchorHelper.getDecoratedStart(view);
                LayoutOrientationHelper spaceHelper = this.orientationHelper;
                int lastStart = spaceHelper.cachedStart;
                if (Integer.MIN_VALUE != lastStart) {
                    spaceChange = spaceHelper.getMode() - spaceHelper.cachedStart;
                }
                this.coordinate = decoratedStart + spaceChange;
            } else {
                this.coordinate = anchorHelper.getDecoratedMeasurementInOther(view);
            }
            this.position = position;
            return;
        }
        this.position = position;
        boolean fromEnd = this.layoutFromEnd;
        LayoutOrientationHelper edgeHelper = this.orientationHelper;
        if (fromEnd) {
            int endAfterPadding = (edgeHelper.getEndAfterPadding() - mode) - this.orientationHelper.getDecoratedStart(view);
            this.coordinate = this.orientationHelper.getEndAfterPadding() - endAfterPadding;
            if (endAfterPadding > 0) {
                int decoratedEnd = this.coordinate - this.orientationHelper.getDecoratedEnd(view);
                int modeInOther = this.orientationHelper.getModeInOther();
                int startMargin = decoratedEnd - (Math.min(this.orientationHelper.getDecoratedMeasurementInOther(view) - modeInOther, 0) + modeInOther);
                if (startMargin < 0) {
                    this.coordinate = Math.min(endAfterPadding, -startMargin) + this.coordinate;
                    return;
                }
                return;
            }
            return;
        }
        int decoratedMeasurementInOther = edgeHelper.getDecoratedMeasurementInOther(view);
        int modeInOther2 = decoratedMeasurementInOther - this.orientationHelper.getModeInOther();
        this.coordinate = decoratedMeasurementInOther;
        if (modeInOther2 > 0) {
            int endAfterPadding2 = this.orientationHelper.getEndAfterPadding() - (Math.min(0, (this.orientationHelper.getEndAfterPadding() - mode) - this.orientationHelper.getDecoratedStart(view)) + (this.orientationHelper.getDecoratedEnd(view) + decoratedMeasurementInOther));
            if (endAfterPadding2 < 0) {
                this.coordinate -= Math.min(modeInOther2, -endAfterPadding2);
            }
        }
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
    }
}
