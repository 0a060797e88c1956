package unnamed;

import android.content.Context;
import com.jalralin.collagemaker.activity.DummyActivity;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Moved out of ErrorReporter.java unchanged (core1): the members and cases of the merged class that no reached caller
 * creates or calls. Reached callers make kinds 11-22 (DummyActivity's Flutter message handlers, handleRequest) and
 * kind 6 (RectCalculator's Firebase transport transformer, apply), and call the static fail helpers. The rest were
 * Media3 codec scoring and container magic checks, Firebase component providers and config consumers, and kinds
 * 1-3 of apply (pair halves, a catalog copy), over classes declared nowhere. Kept here, in not-built.txt, as the
 * record of those members. Later also apply (ValueMapper, kinds 6 and default), once core2 parked its one creator,
 * RectCalculator's transport transformer. The nested class declares the field they use, named as in the class.
 */
final class ErrorReporterVendored {
    static class ErrorReporter implements CodecScorer, ValueSupplier, ConfigProvider, FramePredicate, ConsumerNode, ValueMapper {
    public int kind;

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 6: {
                final MessageRecord record = (MessageRecord) o;
                final RecordWriter writer = RecordWriters.DEFAULT;
                final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    writer.write(record, stream);
                } catch (IOException e) {
                    // A failed write yields whatever bytes were written so far.
                }
                // Kind 6 serialises the record into a byte array; it never throws for a write
                // failure.
                return stream.toByteArray();
            }
            default:
                // Any other kind passes the input through, but it must be a ResultValue or the
                // cast throws.
                return (ResultValue) o;
        }
    }

    @Override
    public ProviderFactory2[] createProviders() {
        // Kind 9 and kind 23 get their own provider; every other kind gets the primary provider.
        switch (this.kind) {
            case 9:
                return new ProviderFactory2[]{new FlaggedProvider(ProviderDefaults.DEFAULT_SOURCE, 16)};
            case 23:
                return new ProviderFactory2[]{new AlternateProvider()};
            default:
                return new ProviderFactory2[]{new PrimaryProvider()};
        }
    }

    @Override
    public int isSoftwareCodec(final Object o) {
        // Returns 1 for a codec whose name starts with the checked prefix, otherwise 0.
        return ((CodecInfo) o).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public boolean matchesMagic(final int n, final int n2, final int n3, final int n4, final int n5) {
        // With n equal to 2, the last value is not checked in either alternative.
        return (n2 == 67 && n3 == 79 && n4 == 77 && (n5 == 77 || n == 2)) || (n2 == 77 && n3 == 76 && n4 == 76 && (n5 == 84 || n == 2));
    }

    /**
     * Configuration is ignored for every kind.
     */
    @Override
    public void onConfigure(final Supplier2 supplier2) {
    }
    

    // From apply's switch (kinds 1-3):
    public Object apply(final Object o) {
        switch (this.kind) {
            case 1:
                // Kinds 1 and 2 pick one half of a ValuePair. A non-pair input throws
                // ClassCastException.
                return ((ValuePair) o).first;
            case 2:
                return ((ValuePair) o).second;
            case 3: {
                // Kind 3 copies a mapped view of the snapshot's elements into a new registry.
                final ElementList elements = ((ListSource) o).snapshot().elements;
                final ElementMapper mapper = new ElementMapper(15);
                return CatalogRegistry.copyOf(elements != null ? new MappedList(elements, mapper) : new MappedIterable(elements, mapper));
            }
        }
        return null;
    }
    }
}
