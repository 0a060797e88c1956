package unnamed;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Moved out of ColorGradientParser.java unchanged (core2): the Lottie gradient-colour parser merged into this class
 * (ValueParser.parse over Lottie's JsonReader, its ColorStops/ColorMath helpers; Lottie's parser bases are
 * package-private) and its constructor, which nothing in the tree calls. The only reached use is BillingHelper's billing
 * analytics switch (the no-argument constructor, instance, stopCount as the on/off state). Kept here, in not-built.txt,
 * as the record of those members; the nested class repeats the field they use as the class declares it.
 */
final class ColorGradientParserVendored {
    // The members as they were declared in ColorGradientParser.
    static final class /* as declared there */ ColorGradientParser implements ValueParser {
    public int stopCount;

    public ColorGradientParser(int stopCount)
    {
        this.stopCount = stopCount;
    }

    @Override
    public Object parse(JsonReader reader, float multiplier)
    {
        ArrayList<Float> allElements = new ArrayList<>();
        boolean isArray = reader.peek() == 1;

        if (isArray)
        {
            reader.beginArray();
        }
        while (reader.hasNext())
        {
            allElements.add((float) reader.nextDouble());
        }
        if (allElements.size() == 4 && allElements.get(0) == 1f)
        {
            // If the first color stop is 1 we have to artificially add a color stop with the first position being 0.
            allElements.set(0, 0f);

            allElements.add(1f);
            allElements.add(allElements.get(1));
            allElements.add(allElements.get(2));
            allElements.add(allElements.get(3));

            stopCount = 2;
        }
        if (isArray)
        {
            reader.endArray();
        }
        if (stopCount == -1)
            stopCount = allElements.size() / 4;

        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];

