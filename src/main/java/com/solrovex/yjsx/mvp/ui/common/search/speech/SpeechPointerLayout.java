/*
 * Overlay shown while the speech button is held: an image, a hint line and a progress bar, all
 * inflated from one layout. updateState switches between the recording, want-to-cancel, failure
 * and waiting-for-result looks. updateSound swaps the image by volume. Its state numbers 1 to 5
 * match the STATE_ constants of SpeechTextView in this package.
 */
package com.solrovex.yjsx.mvp.ui.common.search.speech;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;

/**
 * 描述：录音中 界面
 */
public class SpeechPointerLayout extends ConstraintLayout {

    private ImageView ivImg;
    private TextView tvDesc;
    private ProgressBar pbRcg;

    public SpeechPointerLayout(Context context) {
        super(context);
        init(context);
    }

    public SpeechPointerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpeechPointerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * The child lookups only work after inflate has attached the layout to this view, and the
     * overlay starts in state 1.
     */
    private void init(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_speech_pointer, this);
        ivImg = findViewById(R.id.img_speech_left);
        tvDesc = findViewById(R.id.tv_speech_desc);
        pbRcg = findViewById(R.id.pb_speech_bar);
        updateState(1);
    }


    /**
     * States 1 and 2 show the lowest volume image with the pull-to-cancel hint, 3 the cancel image
     * and 4 the failure image. State 5 hides image and hint and shows the progress bar. Any other
     * number leaves the views as they were.
     */
    public void updateState(int state) {
        switch (state) {
            case 1:
            case 2:
                ivImg.setImageResource(R.drawable.speech_value_1);
                tvDesc.setText(R.string.pull_cancel_speech);
                switchView(true);
                break;
            case 3:
                ivImg.setImageResource(R.drawable.speech_cancel);
                tvDesc.setText(R.string.release_cancel_speech);
                switchView(true);
                break;
            case 4:
                ivImg.setImageResource(R.drawable.speech_fail);
                tvDesc.setText(R.string.get_speech_fail);
                switchView(true);
                break;
            case 5:
                switchView(false);
                break;
        }
    }

    /**
     * Image and hint always share one visibility and the progress bar takes the opposite one.
     * INVISIBLE keeps their space in the layout, so nothing shifts when switching.
     */
    private void switchView(boolean isRecord) {
        ivImg.setVisibility(isRecord ? VISIBLE : INVISIBLE);
        tvDesc.setVisibility(isRecord ? VISIBLE : INVISIBLE);
        pbRcg.setVisibility(isRecord ? INVISIBLE : VISIBLE);
    }

    /**
     * The level is clamped to 1..9, and then each pair of levels shares an image. For example, 0
     * becomes 1 and gives speech_value_1, 6 gives speech_value_4, and 12 becomes 9 and gives
     * speech_value_5. Only the image changes, not any visibility.
     */
    public void updateSound(int level) {
        if (level < 1) {
            level = 1;
        }
        if (level > 9) {
            level = 9;
        }
        switch (level) {
            case 1:
                ivImg.setImageResource(R.drawable.speech_value_1);
                break;
            case 2:
            case 3:
                ivImg.setImageResource(R.drawable.speech_value_2);
                break;
            case 4:
            case 5:
                ivImg.setImageResource(R.drawable.speech_value_3);
                break;
            case 6:
            case 7:
                ivImg.setImageResource(R.drawable.speech_value_4);
                break;
            case 8:
            case 9:
                ivImg.setImageResource(R.drawable.speech_value_5);
                break;
        }
    }
}
