package unnamed;

import java.io.InputStream;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class InputStreamLoaderFactory implements DataRewinder.Factory {
   public final ArrayPool pool;

   public InputStreamLoaderFactory(ArrayPool pool) {
      this.pool = pool;
   }

   @Override
   public final Class getDataClass() {
      return InputStream.class;
   }

   @Override
   public final DataRewinder build(Object data) {
      return new InputStreamRewinder((InputStream)data, this.pool);
   }
}
