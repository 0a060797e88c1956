package unnamed;

/**
 * The screen a crop view works for (CropImageView.setCropImage). The crop view takes touches only once it has one;
 * the crop page's controller is it.
 */
public interface CropImageHost {
}
