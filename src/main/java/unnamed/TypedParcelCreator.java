/*
 * Rebuilds many different saved-state and value types from a Parcel through one
 * Parcelable.Creator, choosing the type by the kind fixed at construction. createFromParcel and
 * newArray switch on the same kind, so each number must map to the same type in both. Some cases
 * hand the parcel to the type's own constructor, while others read the fields here. Either way,
 * the reads must follow exactly the order and types the matching writer used, because a Parcel
 * carries no field names and one misplaced read shifts every later value.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Locale;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both switch statements; it is set once and never reassigned.
     */
    public final int kind;

    public TypedParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // getClass() serves only as a null check: a null parcel throws
                // NullPointerException here before anything is read.
                parcel.getClass();
                // Reads the int result code, then an int presence flag; a nonzero flag means an
                // Intent follows. Example: a parcel holding 5 then 0 yields IntentResult(5, null)
                // and reads nothing more.
                return new IntentResult(parcel.readInt(), parcel.readInt() != 0 ? (Intent) Intent.CREATOR.createFromParcel(parcel) : null);
            case 1:
                return new RestoredViewState(parcel);
            case 2:
                // The constructor consumes its own fields from the parcel first, and only then is
                // the toggled byte read; any nonzero byte, not just 1, means true.
                ToggleSavedState toggleState = new ToggleSavedState(parcel);
                toggleState.toggled = parcel.readByte() != 0;
                return toggleState;
            case 3:
                // The string comes before the int in the parcel even though the constructor takes
                // them the other way round, and a null string fails the getClass() check on the
                // next line.
                String readString = parcel.readString();
                readString.getClass();
                int readInt = parcel.readInt();
                return new NumberedLabel(readInt, readString);
            case 4:
                return new StackEntryState(parcel);
            case 5:
                return new StackRecordState(parcel);
            case 6:
                // These starting values are set before any read, and each of these fields is then
                // read again from the parcel below.
                IndicatorState indicatorState = new IndicatorState(0);
                indicatorState.alpha = 255;
                indicatorState.count = -2;
                indicatorState.maxLength = -2;
                indicatorState.maxCount = -2;
                indicatorState.visible = Boolean.TRUE;
                indicatorState.resourceId = parcel.readInt();
                // Nullable Integer fields travel through readSerializable, so a value written as
                // null comes back as null, and an object of another type throws ClassCastException
                // at the cast.
                indicatorState.fillColor = (Integer) parcel.readSerializable();
                indicatorState.textColor = (Integer) parcel.readSerializable();
                indicatorState.textStyle = (Integer) parcel.readSerializable();
                indicatorState.shapeStyle = (Integer) parcel.readSerializable();
                indicatorState.altShapeStyle = (Integer) parcel.readSerializable();
                indicatorState.textShapeStyle = (Integer) parcel.readSerializable();
                indicatorState.altTextShapeStyle = (Integer) parcel.readSerializable();
                // The plain int alpha sits in the middle of the run, after the seven style values
                // and before the text and counts; moving it would shift every field after it.
                indicatorState.alpha = parcel.readInt();
                indicatorState.text = parcel.readString();
                indicatorState.count = parcel.readInt();
                indicatorState.maxLength = parcel.readInt();
                indicatorState.maxCount = parcel.readInt();
                indicatorState.description = parcel.readString();
                indicatorState.altDescription = parcel.readString();
                indicatorState.descriptionResId = parcel.readInt();
                indicatorState.gravity = (Integer) parcel.readSerializable();
                indicatorState.horizontalOffset = (Integer) parcel.readSerializable();
                indicatorState.verticalOffset = (Integer) parcel.readSerializable();
                indicatorState.altHorizontalOffset = (Integer) parcel.readSerializable();
                indicatorState.altVerticalOffset = (Integer) parcel.readSerializable();
                indicatorState.extraHorizontalOffset = (Integer) parcel.readSerializable();
                indicatorState.extraVerticalOffset = (Integer) parcel.readSerializable();
                indicatorState.largeHorizontalOffset = (Integer) parcel.readSerializable();
                indicatorState.startMargin = (Integer) parcel.readSerializable();
                indicatorState.endMargin = (Integer) parcel.readSerializable();
                // visible and fitsParent are boxed Booleans and locale is a serialized Locale, so
                // each of them can also come back null.
                indicatorState.visible = (Boolean) parcel.readSerializable();
                indicatorState.locale = (Locale) parcel.readSerializable();
                indicatorState.fitsParent = (Boolean) parcel.readSerializable();
                return indicatorState;
            case 7:
                return new ContainerSavedState(parcel);
            case 8:
                return new PanelSavedState(parcel);
            case 9:
                return new ListSavedState(parcel);
            case 10:
                parcel.getClass();
                LabelSpec labelSpec = new LabelSpec();
                labelSpec.id = parcel.readInt();
                labelSpec.color = parcel.readInt();
                String readString2 = parcel.readString();
                // The text is required, so a null string throws NullPointerException here; the
                // field order is id, color, text, size.
                readString2.getClass();
                labelSpec.text = readString2;
                labelSpec.size = parcel.readFloat();
                return labelSpec;
            case 11:
                return new EditorSavedState(parcel);
            case 12:
                return new FieldSavedState(parcel);
            case 13:
                return new FormSavedState(parcel);
            case 14:
                return new DrawerSavedState(parcel);
            case 15:
                NamedIndex namedIndex = new NamedIndex();
                // The name may be null, and the index follows it as a plain int.
                namedIndex.name = parcel.readString();
                namedIndex.index = parcel.readInt();
                return namedIndex;
            case 16:
                StackManagerState stackManagerState = new StackManagerState();
                // primaryKey, resultKeys and records get starting values that the reads below
                // overwrite.
                stackManagerState.primaryKey = null;
                stackManagerState.resultKeys = new ArrayList<>();
                stackManagerState.records = new ArrayList<>();
                // The order is fixed: active keys, added keys, entry array, current index, primary
                // key, result keys, records, named indices. The nested CREATORs read each element
                // by their own layout, so those layouts must match the writer as well.
                stackManagerState.activeKeys = parcel.createStringArrayList();
                stackManagerState.addedKeys = parcel.createStringArrayList();
                stackManagerState.entries = parcel.createTypedArray(StackEntryState.CREATOR);
                stackManagerState.currentIndex = parcel.readInt();
                stackManagerState.primaryKey = parcel.readString();
                stackManagerState.resultKeys = parcel.createStringArrayList();
                stackManagerState.records = parcel.createTypedArrayList(StackRecordState.CREATOR);
                stackManagerState.namedIndices = parcel.createTypedArrayList(NamedIndex.CREATOR);
                return stackManagerState;
            case 17:
                return new TabSavedState(parcel);
            case 18:
                return new PagerSavedState(parcel);
            case 19:
                parcel.getClass();
                TransformState transformState = new TransformState();
                transformState.translationX = parcel.readFloat();
                transformState.translationY = parcel.readFloat();
                transformState.scale = parcel.readFloat();
                transformState.rotation = parcel.readFloat();
                transformState.opacity = parcel.readFloat();
                // readFloatArray requires the stored array length to equal this array's length of
                // 9 and throws otherwise. The nine values are then applied to the matrix in one
                // call.
                float[] fArr = new float[9];
                parcel.readFloatArray(fArr);
                transformState.matrix.setValues(fArr);
                return transformState;
            case 20:
                return new SheetSavedState(parcel);
            case 21:
                return new SliderSavedState(parcel);
            case 22:
                parcel.getClass();
                // The IntentSender is mandatory and checked with getClass(). The Intent after it
                // may be null, and the two trailing ints go in read order as the third and fourth
                // constructor arguments.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                readParcelable.getClass();
                return new SenderIntentRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 23:
                return new ChipSavedState(parcel);
            case 24:
                RangeState rangeState = new RangeState();
                rangeState.start = parcel.readInt();
                rangeState.end = parcel.readInt();
                // Only an exact 1 counts as enabled, so a stored 2 reads as false, unlike the
                // nonzero test used for the toggle byte.
                rangeState.enabled = parcel.readInt() == 1;
                return rangeState;
            case 25:
                // The constructor reads its own leading fields from the parcel first. The text
                // attributes follow, and highlighted is again true only for 1.
                TextLayerState textLayerState = new TextLayerState(parcel);
                textLayerState.text = parcel.readString();
                textLayerState.size = parcel.readFloat();
                textLayerState.highlighted = parcel.readInt() == 1;
                textLayerState.style = parcel.readString();
                textLayerState.color = parcel.readInt();
                textLayerState.alignment = parcel.readInt();
                return textLayerState;
            case 26:
                NullableIntState intState = new NullableIntState(parcel);
                // readValue keeps a null Integer as null, so an unset value survives the round
                // trip.
                intState.value = (Integer) parcel.readValue(NullableIntState.class.getClassLoader());
                return intState;
            case 27:
                return new MenuSavedState(parcel);
            case 28:
                parcel.getClass();
                Object creator = MediaItem.CREATOR;
                StringChecks.verify("BWE0Y1Zs", "miZJTB8Y");
                MediaItem mediaItem = new MediaItem(0);
                // This empty string is the fallback used for mimeType below.
                String str = "";
                mediaItem.name = "";
                mediaItem.index = -1;
                mediaItem.size = -1L;
                mediaItem.mimeType = "";
                mediaItem.title = "";
                mediaItem.uri = (Uri) parcel.readParcelable(MediaItem.class.getClassLoader());
                String readString3 = parcel.readString();
                // name and mimeType never end up null because a null read falls back to the empty
                // string, while path and title keep whatever was written, null included.
                mediaItem.name = readString3 == null ? "" : readString3;
                mediaItem.path = parcel.readString();
                mediaItem.title = parcel.readString();
                mediaItem.index = parcel.readInt();
                mediaItem.type = parcel.readInt();
                mediaItem.size = parcel.readLong();
                mediaItem.modified = parcel.readLong();
                String readString4 = parcel.readString();
                mediaItem.mimeType = readString4 != null ? readString4 : str;
                // The last int goes through applyStatus rather than being stored directly, so its
                // handling is decided there.
                mediaItem.applyStatus(parcel.readInt());
                return mediaItem;
            // Any kind not listed above, including negative values, builds NavigationSavedState.
            default:
                return new NavigationSavedState(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length using the same kind mapping as
        // createFromParcel; a negative length throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new IntentResult[i];
            case 1:
                return new RestoredViewState[i];
            case 2:
                return new ToggleSavedState[i];
            case 3:
                return new NumberedLabel[i];
            case 4:
                return new StackEntryState[i];
            case 5:
                return new StackRecordState[i];
            case 6:
                return new IndicatorState[i];
            case 7:
                return new ContainerSavedState[i];
            case 8:
                return new PanelSavedState[i];
            case 9:
                return new ListSavedState[i];
            case 10:
                return new LabelSpec[i];
            case 11:
                return new EditorSavedState[i];
            case 12:
                return new FieldSavedState[i];
            case 13:
                return new FormSavedState[i];
            case 14:
                return new DrawerSavedState[i];
            case 15:
                return new NamedIndex[i];
            case 16:
                return new StackManagerState[i];
            case 17:
                return new TabSavedState[i];
            case 18:
                return new PagerSavedState[i];
            case 19:
                return new TransformState[i];
            case 20:
                return new SheetSavedState[i];
            case 21:
                return new SliderSavedState[i];
            case 22:
                return new SenderIntentRequest[i];
            case 23:
                return new ChipSavedState[i];
            case 24:
                return new RangeState[i];
            case 25:
                return new TextLayerState[i];
            case 26:
                return new NullableIntState[i];
            case 27:
                return new MenuSavedState[i];
            case 28:
                return new MediaItem[i];
            default:
                return new NavigationSavedState[i];
        }
    }
}
