/*
 * A TextView drawn in Barlow SemiBold Italic from the app's assets whose wrap_content width is
 * fitted to its text. onMeasure lets TextView measure first, then setFontWidthHeight keeps that
 * height and, when the width is AT_MOST, uses getLineLength plus a small margin.
 */
package com.altetro.hydrogenride.widget.FontTextView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.utils.DisplayUtil;

public class TextViewBarlowSemiBoldItalic extends TextView {

	/**
	 * Stored by init from every constructor so the measuring helpers can reach assets and
	 * resources.
	 */
	private Context context;

	public TextViewBarlowSemiBoldItalic(Context context) {
		super(context);
		init(context);
	}

	public TextViewBarlowSemiBoldItalic(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TextViewBarlowSemiBoldItalic(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context=context;
		if (!isInEditMode()) {
			Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
					"font/Barlow-SemiBoldItalic.ttf");
			setTypeface(faceThin);
		}
	}

	/**
	 * 重写onMeasure方法，设置TextView的宽高
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Has to come first: it sets the measured height reused by the adjustment below.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setFontWidthHeight(widthMeasureSpec,heightMeasureSpec);
	}

	/**
	 * 根据传入此布局的计算模式自适应Wrap_Content宽度的TextView
	 */
	private void setFontWidthHeight(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		//textView当前的高度
		int textViewNowHeight = getMeasuredHeight();

		String textStr = getText().toString();
		TextPaint textPaint = new TextPaint();
		textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity*DisplayUtil.px2sp(context,getTextSize()));
		float textViewNowWidth = getLineLength(textStr,getTextSize());

		// Only an AT_MOST width is changed; EXACTLY or UNSPECIFIED keep the size from super. Width
		// is the smaller of widthSize and text width plus DisplayUtil.dip2px of R.dimen.dp_0_5:
		// with a margin of 2, text 120 yields 122 under widthSize 300 but 100 under widthSize 100.
		if (widthMode == MeasureSpec.AT_MOST) {
			// 当前控件是warp_content属性
			setMeasuredDimension(
					MeasureSpec.makeMeasureSpec(widthSize > (textViewNowWidth+ DisplayUtil.dip2px(context,context.getResources().getDimension(R.dimen.dp_0_5))) ? (int) (textViewNowWidth+ DisplayUtil.dip2px(context,context.getResources().getDimension(R.dimen.dp_0_5))) : widthSize, widthMode),
					MeasureSpec.makeMeasureSpec(textViewNowHeight, heightMode));
		}
	}
	/**
	 * 获取当前字符串在此样式下的长度
	 */
	public int getLineLength(String text,float textSize){
		// Measures the string as a single line with a newly loaded copy of this font at the given
		// size, then truncates the float width.
		Paint paint =new Paint();
		Typeface faceThin = Typeface.createFromAsset(context.getAssets(),
				"font/Barlow-SemiBoldItalic.ttf");
		paint.setTypeface(faceThin);
		paint.setTextSize(textSize);
		return (int) paint.measureText(text);
	}
}
