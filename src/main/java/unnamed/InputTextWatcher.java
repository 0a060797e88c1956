package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.jalralin.collagemaker.fragment.commonfragment.RedeemCodeDialog;
import com.jalralin.collagemaker.fragment.imagefragment.EditInputPromptFragment;

public final class InputTextWatcher implements TextWatcher {
   public final int mode;
   public final Object target;

   public InputTextWatcher(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   private final void handleFirst(int start, int before, int count, CharSequence text) {
   }

   private final void handleFourth(int start, int before, int count, CharSequence text) {
   }

   private final void handleSecond(int start, int before, int count, CharSequence text) {
   }

   private final void handleThird(int start, int before, int count, CharSequence text) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (this.mode) {
         case 0: {
            Object object = this.target;
            if (TextUtils.isEmpty(editable)) {
               View tvTextNum = ((EditInputPromptFragment)object).getVb().tvTextNum;
               if (tvTextNum != null) {
                  if (tvTextNum.getVisibility() != 8)
                     tvTextNum.setVisibility(8);
               }
               View btnDelete = ((EditInputPromptFragment)object).getVb().btnDelete;
               if (btnDelete != null) {
                  if (btnDelete.getVisibility() != 8)
                     btnDelete.setVisibility(8);
               }
               ((EditInputPromptFragment)object).getVb().btnGenerate.setAlpha(0.59f);
               ((EditInputPromptFragment)object).getVb().btnGenerate.setEnabled(false);
            } else {
               View tvTextNum = ((EditInputPromptFragment)object).getVb().tvTextNum;
               if (tvTextNum != null) {
                  if (tvTextNum.getVisibility() != 0)
                     tvTextNum.setVisibility(0);
               }
               View btnDelete = ((EditInputPromptFragment)object).getVb().btnDelete;
               if (btnDelete != null) {
                  if (btnDelete.getVisibility() != 0)
                     btnDelete.setVisibility(0);
               }
               ((EditInputPromptFragment)object).getVb().tvTextNum.setText(String.valueOf(editable.length()));
               ((EditInputPromptFragment)object).getVb().btnGenerate.setAlpha(1.0f);
               ((EditInputPromptFragment)object).getVb().btnGenerate.setEnabled(true);
            }
            String string = "";
            if (editable != null) {
               string = editable.toString();
               if (string == null)
                  string = "";
            }
            ((EditInputPromptFragment)object).updateLabelAdapterSelectStatus(string);
            break;
         }
         case 1:
            editable.getClass();
            break;
         default: {
            Object object = this.target;
            boolean blank;
            if (editable == null || StringUtils.isBlank(editable)) {
               blank = true;
            } else {
               blank = false;
            }
            ((RedeemCodeDialog)object).getVb().btnRedeem.setEnabled(blank ^ true);
            break;
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
      switch (this.mode) {
         case 0:
            break;
         case 1:
            charsequence.getClass();
            break;
         default:
            break;
      }
   }

   @Override
   public final void onTextChanged(CharSequence charsequence, int start, int before, int count) {
      switch (this.mode) {
         case 0:
            break;
         case 1:
            charsequence.getClass();
            if (charsequence.toString().length() > 0) {
               TextView textview = (TextView) this.target;
               textview.getClass();
               textview.setClickable(true);
               textview.setEnabled(true);
               textview.setTextColor(Color.rgb(255, 79, 140));
               break;
            }
            TextView textview = (TextView) this.target;
            textview.getClass();
            textview.setClickable(false);
            textview.setEnabled(false);
            textview.setTextColor(Color.argb(66, 0, 0, 0));
            break;
         default:
            break;
      }
   }
}
