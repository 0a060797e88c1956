package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class CompositeKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public CompositeKey(Key digestablekey, Key digestablekey1) {
        sourceKey = digestablekey;
        signature = digestablekey1;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messagedigest) {
        sourceKey.updateDiskCacheKey(messagedigest);
        signature.updateDiskCacheKey(messagedigest);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag1 = false;
        boolean flag = flag1;
        if (obj instanceof CompositeKey) {
            obj = (CompositeKey) obj;
            flag = flag1;
            if (sourceKey.equals(((CompositeKey) (obj)).sourceKey)) {
                flag = flag1;
                if (signature.equals(((CompositeKey) (obj)).signature)) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        int i = sourceKey.hashCode() * 31;
        return signature.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("DataCacheKey{sourceKey=");
        stringbuilder.append(sourceKey);
        stringbuilder.append(", signature=");
        stringbuilder.append(signature);
        stringbuilder.append('}');
        return stringbuilder.toString();
    }
}
