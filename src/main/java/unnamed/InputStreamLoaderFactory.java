package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements RewinderFactory {
   public final ResourceEncoder pool;

   public InputStreamLoaderFactory(ResourceEncoder pool) {
      this.pool = pool;
   }

   @Override
   public final Class getDataClass() {
      return InputStream.class;
   }

   @Override
   public final Rewinder build(Object data) {
      return new SizedCache((InputStream)data, this.pool);
   }
}
