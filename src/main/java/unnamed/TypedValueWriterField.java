package unnamed;

import java.util.Objects;

public final class TypedValueWriterField extends InsetsController
{
    public final int valueKind;
    public final String fieldName;
    public final ValueType2 valueType;
    public final boolean isAttribute;

    public TypedValueWriterField(int valueKind, String fieldName, boolean isAttribute)
    {
        this.valueKind = valueKind;
        switch (valueKind)
        {
            case 1:
                this.valueType = ValueType2.INSTANCE;
                this.fieldName = Objects.requireNonNull(fieldName, "name == null");
                this.isAttribute = isAttribute;
                break;

            case 2:
                this.valueType = ValueType2.INSTANCE;
                this.fieldName = Objects.requireNonNull(fieldName, "name == null");
                this.isAttribute = isAttribute;
                break;

            default:
                this.valueType = ValueType2.INSTANCE;
                this.fieldName = Objects.requireNonNull(fieldName, "name == null");
                this.isAttribute = isAttribute;
                break;
        }
    }

    @Override
    public final void write(JsonWriter value1, Object value2)
    {
        switch (valueKind)
        {
            case 0:
                if (value2 == null)
                    break;
                String val = value2.toString();
                if (val == null)
                    break;
                value1.addValue(fieldName, val, isAttribute);
                break;

            case 1:
                if (value2 == null)
                    break;
                String val1 = value2.toString();
                if (val1 == null)
                    break;
                value1.appendValue(fieldName, val1, isAttribute);
                break;

            default:
                if (value2 == null)
                    break;
                String val2 = value2.toString();
                if (val2 == null)
                    break;
                value1.putValue(fieldName, val2, isAttribute);
                break;
        }
    }
}
