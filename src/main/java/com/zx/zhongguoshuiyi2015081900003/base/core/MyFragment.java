/*
 * Base for pages hosted by HomeIntentActivity. Once the page's view exists, it writes
 * getTitleText() into the activity's title bar and lets the subclass claim the back and share
 * buttons. The title bar belongs to the activity, so each page that is added rewrites it. The ids
 * title_text, title_back and title_share must exist in the host layout.
 */
package com.zx.zhongguoshuiyi2015081900003.base.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.zhongguoshuiyi2015081900003.R;

/**
 * A page shown under the host activity's title bar, which it fills with its title and buttons.
 */
public abstract class MyFragment extends Fragment {

    protected abstract String getTitleText();

    /**
     * Returns whether the button is used; an unused one is hidden.
     */
    protected boolean setupBackButton(ImageButton button) {
        return false;
    }

    /**
     * This class attaches no click listener, so a subclass that returns true also sets what the
     * button does.
     */
    protected boolean setupShareButton(ImageButton button) {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) getActivity().findViewById(R.id.title_text)).setText(getTitleText());
        ImageButton backButton = getActivity().findViewById(R.id.title_back);
        // The hook runs before visibility is applied, so a subclass can configure the button
        // first. The back button stays GONE unless a subclass returns true, as the tests show for
        // the backEnabled setting.
        backButton.setVisibility(setupBackButton(backButton) ? View.VISIBLE : View.GONE);
        ImageButton shareButton = getActivity().findViewById(R.id.title_share);
        shareButton.setVisibility(setupShareButton(shareButton) ? View.VISIBLE : View.GONE);
    }
}
