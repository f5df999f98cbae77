/*
 * Adds optional page scaling and fading to a ViewPager through a single transformer installed at
 * construction. The setters only change fields that the transformer reads on each later transform,
 * so they take effect on the next scroll.
 */
package com.solrovex.yjsx.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带切换效果的 ViewPager：开启动画时两侧页面缩小，开启渐隐时两侧页面按 fadeFactor 变淡
 */
public class KKViewPager extends ViewPager {

	private static final float MIN_SCALE = 0.85f;

	private boolean animationEnabled;
	private boolean fadeEnabled;
	private float fadeFactor = 0.5f;

	public KKViewPager(Context context) {
		this(context, null);
	}

	public KKViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPageTransformer(false, new PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				// Distance is capped at 1, so pages further off look like the adjacent ones.
				// Example: position -0.4 with both effects on gives scale 0.94 and alpha 0.8 at
				// the default factor.
				float offset = Math.min(1f, Math.abs(position));
				float scale = animationEnabled ? 1f - (1f - MIN_SCALE) * offset : 1f;
				page.setScaleX(scale);
				page.setScaleY(scale);
				page.setAlpha(fadeEnabled ? 1f - fadeFactor * offset : 1f);
			}
		});
	}

	public void setAnimationEnabled(boolean enabled) {
		this.animationEnabled = enabled;
	}

	public void setFadeEnabled(boolean enabled) {
		this.fadeEnabled = enabled;
	}

	public void setFadeFactor(float fadeFactor) {
		this.fadeFactor = fadeFactor;
	}
}
