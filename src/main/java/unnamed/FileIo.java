package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class FileIo extends FilePathBase {

    public static String readText(File file) throws IOException {
        Charset charset = Charsets.UTF_8;
        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            text = TextStreamsKt.readText(reader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        reader.close();
        return text;
    }

    public static File resolveCacheFile(File context) {
        File targetFileCached = new File("webviewCache");

        String pathStr = targetFileCached.getPath();

        char charSeparator = File.separatorChar;

        int delimIndexBase = 4;
        int firstDelim = StringsKt.indexOf(pathStr, charSeparator, 0, false);
        int absoluteStart = 0;

        // Length of the root prefix of the path; a rooted path is returned as is.
        if (firstDelim == 0) {
            boolean hasUniquePrefix = pathStr.length() > 1;

            if (hasUniquePrefix && pathStr.charAt(1) == charSeparator) {
                int indexLimit = 2;
                firstDelim = StringsKt.indexOf(pathStr, charSeparator, indexLimit, false);
                if (firstDelim >= 0) {
                    indexLimit = firstDelim + 1;
                    firstDelim = StringsKt.indexOf(pathStr, charSeparator, indexLimit, false);
                    if (firstDelim >= 0) {
                        absoluteStart = firstDelim + 1;
                    } else {
                        absoluteStart = pathStr.length();
                    }
                } else {
                    absoluteStart = 1;
                }
            } else {
                absoluteStart = 1;
            }
        } else {
            if (firstDelim > 0 && pathStr.charAt(firstDelim - 1) == ':') {
                absoluteStart = firstDelim + 1;
            } else {
                int negativeOne = -1;
                boolean isNotAbsolutePath = firstDelim == negativeOne;
                if (isNotAbsolutePath && StringsKt.endsWith(pathStr, ':', false)) {
                    absoluteStart = pathStr.length();
                } else {
                    absoluteStart = 0;
                }
            }
        }

        boolean isNonSeparator = absoluteStart > 0;

        if (!isNonSeparator) {
            String contextString = context.toString();
            boolean isEmptyCheck = contextString.length() == 0;

            if (!isEmptyCheck && !StringsKt.endsWith(contextString, charSeparator, false)) {
                return new File(contextString + charSeparator + targetFileCached);
            } else {
                return new File(contextString + targetFileCached);
            }
        } else {
            return targetFileCached;
        }
    }

    public static final void writeText(FileOutputStream stream, String text, Charset charset) throws IOException {

        int lengthCount = text.length();

        if (lengthCount >= 16384) {
            CharsetEncoder encoder = charset.newEncoder();

            encoder.onMalformedInput(CodingErrorAction.REPLACE);

            encoder.onUnmappableCharacter(CodingErrorAction.REPLACE);

            int CHUNK_SIZE = 8192;

            CharBuffer charBuffer = CharBuffer.allocate(CHUNK_SIZE);

            float maxBytes = encoder.maxBytesPerChar();

            int calculatedCapacity = CHUNK_SIZE * (int) Math.ceil(maxBytes);

            ByteBuffer byteBuffer = ByteBuffer.allocate(calculatedCapacity);

            int canEncode = 0;

            for (int index = 0; index < text.length(); ) {
                int remainingInBuffer = CHUNK_SIZE - canEncode;
                int remainingInText = text.length() - index;

                int chunkLength = Math.min(remainingInBuffer, remainingInText);

                int endIndex = index + chunkLength;

                char[] charArray = charBuffer.array();

                int destinationOffset = canEncode;
                int endIn = endIndex;

                text.getChars(index, endIn, charArray, destinationOffset);

                int newLimit = chunkLength + canEncode;

                ((Buffer) charBuffer).limit(newLimit);

                boolean isEndOfInput = endIndex == text.length();

                CoderResult result = encoder.encode(charBuffer, byteBuffer, isEndOfInput);

                if (!result.isUnderflow()) {
                    Checks.fail("Check failed.");
                    break;
                }

                stream.write(byteBuffer.array(), 0, byteBuffer.position());

                boolean hasLeftoverBytes = charBuffer.position() != charBuffer.limit();

                canEncode = 1;

                // An unencoded trailing char is carried over to the start of the next chunk.
                if (hasLeftoverBytes) {
                    char leftoverChar = charBuffer.get();
                    charBuffer.put(0, leftoverChar);
                } else {
                    canEncode = 0;
                }

                ((Buffer) charBuffer).clear();
                ((Buffer) byteBuffer).clear();

                index = endIndex;
            }
        } else {
            byte[] encodedBytes = text.getBytes(charset);

            stream.write(encodedBytes);
        }
    }
}
