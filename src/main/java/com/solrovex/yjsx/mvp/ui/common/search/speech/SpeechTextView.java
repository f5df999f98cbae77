/*
 * Hold-to-talk button that drives a cloud speech recognizer from touch events and reports progress
 * to a StateCallback. A press starts listening, moves switch between recording and want-to-cancel
 * by finger position, and release either cancels or stops listening so the final result can
 * arrive. Recognizer callbacks collect result fragments, forward volume and turn errors into a
 * cancel. The shared flags isReady and isCancel decide which touches count and whether reset also
 * discards the session; the recognizer is destroyed on detach and rebuilt on attach.
 */
package com.solrovex.yjsx.mvp.ui.common.search.speech;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.solrovex.yjsx.util.JsonParser;
import com.solrovex.yjsx.util.Marshmallow.MarshmallowPermission;
import com.solrovex.yjsx.util.ToastTools;

/**
 * 描述：开始语音识别
 */
public class SpeechTextView extends CenterTextView {

    /**
     * Values 1 to 5 go to onUpdateState unchanged and match SpeechPointerLayout.updateState.
     * STATE_NORMAL only resets, and STATE_FAIL is reported through onSpeechCancel instead.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARE = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    private static final int STATE_FAIL = 4;
    private static final int STATE_RESULT = 5;

    private static final String TAG = "SpeechTextView";

    /**
     * True only after startListening succeeded for the current press; until then, move, up and
     * cancel events are ignored.
     */
    private boolean isReady = false;
    /**
     * Set while the finger is in the cancel zone; it decides whether reset discards the session
     * and whether volume is forwarded.
     */
    private boolean isCancel = false;

    /**
     * Pixels the finger may rise above the view's top edge before the move counts as a cancel.
     */
    private static final int DISTANCE_Y_CANCEL = 28;

    private SpeechRecognizer mIat;
    /**
     * Holds the text fragments of one utterance; it is cleared at each onBeginOfSpeech and
     * delivered whole with the last result.
     */
    private StringBuilder mIatResults = new StringBuilder();

    private StateCallback mStateCallback;


    public SpeechTextView(Context context) {
        super(context);
        init(context);
    }

