package unnamed;

import photoframe.lovecollage.truelove.loveframes.R;

public final class DimensionSupplier implements ClickCallback2 {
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
