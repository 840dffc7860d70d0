/*
 * Binds onboarding answer options in the vertical question layout, setting each row's text from
 * the option's English and Chinese wording. The adapter starts with no data.
 */
package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.entity.ShowTextEntity;
import com.bridetia.healthapp.resource.entry.OptionEntry;

import app.features.ViewUtilsKt;

public final class OnboardingQuestionProvider extends com.chad.library.adapter.base.BaseQuickAdapter {
    /** The option tapped whose click animation is still running. */
    public Object pendingSelection;

    public OnboardingQuestionProvider() {
        super(LayoutIds.item_onboarding_question_vert, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        OptionEntry entity = (OptionEntry) item;
        TextView tvName = (TextView) helper.getViewOrNull(ViewIds.tvName);
        if (tvName != null) {
            String optionEn = entity.getOptionEn();
            String optionZh = entity.getOptionZh();
            // Both translations are passed together, and getLocalizedText returns the one that is
            // shown.
            String localizedText = ViewUtilsKt.getLocalizedText(getContext(), new ShowTextEntity(optionEn, optionZh));
            tvName.setText(localizedText);
        }
    }
}
