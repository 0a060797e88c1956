package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends ObjectUtils {

  public static final Pattern metadataPattern = Pattern.compile("", 32);
  public final CharsetDecoder primaryDecoder = CharsetHolder.primaryCharset.newDecoder();
  public final CharsetDecoder fallbackDecoder = CharsetHolder.fallbackCharset.newDecoder();

  @Override
  public final Metadata decodeWith(TimestampedSample input, ByteBuffer buffer) {
    String metadata;
    try {
      metadata = this.primaryDecoder.decode(buffer).toString();
    } catch (CharacterCodingException e) {
      metadata = null;
    } finally {
      this.primaryDecoder.reset();
      ((Buffer) buffer).rewind();
    }

    if (metadata == null) {
      // the second charset is only tried when the first cannot decode the bytes
      try {
        metadata = this.fallbackDecoder.decode(buffer).toString();
      } catch (CharacterCodingException e) {
        metadata = null;
      } finally {
        this.fallbackDecoder.reset();
        ((Buffer) buffer).rewind();
      }
    }

    byte[] rawMetadata = new byte[buffer.limit()];
    buffer.get(rawMetadata);
    if (metadata == null) {
      return new Metadata(new MetadataEntry[]{(MetadataEntry)(new StreamInfoEntry(rawMetadata, (String)null, (String)null))});
    } else {
      String streamTitle = null;
      String streamUrl = null;
      Matcher matcher = metadataPattern.matcher((CharSequence)metadata);
      int i = 0;

      while(matcher.find(i)) {
        String key = matcher.group(1);
        String value = matcher.group(2);
        if (key != null) {
          String lowerKey = ObjectUtils.toLowerAscii(key);
          if (lowerKey.equals("streamurl")) {
            streamUrl = value;
          } else if (lowerKey.equals("streamtitle")) {
            streamTitle = value;
          }
        }

        i = matcher.end();
      }

      return new Metadata(new MetadataEntry[]{(MetadataEntry)(new StreamInfoEntry(rawMetadata, streamTitle, streamUrl))});
    }
  }
}