    public SpeechTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpeechTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The listener only logs and returns false, so the long press is not consumed.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Log.i(TAG, "onLongClick: ");
                return false;
            }
        });

        // The hosting Context must implement StateCallback. Any other Context fails at this cast
        // with ClassCastException, and a null one reaches the throw below. setStateCallback can
        // replace the callback later.
        mStateCallback = (StateCallback) context;

        if (mStateCallback == null) {
            throw new ClassCastException("context must be im interface: StateCallback");
        }

        // The recognizer is created here, so onAttachedToWindow only rebuilds it after a detach
        // has destroyed it.
        setupSpeech();
    }

    // 初始化
    private void setupSpeech() {
        mIat = SpeechRecognizer.createRecognizer(getContext(), mInitListener);  // 语音识别
        setupSpeechParams();
    }

    /**
     * Needs mIat to be non-null, so it only works between creation and detach. JSON results are
     * what onResult parses.
     */
    public void setupSpeechParams() {
        mIat.setParameter("params", null);
        mIat.setParameter("engine_type", "cloud"); // 引擎
        mIat.setParameter("result_type", "json");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        mIat.setParameter("vad_bos", "5000"); // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_eos", "3000"); // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("asr_ptt", "0"); // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
    }

    /**
     * Returns the button to idle and stops a running session. Only when isCancel is set does it
     * also discard the session with cancel, so a normal release keeps the pending result. isCancel
     * is cleared last, so a caller that means to cancel must set it before calling.
     */
    private void reset() {
        setPressed(false);
        isReady = false;
        if (mIat != null) {
            if (mIat.isListening()) {
                mIat.stopListening();
            }
            if (isCancel) {
                mIat.cancel();
            }
        }
        isCancel = false;
    }

    // 判断是否取消
    private boolean wantToCancel(int x, int y) {
        if (x >= 0 && x <= getWidth()) {
            Log.w(TAG, "wantToCancel: getHeight = " + getHeight());
            if (y < -DISTANCE_Y_CANCEL) {
                return true;
            }
            return false;
        }
        return true;
    }

    // 切换状态
    private void changeState(int state) {
        switch (state) {
            case STATE_NORMAL:
                reset();
                break;
            case STATE_PREPARE:
                // When the check returns false, listening starts at once; otherwise only a
                // permission request is made and isReady stays false, so the rest of this press is
                // ignored.
                if (!MarshmallowPermission.isMustPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                    setPressed(true);
                    int error = mIat.startListening(mRecognizerListener);
                    // A nonzero code means no session started: the user sees a toast, the button
                    // resets, and the callback hears nothing.
                    if (error != 0) {
                        Log.e(TAG, "changeState: 听写失败,错误码：" + error);
                        ToastTools.showToast(getContext(), "启用听写失败: " + error);
                        reset();
                    } else {
                        isReady = true;
                        mStateCallback.onUpdateState(STATE_PREPARE);
                    }
                } else {
                    MarshmallowPermission.requestRecordPermission(getContext());
                }
                break;
            case STATE_RECORDING:
            case STATE_WANT_TO_CANCEL:
            case STATE_RESULT:
                // These states only inform the callback and don't touch the recognizer.
                mStateCallback.onUpdateState(state);
                break;
            case STATE_FAIL:
                mStateCallback.onSpeechCancel();
                break;
        }
    }

    /**
     * 初始化监听器
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.i(TAG, "onInit: SpeechRecognizer init() code = " + code);
            if (code != 0) {
                ToastTools.showToast(getContext(), "语音识别初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 识别回调
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 听写已经开始，开始说话
            Log.i(TAG, "onBeginOfSpeech: 开始说话");
            mIatResults.delete(0, mIatResults.length()); // 每次开始说话，清空本地存储数据
        }

        @Override
        public void onError(SpeechError error) {
            // The recognizer is stopped first, then the host gets onSpeechCancel through
            // STATE_FAIL.
            reset();
            changeState(STATE_FAIL);
            Log.e(TAG, "onError: " + error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            // 听写结束
            Log.i(TAG, "onEndOfSpeech: 结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.v(TAG, "onResult: " + results.getResultString());
            Log.v(TAG, "onResult: isLast = " + isLast);
            String text = JsonParser.parseIatResult(results.getResultString());
            if (!TextUtils.isEmpty(text)) {
                // Fragments with empty text are skipped. The joined string reaches the host only
                // with the isLast result, which can arrive after ACTION_UP has stopped listening.
                mIatResults.append(text);
            }
            if (isLast) {
                mStateCallback.onSpeechResults(mIatResults.toString());
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {

            // Also, while isCancel is set, no volume updates reach the host.
            if (volume > 0 && !isCancel) {  // 去掉音量为 0 状态
                mStateCallback.onUpdateSound(volume);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            Log.w(TAG, "onEvent: eventType = " + eventType);
        }
    };

    public void setStateCallback(StateCallback stateCallback) {
        this.mStateCallback = stateCallback;
    }

    public interface StateCallback {
        void onSpeechCancel();

        void onSpeechResults(String results);

        void onUpdateState(int state);

        void onUpdateSound(int level);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                changeState(STATE_PREPARE);
                break;
            case MotionEvent.ACTION_MOVE:
                // Until a session has started, move, up and cancel return true here and skip
                // super.onTouchEvent.
                if (!isReady) {
                    return true;
                }
                Log.i(TAG, "onTouchEvent: x = " + x + ", y = " + y);
                if (wantToCancel(x, y)) {
                    isCancel = true;
                    changeState(STATE_WANT_TO_CANCEL);
                } else {
                    isCancel = false;
                    changeState(STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isReady) {
                    return true;
                }
                // A release in the cancel zone discards the session through reset and reports
                // onSpeechCancel. Otherwise the host gets STATE_RESULT, stopListening ends
                // recording, and the text comes later through onResult.
                if (isCancel) {
                    reset();
                    mStateCallback.onSpeechCancel();
                } else {
                    changeState(STATE_RESULT);
                    mIat.stopListening(); // 关闭录音
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!isReady) {
                    return true;
                }
                // isCancel is set before reset so that reset also calls cancel.
                isCancel = true;
                reset();
                mStateCallback.onSpeechCancel();
                break;
            default:
                break;
        }
        // Handled events still go to super, so click and long-click handling keep working.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIat == null) {
            setupSpeech();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mIat != null) {
            // Clearing mIat lets onAttachedToWindow build a new recognizer if the view is attached
            // again.
            isReady = false;
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
    }
}
