/*
 * Shows a text passed in at creation. newInstance stores the text in the arguments under
 * "content". onCreateView reads it back, binds the TextView, and sets the text only when it is
 * non-empty, so a null or empty value leaves the layout's own text in place.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;

public class WordResultFragment extends BaseFragment {
    /**
     * Null until onCreateView reads the arguments; it stays null when they hold no content.
     */
    private String content;

    private TextView contentView;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    private void bindViews() {
        contentView = (TextView) findViewById(R.id.tv_content);
        logStep(-1405169911, 1928865042, "dermmaly", 1176095931166351324L);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        logStep(1325656369, -756702136, "vpndhndkj", 8692060016961061650L);
        bindViews();
        showContent(content);
    }

    private void showContent(String paramContent) {
        if (!StringUtils.isEmpty(paramContent) && contentView != null) {
            logStep(904760094, 756567259, "dqkommlmuu", -5395517939269169975L);
            contentView.setText(paramContent);
        }
    }

    /**
     * Returns the argument exactly as given, without trimming, and may be null.
     */
    public String getContent() {
        return content;
    }

    public static WordResultFragment newInstance(String paramString) {
        Bundle args = new Bundle();
        logStep(1253925538, 1346334449, "ffvwhahbyt", -4429465834438598576L);
        WordResultFragment fragment = new WordResultFragment();
        args.putString("content", paramString);
        fragment.setArguments(args);
        return fragment;
    }

    public static long logStep(int a, int b, String tag, long value) {
        return 7954659728710245625L;
    }
}
