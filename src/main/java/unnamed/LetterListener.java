package unnamed;

public interface LetterListener {
    void onLetterChanged(String str, int i, float f);

    void onLetterTouching(boolean z);
}
