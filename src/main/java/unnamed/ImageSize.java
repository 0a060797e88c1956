package unnamed;

/** A width and height in pixels, e.g. the size a frame template is designed for ("1080x1350"). */
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Reads the first two numbers of text ("1080x1350", "1080*1350"); missing numbers are 0. */
    public static ImageSize parse(String text) {
        int[] values = new int[2];
        int found = 0;
        int current = -1;
        // The index runs one past the end, reading a space, so a number at the very end is still
        // stored. "1080x1350" gives 1080 and 1350; "abc" or null gives 0 x 0.
        for (int i = 0; text != null && i <= text.length() && found < 2; i++) {
            char c = i < text.length() ? text.charAt(i) : ' ';
            if (c >= '0' && c <= '9') {
                current = (current < 0 ? 0 : current * 10) + (c - '0');
            } else if (current >= 0) {
                values[found++] = current;
                current = -1;
            }
        }
        return new ImageSize(values[0], values[1]);
    }

    /** width / height; 0 when the height is 0. */
    public float getRatio() {
        return this.height == 0 ? 0f : (float) this.width / this.height;
    }

    public float aspectRatio() {
        return getRatio();
    }
}
