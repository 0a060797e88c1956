package unnamed;

public final class ParserFactory implements LoaderFactory {
    public static volatile SharedParserState SHARED;
    public final int mode;
    public final Object delegate;

    public ParserFactory(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.delegate = new ValueType2(25);
                return;
            case 2:
                this.delegate = new BillingLogger(22);
                return;
            default:
                if (SHARED == null) {
                    synchronized (ParserFactory.class) {
                        if (SHARED == null) {
                            SHARED = new SharedParserState();
                        }
                    }
                }
                SharedParserState modelLoaderFactory = SHARED;
                this.delegate = modelLoaderFactory;
                return;
        }
    }

    @Override
    public final ModelLoader create(LoaderRegistry registry) {
        switch (this.mode) {
            case 0:
                return new ValueLoader((ValueSource) this.delegate, 3);
            case 1:
                return new ValueLoader((ValueType2) this.delegate, 1);
            default:
                return new BillingLoader((BillingLogger) this.delegate);
        }
    }
}
