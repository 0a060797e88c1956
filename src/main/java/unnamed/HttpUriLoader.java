/*
 * Lets a loader that works on GlideUrl models also load http and https Uri models. handles filters
 * the Uri by its scheme, and buildLoadData turns the Uri into a GlideUrl of its string form,
 * passing the size and options on unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public final class HttpUriLoader implements ModelLoader {

  /** The wrapped loader that loads the data for the URI's string form. */
  public final ModelLoader delegate;

  public HttpUriLoader(ModelLoader delegate) {
    this.delegate = delegate;
  }

  @Override
  public final LoadData buildLoadData(
          Object model, int width, int height, Options options) {
    // The cast throws for any model that is not a Uri, so only models that handles accepted should
    // reach here.
    Uri uri = (Uri) model;
    return delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
  }

  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri) model;
    // A Uri with no scheme gives null, which the set does not contain, so that Uri is refused.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /** Schemes handled by this loader. */
  public static final Set SUPPORTED_SCHEMES =
          Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

}
