/*
 * Builds a single header row: a content block holding a left label, a right label and an arrow
 * image, with a thin grey divider placed below it. The constructor reads the ExpandParent
 * attributes into fields, builds the views in createViews, resolves the ellipsize mode, and adds
 * the divider anchored to the content block's id. Only after that does it apply the margin fields
 * to the layout params that createViews attached. The public methods change the label texts or the
 * arrow image later and expose the left TextView.
 */
package com.lanveria.customer.service.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.utils.DensityUtil;

public class ExpandedParentLayout extends RelativeLayout {
	/**
	 * Kept for the dp-to-pixel padding conversion in applyLeftMargins.
	 */
	private Context context;

	private int leftMarginTop = 0;
	private int leftMarginBottom = 0;
	/**
	 * The margins' defaults count as dp and are turned into pixels when the attributes, which give
	 * pixels, are read.
	 */
	private int leftMarginLeft = 15;

	private String leftLabelText;
	private float leftTextSize = 15; // sp
	private int leftTextColor = 0;
	private int leftMaxEms = 8;

	private boolean leftSingleLine = true;

	/**
	 * Chooses the mode in applyEllipsize: 1 is end, 2 start, 3 middle, 4 marquee. The default of 1
	 * truncates at the end.
	 */
	private int ellipsizeType = 1;
	private TruncateAt ellipsizeMode;

	private int rightMarginRight = 15;
	private int rightMarginTop = 0;
	private int rightMarginBottom = 0;

	private String rightLabelText;
	private float rightTextSize = 15; // sp
	private int rightTextColor = 0;

	private int arrowMarginRight = 15;
	private int arrowMarginTop = 0;
	private int arrowMarginBottom = 0;
	private boolean arrowAlignRight = true;
	private int arrowSrcRes = R.drawable.lanveria_kefu_up_icon;

	/**
	 * Used directly as the content block's height in pixels, with no attribute and no dp
	 * conversion.
	 */
	private int contentHeight = 90; // 内容高度

	private RelativeLayout contentLayout;
	private RelativeLayout.LayoutParams contentParams;

	private TextView leftTextView;
	private TextView rightTextView;
	private ImageView arrowIcon;

	private RelativeLayout.LayoutParams leftTextParams;
	private RelativeLayout.LayoutParams rightTextParams;
	private RelativeLayout.LayoutParams arrowParams;

