/*
 * Moves on to another field of a ReflectionEdit when an editor action arrives. It posts, on the
 * chosen field's queue, a task built from the group and that field, and always returns true.
 */
package com.bridetia.healthapp.views;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public final class EditorActionFocusListener implements TextView.OnEditorActionListener {
    public final ReflectionEdit group;
    public final ActionEditText edit;

    public EditorActionFocusListener(ActionEditText edit, ReflectionEdit group) {
        this.group = group;
        this.edit = edit;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = ReflectionEdit.DEFAULT_VALUE;
        // Filled text goes to the next field, if there is one. Empty text goes to the next field
        // only when that field is not the last; otherwise it goes back to the first. For example,
        // with three fields an empty second field leads to field 0, and a filled one to field 2.
        if (textView.getText().length() > 0) {
            int iIndexOf = group.editTexts.indexOf(edit) + 1;
            if (iIndexOf < group.editTexts.size()) {
                TextView textView2 = (EditText) group.editTexts.get(iIndexOf);
                textView2.post(new androidx.activity.v_2(group, 8, textView2));
            }
        } else if (group.editTexts.indexOf(edit) + 1 < group.editTexts.size() - 1) {
            TextView textView3 = (EditText) group.editTexts.get(group.editTexts.indexOf(edit) + 1);
            textView3.post(new androidx.activity.v_2(group, 8, textView3));
        } else {
            TextView textView4 = (EditText) group.editTexts.get(0);
            textView4.post(new androidx.activity.v_2(group, 8, textView4));
        }
        return true;
    }
}
