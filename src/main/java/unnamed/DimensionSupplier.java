package unnamed;

import photoframe.lovecollage.truelove.loveframes.R;
import kotlin.jvm.functions.Function0;

public final class DimensionSupplier implements Function0 {
   public final int kind;
   public final ViewHolderOwner owner;

   public DimensionSupplier(ViewHolderOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return this.owner.getContext().getResources().getDimension(R.dimen.dp_14);
      default:
         ViewHolderOwner owner = this.owner;
         // half of the screen width left after both side spacings
         return (DisplayUtils.getScreenWidth(owner.getContext()) - ((Number)owner.itemSpacing.getValue()).floatValue() * 2.0F) / 2.0F;
      }
   }
}
