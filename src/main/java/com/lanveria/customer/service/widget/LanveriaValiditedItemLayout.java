/*
 * A labelled input row that inflates a layout holding a tip label, an EditText, an indicator
 * image, an error text and a result view. Styled attributes configure these children after
 * inflation. When enabled, a focus listener and a text watcher are attached, and both are given
 * this layout. isValid combines an optional InputValidator with the result view's visibility and
 * the input being non-empty.
 */
package com.lanveria.customer.service.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;

/**
 *可校验的布局项
 */
public class LanveriaValiditedItemLayout extends LinearLayout {

	private View rootView;
	private TextView tipView;
	private EditText inputView;
	private ImageView indicatorView;
	private TextView errorView;
	/**
	 * Package-private, so same-package classes such as the listeners created with this layout can
	 * reach the result view and validator.
	 */
	View resultView;
	InputValidator validator;

	public LanveriaValiditedItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Must run before applyAttributes, which writes into the child views that initViews looks
		// up.
		initViews(context);
		applyAttributes(context, attrs);
	}

	private void applyAttributes(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.validited, 0, 0);

		boolean isEnabled = typedArray.getBoolean(
				R.styleable.validited_enabled, true);
		String tipText = typedArray
				.getString(R.styleable.validited_tipText);
		boolean isShowPic = typedArray.getBoolean(R.styleable.validited_isShowPic,
				false);
		String errorText = typedArray
				.getString(R.styleable.validited_errorText);
		String editTextHint = typedArray
				.getString(R.styleable.validited_editTextHint);
		Drawable background = typedArray
				.getDrawable(R.styleable.validited_indicatorBackgroud);
		int inputType = typedArray.getInt(R.styleable.validited_inputType,
				InputType.TYPE_CLASS_TEXT);
		int inputId = typedArray.getResourceId(R.styleable.validited_editTextId,
				R.id.et_validited_input);

		typedArray.recycle();

		indicatorView.setBackgroundDrawable(background);
		if (isShowPic)
			indicatorView.setVisibility(View.VISIBLE);
		else
			indicatorView.setVisibility(View.GONE);

		// An empty or missing tipText hides the label; otherwise the label keeps its inflated
		// visibility.
		if (TextUtils.isEmpty(tipText))
			tipView.setVisibility(View.GONE);
		else
			tipView.setText(tipText);

		inputView.setId(inputId);
		inputView.setHint(editTextHint);
		errorView.setText(errorText);
		inputView.setInputType(inputType);
		
		// With enabled false, no listeners are attached, so nothing reacts to focus or typing.
		if (isEnabled) {
			inputView.setOnFocusChangeListener(new ValiditedFocusListener(this));
			inputView.addTextChangedListener(new ValiditedTextWatcher(this));
		}
	}

	public void setValidator(InputValidator validator) {
		this.validator = validator;
	}


	private void initViews(Context context) {
		// Inflated without a parent, so the root's layout_ attributes are dropped and addView
		// gives it this LinearLayout's default params.
		rootView = LayoutInflater.from(context).inflate(
				R.layout.lanveria_kefu_validited_layout, null);

		tipView = (TextView) rootView.findViewById(R.id.tv_valideited_text);
		inputView = (EditText) rootView.findViewById(R.id.et_validited_input);
		indicatorView = (ImageView) rootView
				.findViewById(R.id.iv_validited_indicator);
		errorView = (TextView) rootView.findViewById(R.id.tv_validited_error);
		resultView = rootView.findViewById(R.id.lay_validited_result);

		tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		addView(rootView);
	}

	public EditText getInputView() {
		return inputView;
	}

	public String getText() {
		if (inputView != null) {
			return inputView.getText().toString();
		}
		return null;
	}
	public void setText(String text) {
		if (inputView != null) {
			inputView.setText(text);
		}
	}


	public void setTipTextColor(int color) {
		if (tipView != null) {
			tipView.setTextColor(color);
		}
	}

	public void setInputTextColor(int color) {
		if (inputView != null) {
			inputView.setTextColor(color);
		}
	}

	/**
	 * Only the tip and input colors change; the error text keeps its own color.
	 */
	public void setTextColor(int color) {
		setTipTextColor(color);
		setInputTextColor(color);
	}



	public boolean isValid() {
		if (validator != null) {
			// Passes this layout's id, not the EditText's, with the trimmed text; a failed check
			// returns false at once.
			if (!validator.validate(getId(), inputView.getText().toString().trim())) {
				return false;
			}
		}
		// Valid only when the result view is not VISIBLE and the raw text is non-empty; input of
		// only spaces reaches the validator as "" but counts as non-empty here.
		if (resultView.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(inputView.getText())) {
			return true;
		} else {
			return false;
		}
	}
}
