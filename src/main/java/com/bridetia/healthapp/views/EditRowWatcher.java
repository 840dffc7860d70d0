/*
 * Keeps a ReflectionEdit's list of text fields sized to what the user types. Each edit to a field
 * runs afterTextChanged, which reads the container's shared editTexts list. When the last field
 * gains text, a blank field is appended, up to 50 fields in total. When the second-to-last field
 * is cleared, the empty fields just before it and the empty last field are removed, both from the
 * view and from the list.
 */
package com.bridetia.healthapp.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EditRowWatcher implements TextWatcher {
   public final ActionEditText editText;
   public final ReflectionEdit container;

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public EditRowWatcher(ActionEditText editText, ReflectionEdit container) {
      super();
      this.editText = editText;
      this.container = container;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      CharSequence text = this.editText.getText();
      ReflectionEdit container = this.container;
      if (text != null && text.length() == 0) {
         // A lone field is never removed, so clearing the only field changes nothing.
         if (container.editTexts.size() > 1) {
            CopyOnWriteArrayList editTexts = container.editTexts;
            int nextIndex = editTexts.indexOf(this.editText) + 1;
            // This branch acts only when the cleared field is second to last. Clearing a field
            // anywhere else leaves the list as it is.
            if (nextIndex == editTexts.size() - 1) {
               EditText nextEdit = (EditText)editTexts.get(nextIndex);
               // walk back over the empty fields in front of this one
               int previousIndex = nextIndex - 2;

               EditText previousEdit;
               // Each removal shifts the later items left, so stepping previousIndex down still
               // reaches the next earlier field. Example: fields [A, "", "", X, ""] with X just
               // cleared gives index 3 and nextIndex 4. Indices 2 and 1 are removed, A stops the
               // walk, and the empty last field goes too, leaving [A, X].
               while(previousIndex >= 0 && previousIndex < editTexts.size() && (previousEdit = (EditText)editTexts.get(previousIndex)).getText().length() == 0) {
                  container.removeView(previousEdit);
                  editTexts.remove(previousEdit);
                  --previousIndex;
               }

               if (nextEdit.getText().length() == 0) {
                  container.removeView(nextEdit);
                  editTexts.remove(nextEdit);
               }
            }
         }
      } else {
         int index = container.editTexts.indexOf(this.editText);
         CopyOnWriteArrayList editTexts = container.editTexts;
         // Typing into the last field appends a blank field after it. Once there are 50 fields, no
         // more are added.
         if (index == editTexts.size() - 1 && editTexts.size() < 50) {
            container.addEditor((String)null);
         }
      }
   }
}