        int r = 0;
        int g = 0;
        int b;
        for (int i = 0; i < stopCount * 4; i++)
        {
            int colorIndex = i / 4;
            double value = allElements.get(i);

            switch (i % 4)
            {
                case 0:
                    if (colorIndex > 0)
                    {
                        // Ensure that the stops are in increasing order.
                        float prevStop = positions[colorIndex - 1];
                        if (prevStop >= value)
                            positions[colorIndex] = (float) value + .01f;
                        else
                            positions[colorIndex] = (float) value;
                    }
                    else
                        positions[colorIndex] = (float) value;
                    break;
                case 1:
                    r = (int) (255 * value);
                    break;
                case 2:
                    g = (int) (255 * value);
                    break;
                case 3:
                    b = (int) (255 * value);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        ColorStops colorGradient = new ColorStops(positions, colors);

        if ((allElements.size() > (stopCount * 4)))
        {
            /*
            	When we get here, we have to handle the hybrid alpha values that come after our color values. Each alpha value 
            	consists of 2 numbers. The first number describes the position where the alpha ramp begins, and the 
            	second number describes the alpha value at that position.
            */
            int remainingElements = (allElements.size() - (stopCount * 4)) / 2;

            float[] alphaPositions = new float[remainingElements];
            float[] alphaValues = new float[remainingElements];

            int positionsIndex = 0;
            for (int i = stopCount * 4; i < allElements.size(); i++)
            {
                if (i % 2 == 0)
                {
                    alphaPositions[positionsIndex] = allElements.get(i);
                }
                else
                {
                    alphaValues[positionsIndex] = allElements.get(i);
                    positionsIndex++;
                }
            }
            // Merge the color stop positions and the alpha stop positions in ascending order, dropping duplicates.
            float[] mergedPositions = colorGradient.positions;
            if (mergedPositions.length == 0)
            {
                mergedPositions = alphaPositions;
            }
            else if (alphaPositions.length != 0)
            {
                float[] allPositions = Arrays.copyOf(mergedPositions, mergedPositions.length + alphaPositions.length);
                int insertIndex = 0;
                int mergeIndex = 0;
                int numRemoved = 0;
                float opacityPos;
                float colorPos;
                for (int i = 0; i < allPositions.length; i++)
                {
                    opacityPos = mergeIndex < mergedPositions.length ? mergedPositions[mergeIndex] : Float.NaN;
                    colorPos = insertIndex < alphaPositions.length ? alphaPositions[insertIndex] : Float.NaN;

                    if (Float.isNaN(colorPos) || opacityPos < colorPos)
                    {
                        allPositions[i] = opacityPos;
                        mergeIndex++;
                    }
                    else if (Float.isNaN(opacityPos) || colorPos < opacityPos)
                    {
                        allPositions[i] = colorPos;
                        insertIndex++;
                    }
                    else
                    {
                        allPositions[i] = opacityPos;
                        mergeIndex++;
                        insertIndex++;
                        numRemoved++;
                    }
                }
                if (numRemoved == 0)
                    mergedPositions = allPositions;
                else
                    mergedPositions = Arrays.copyOf(allPositions, allPositions.length - numRemoved);
            }

            int[] endColors = new int[mergedPositions.length];
            for (int i = 0; i < endColors.length; i++)
            {
                float position = mergedPositions[i];
                int colorIndex = Arrays.binarySearch(positions, position);
                int opacityIndex = Arrays.binarySearch(alphaPositions, position);

                if (colorIndex >= 0 && opacityIndex <= 0)
                {
                    // There is a color stop at this position.
                    int colorValue = colors[colorIndex];
                    float alphaValue;
                    if (alphaValues.length >= 2 && position > alphaPositions[0])
                    {
                        // Search for two opacity stops where the first opacity stop position <= position and the second opacity stop
                        // is > position. Then linearly interpolate over that range.
                        alphaValue = -1;
                        boolean found = false;
                        for (int j = 1; j < alphaValues.length; j++)
                        {
                            float alphaPos = alphaPositions[j];
                            if (alphaPos >= position || j == alphaValues.length - 1)
                            {
                                if (alphaPos <= position)
                                {
                                    alphaValue = alphaValues[j];
                                }
                                else
                                {
                                    // Interpolate opacity at the intersection.
                                    float prevAlphaPos = alphaPositions[j - 1];
                                    float prevAlphaValue = alphaValues[j - 1];

                                    alphaValue = (float) MathUtils.lerp(prevAlphaValue, alphaValues[j],
                                            (position - prevAlphaPos) / (alphaPos - prevAlphaPos));
                                }
                                found = true;
                                break;
                            }
                        }
                        if (!found)
                        {
                            Logger2.logError("Unreachable code.");
                            return null;
                        }
                    }
                    else
                        alphaValue = alphaValues[0];

                    int alpha = (int) (255 * alphaValue);
                    endColors[i] = Color.argb(alpha, Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
                }
                else
                {
                    // The stops are at different places. We need to take the opacity of the opacity stop if there is one and the color of the color
                    // stop if there is one. If the color or opacity is outside of the range of color or opacity stops, then use
                    // the color or opacity of the first or last available stop

                    float alphaValue;
                    // We want the binary search to behave as if it returned the index of the stop afterwards.
                    opacityIndex = (opacityIndex < 0) ? (-(opacityIndex + 1)) : opacityIndex;
                    alphaValue = alphaValues[opacityIndex];
                    if (positions.length >= 2 && position != positions[0])
                    {
                        // Search for two color stops where the first color stop position <= position and the second color stop
                        // is > position. Then linearly interpolate over that range.
                        boolean found = false;
                        for (int j = 1; j < stopCount; j++)
                        {
                            float colorStopPos = positions[j];

                            if (colorStopPos >= position || j == stopCount - 1)
                            {
                                if (j == stopCount - 1 && position >= colorStopPos)
                                {
                                    colorIndex = colors[stopCount - 1];
                                }
                                else
                                {
                                    // Interpolate color at the intersection.
                                    float prevColorStopPos = positions[j - 1];
                                    float lerpFactor = (position - prevColorStopPos) / (colorStopPos - prevColorStopPos);
                                    colorIndex = ColorMath.blendColors(lerpFactor, colors[j - 1], colors[j]);
                                }
                                found = true;
                                break;
                            }
                        }
                        if (!found)
                        {
                            Logger2.logError("Unreachable code.");
                            return null;
                        }

                        endColors[i] = Color.argb((int) (255 * alphaValue), Color.red(colorIndex), Color.green(colorIndex), Color.blue(colorIndex));
                    }
                    else
                    { // The position is at the first color stop or there is only one, so that stop's color is used as it is
                        endColors[i] = colors[0];
                    }
                }
            }
            colorGradient = new ColorStops(mergedPositions, endColors);
        }
        return colorGradient;
    }

    }
}