	public ExpandedParentLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
	}

	public ExpandedParentLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandParent);

		leftMarginTop = a.getDimensionPixelSize(R.styleable.ExpandParent_parentLMarginTop, leftMarginTop);
		leftMarginBottom = a.getDimensionPixelSize(R.styleable.ExpandParent_parentLMarginBottom, leftMarginBottom);
		// With no attribute, the left margin is dip2px of the 15 dp default; an attribute that is
		// set replaces it as a pixel size.
		leftMarginLeft = a.getDimensionPixelSize(R.styleable.ExpandParent_parentLMarginLeft, DensityUtil.dip2px(context, leftMarginLeft));

		leftLabelText = a.getString(R.styleable.ExpandParent_parentLText);
		// The text sizes come in pixels and the views take sp.
		float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		// Example: at scaledDensity 3 the 15 sp default becomes 45 px and divides back to 15 sp;
		// an attribute of 36 px gives 12 sp.
		leftTextSize = a.getDimension(R.styleable.ExpandParent_parentLTextSize, leftTextSize * scaledDensity) / scaledDensity;
		leftTextColor = a.getColor(R.styleable.ExpandParent_parentLTextColor, leftTextColor);

		leftMaxEms = a.getDimensionPixelSize(R.styleable.ExpandParent_parentLTextMaxEms, leftMaxEms);
		leftSingleLine = a.getBoolean(R.styleable.ExpandParent_parentLSingleLine, leftSingleLine);
		ellipsizeType = a.getInt(R.styleable.ExpandParent_parentLTextEllipSize, ellipsizeType);

		rightMarginRight = a.getDimensionPixelSize(R.styleable.ExpandParent_parentRMarginRight, DensityUtil.dip2px(context, rightMarginRight));
		rightMarginTop = a.getDimensionPixelSize(R.styleable.ExpandParent_parentRMarginTop, rightMarginTop);
		rightMarginBottom = a.getDimensionPixelSize(R.styleable.ExpandParent_parentRMarginBottom, rightMarginBottom);

		rightLabelText = a.getString(R.styleable.ExpandParent_parentRText);
		rightTextSize = a.getDimension(R.styleable.ExpandParent_parentRTextSize, rightTextSize * scaledDensity) / scaledDensity;
		rightTextColor = a.getColor(R.styleable.ExpandParent_parentRTextColor, rightTextColor);

		arrowMarginRight = a.getDimensionPixelSize(R.styleable.ExpandParent_parentIMarginRight, DensityUtil.dip2px(context, arrowMarginRight));
		arrowMarginTop = a.getDimensionPixelSize(R.styleable.ExpandParent_parentIMarginTop, arrowMarginTop);
		arrowMarginBottom = a.getDimensionPixelSize(R.styleable.ExpandParent_parentIMarginBottom, arrowMarginBottom);
		// Decides whether createViews applies ALIGN_PARENT_RIGHT to the arrow.
		arrowAlignRight = a.getBoolean(R.styleable.ExpandParent_parentIAlignParentRight, arrowAlignRight);
		arrowSrcRes = a.getResourceId(R.styleable.ExpandParent_parentISrc, arrowSrcRes);

		a.recycle();

		// createViews must come first, because the divider needs contentLayout's id and the
		// apply*Margins methods edit the params it attached. applyEllipsize must also come before
		// applyLeftMargins, which passes ellipsizeMode to the left text.
		createViews(context);
		applyEllipsize();

		View divider = new View(context);
		divider.setBackgroundColor(Color.parseColor("#9b9b9b"));
		LayoutParams dividerParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, DensityUtil.lineDpToPx(context, 1.0F));
		// Anchored BELOW the content block so that the line sits under the row instead of at the
		// layout's top.
		dividerParams.addRule(RelativeLayout.BELOW, contentLayout.getId());
		addView(divider, dividerParams);

		applyLeftMargins();
		applyRightMargins();
		applyArrowMargins();
	}

	private void applyEllipsize() {
		// Any other value leaves ellipsizeMode null, and setEllipsize(null) then turns ellipsizing
		// off for the left text.
		switch (ellipsizeType) {
		case 1:
			ellipsizeMode = TruncateAt.valueOf("END");
			break;
		case 2:
			ellipsizeMode = TruncateAt.valueOf("START");
			break;
		case 3:
			ellipsizeMode = TruncateAt.valueOf("MIDDLE");
			break;
		case 4:
			ellipsizeMode = TruncateAt.valueOf("MARQUEE");
			break;
		}
	}

	private void createViews(Context context) {

		contentLayout = new RelativeLayout(context);
		// A fixed id lets the divider anchor below this block. The id only needs to be unique
		// among this layout's children.
		contentLayout.setId(888);
		contentParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, contentHeight);
		addView(contentLayout, contentParams);

		// 左边文字
		leftTextView = new TextView(context);
		leftTextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		leftTextParams.addRule(RelativeLayout.CENTER_VERTICAL);

		leftTextView.setText(leftLabelText);
		leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftTextSize);
		leftTextView.setTextColor(leftTextColor);
		leftTextView.setMaxEms(leftMaxEms);
		if (leftSingleLine == true) {
			leftTextView.setSingleLine();
		}

		arrowIcon = new ImageView(context);
		// Id 1 lets the right text anchor LEFT_OF the arrow.
		arrowIcon.setId(1);
		arrowParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// RelativeLayout.TRUE applies the rule without an anchor; 0 leaves it off.
		arrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, arrowAlignRight ? RelativeLayout.TRUE : 0);
		arrowParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		arrowIcon.setImageResource(arrowSrcRes);

		rightTextView = new TextView(context);
		rightTextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Placed left of the arrow, so the right text moves with the arrow's position and right
		// margin.
		rightTextParams.addRule(RelativeLayout.LEFT_OF, arrowIcon.getId());
		rightTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		rightTextView.setText(rightLabelText);
		rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSize);
		rightTextView.setTextColor(rightTextColor);

		// 添加
		contentLayout.addView(leftTextView, leftTextParams);
		contentLayout.addView(rightTextView, rightTextParams);
		contentLayout.addView(arrowIcon, arrowParams);

	}

	private void applyLeftMargins() {
		LayoutParams layoutParams = (LayoutParams) leftTextView
				.getLayoutParams();
		// The params fetched here are the ones createViews attached; setLayoutParams applies the
		// changed margins.
		layoutParams.leftMargin = leftMarginLeft;
		layoutParams.topMargin = leftMarginTop;
		layoutParams.bottomMargin = leftMarginBottom;


		leftTextView.setLayoutParams(layoutParams);

		// Padding of 2 dp on top and 7 dp on the right is converted to pixels before it is
		// applied.
		int top = DensityUtil.dip2px(context, 2.0F);
		int right = DensityUtil.dip2px(context, 7.0F);
		leftTextView.setPadding(0, top, right, 0);
		leftTextView.setEllipsize(ellipsizeMode);
	}

	private void applyRightMargins() {
		LayoutParams layoutParams = (LayoutParams) rightTextView
				.getLayoutParams();
		layoutParams.rightMargin = rightMarginRight;
		layoutParams.topMargin = rightMarginTop;
		layoutParams.bottomMargin = rightMarginBottom;
		rightTextView.setLayoutParams(layoutParams);
	}

	private void applyArrowMargins() {
		LayoutParams layoutParams = (LayoutParams) arrowIcon
				.getLayoutParams();
		layoutParams.rightMargin = arrowMarginRight;
		layoutParams.topMargin = arrowMarginTop;
		layoutParams.bottomMargin = arrowMarginBottom;
		arrowIcon.setLayoutParams(layoutParams);
	}

	public void setLeftText(String text) {
		// These setters change only what is shown; the fields read from attributes stay as they
		// were.
		leftTextView.setText(text);
	}

	public void setRightText(String text) {
		rightTextView.setText(text);
	}

	/**
	 * Returns the live view, so callers can restyle the left label directly.
	 */
	public TextView getLeftTextView() {
		return leftTextView;
	}

	public void setArrowImage(int id) {
		arrowIcon.setImageResource(id);
	}
}
