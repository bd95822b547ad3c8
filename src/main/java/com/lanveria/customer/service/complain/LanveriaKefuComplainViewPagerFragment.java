/*
 * Fragment for one page of the complaint pager. Position 0 is a three-step complaint form and
 * position 1 is a history list whose items can start a re-appeal. Text changes reach
 * afterTextChanged, and readInput copies the valid fields of the current step into draftRecord and
 * enables the next button. onClick then moves through the steps and finally submits draftRecord.
 * When referenceRecord holds an earlier appeal, the mark methods compare the fields it flags as
 * errors and keep the button disabled while a flagged field of the current step still repeats its
 * old value.
 */
package com.lanveria.customer.service.complain;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.feedback.LostAccount;
import com.lanveria.customer.service.utils.ServiceRequestHelper;
import com.lanveria.customer.service.widget.LanveriaValiditedItemLayout;
import com.lanveria.customer.service.widget.InputValidator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LanveriaKefuComplainViewPagerFragment extends Fragment implements
		OnClickListener, OnTouchListener, OnCheckedChangeListener,
		InputValidator {

	/**
	 * Pager index read from the arguments: 0 inflates the form, 1 the history list.
	 */
	private int position = 0;
	private View page1View;
	private View historyView;
	/**
	 * Static, so each newInstance call overwrites it for every instance of this fragment.
	 */
	private static int complainType;

	private View step1Layout;
	private View step2Layout;
	private View step3Layout;
	private Button nextButton;
	private LanveriaValiditedItemLayout stolenIdItem;
	LanveriaValiditedItemLayout stolenDateItem;
	private LanveriaValiditedItemLayout stolenAmountItem;
	private LanveriaValiditedItemLayout commonIpItem;
	private LanveriaValiditedItemLayout lastAmountItem;
	private LanveriaValiditedItemLayout safeBoxAmountItem;
	LanveriaValiditedItemLayout firstLoginDateItem;
	LanveriaValiditedItemLayout lastLoginDateItem;
	private TextView agreementText;
	private RadioButton agreeRadio;
	private RadioButton disagreeRadio;
	private ExpandableListView historyList;
	ComplainExpandableAdapter historyAdapter;

	private ServiceRequestHelper complainManager;

	/**
	 * Record built from form input. readInput creates it lazily, and fillRecordFields writes it
	 * back into the form.
	 */
	LostAccount draftRecord;
	/**
	 * Earlier appeal being resubmitted, null for a fresh complaint. Its error keys decide which
	 * fields must differ from it, and a non-null value marks the submit as a re-appeal.
	 */
	LostAccount referenceRecord;
	/**
	 * Visible form step, 1 to 3; onClick, readInput and markCurrentStep all branch on it.
	 */
	private int currentStep = 1;
	/**
	 * Red marks a field that repeats a value the earlier appeal flagged; normalColor restores it.
	 */
	private int highlightColor = Color.parseColor("#ff0000");
	private int normalColor = Color.parseColor("#000000");
	/**
	 * Pattern the date validators parse; text that does not match yyyy-MM-dd HH:mm fails
	 * validation.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	/**
	 * Cleared by fillRecordFields so that its own setText calls do not run afterTextChanged.
	 */
	private boolean watcherEnabled = true;

	/**
	 * Puts position in the arguments so onCreate can read it back; type goes only to the static
	 * field.
	 */
	public static LanveriaKefuComplainViewPagerFragment newInstance(int position,
			int type) {
		LanveriaKefuComplainViewPagerFragment contentFragment = new LanveriaKefuComplainViewPagerFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		complainType = type;
		contentFragment.setArguments(bundle);
		return contentFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One helper per fragment, used both for loading history and for submitting.
		complainManager = new ServiceRequestHelper(getActivity());
		// Needs the arguments bundle that newInstance sets.
		position = getArguments().getInt("position");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		switch (position) {
		case 0:
			page1View = inflater.inflate(R.layout.lanveria_kefu_complain,
					null);
			bindViews(page1View);
			bindListeners();
			return page1View;
		case 1:
			historyView = inflater.inflate(
					R.layout.lanveria_kefu_complain_history, null);
			setupHistory(historyView);
			return historyView;
		}
		return page1View;
	}

	/**
	 * Also registers ReplyPageChangeListener with the host, so the activity must be a
	 * LanveriaKefuComlainActivity.
	 */
	private void setupHistory(View historyView) {
		historyList = (ExpandableListView) historyView
				.findViewById(R.id.exList_complain_history);
		// The list shows this view instead of itself while the adapter has no groups.
		historyList.setEmptyView(historyView
				.findViewById(R.id.layout_show_upfloor));
		// A null indicator removes the default expand arrow from the groups.
		historyList.setGroupIndicator(null);
		// The adapter is built with null data; its content comes later from the history request.
		historyAdapter = new ComplainExpandableAdapter(getActivity(),
				R.layout.lanveria_kefu_complain_history_group_item,
				R.layout.lanveria_kefu_complain_history_child_item, null);
		historyList.setAdapter(historyAdapter);
		// Clicks on child views come to onClick, which handles the re-appeal view.
		historyAdapter.setChildClickListener(this);

		((LanveriaKefuComlainActivity) getActivity())
				.addPageChangeListener(new ReplyPageChangeListener(this));
		// The first load updates the unread badge.
		loadHistory(false);
		historyList
				.setOnGroupClickListener(new ComplainGroupClickListener(this));

	}

	/**
	 * Requests the history with the arguments 0 and 50; HistoryCallback gets this fragment and the
	 * refresh flag.
	 */
	void loadHistory(final boolean refresh) {
		complainManager.obtainUserAppealHistory(0, 50, new HistoryCallback(
				this, refresh));
	}

	private void bindListeners() {
		// Stays disabled until afterTextChanged finds the step 1 input valid.
		nextButton.setEnabled(false);
		nextButton.setOnClickListener(this);

		// Every item sends its checks to validate(), which tells the items apart by their layout
		// id.
		stolenIdItem.setValidator(this);
		stolenAmountItem.setValidator(this);
		stolenDateItem.setValidator(this);
		stolenDateItem.setValidator(this);
		// Touching a date input opens the time picker through onTouch instead of typing.
		stolenDateItem.getInputView().setOnTouchListener(this);
		firstLoginDateItem.getInputView().setOnTouchListener(this);
		lastLoginDateItem.getInputView().setOnTouchListener(this);
		commonIpItem.setValidator(this);
		lastAmountItem.setValidator(this);
		firstLoginDateItem.setValidator(this);
		lastLoginDateItem.setValidator(this);
		safeBoxAmountItem.setValidator(this);
		// The box is checked before the listeners are attached, so this does not run
		// onCheckedChanged.
		agreeRadio.setChecked(true);
		agreeRadio.setOnCheckedChangeListener(this);
		disagreeRadio.setOnCheckedChangeListener(this);
	}

	/**
	 * Also registers FormPageChangeListener with the host, which must therefore be a
	 * LanveriaKefuComlainActivity.
	 */
	private void bindViews(View page1View) {
		step1Layout = page1View.findViewById(R.id.complain_step1);
		step2Layout = page1View.findViewById(R.id.complain_step2);
		step3Layout = page1View.findViewById(R.id.complain_step3);
		nextButton = (Button) page1View.findViewById(R.id.btn_next);
		stolenIdItem = (LanveriaValiditedItemLayout) step1Layout
				.findViewById(R.id.bvitem_stolen_id);
		stolenDateItem = (LanveriaValiditedItemLayout) step1Layout
				.findViewById(R.id.bvitem_stolen_date);
		stolenAmountItem = (LanveriaValiditedItemLayout) step1Layout
				.findViewById(R.id.bvitem_stolen_amount);
		commonIpItem = (LanveriaValiditedItemLayout) step2Layout
				.findViewById(R.id.bvitem_common_ip);
		lastAmountItem = (LanveriaValiditedItemLayout) step2Layout
				.findViewById(R.id.bvitem_last_amount);
		firstLoginDateItem = (LanveriaValiditedItemLayout) step2Layout
				.findViewById(R.id.bvitem_first_login_date);
		lastLoginDateItem = (LanveriaValiditedItemLayout) step2Layout
				.findViewById(R.id.bvitem_last_login_date);
		safeBoxAmountItem = (LanveriaValiditedItemLayout) step2Layout
				.findViewById(R.id.bvitem_safe_box_amount);
		agreementText = (TextView) step3Layout
				.findViewById(R.id.tv_complain_agreements);
		agreeRadio = (RadioButton) step3Layout.findViewById(R.id.rb_agree);
		disagreeRadio = (RadioButton) step3Layout.findViewById(R.id.rb_disagree);
		// The size is in scaled pixels, so it follows the user's font-size setting.
		nextButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

		((LanveriaKefuComlainActivity) getActivity())
				.addPageChangeListener(new FormPageChangeListener(this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_next) {
			switch (currentStep) {
			case 1:
				// On a re-appeal, the step 2 fields are colored against the earlier appeal before
				// they appear.
				if (referenceRecord != null)
					markStep2Changes();
				showStep2();
				break;
			case 2:
				showStep3();
				break;
			case 3:
				submit();
				break;
			}
		} else if (id == R.id.tv_re_complain) {
			// The clicked view's tag must hold the LostAccount to re-appeal; the activity receives
			// it and switches to form page 0.
			LostAccount account = (LostAccount) v.getTag();
			((LanveriaKefuComlainActivity) this.getActivity())
					.setReappealRecord(account);
			((LanveriaKefuComlainActivity) this.getActivity()).setCurrentPage(0);
		}
	}

	public void showStep1() {
		step1Layout.setVisibility(View.VISIBLE);
		step2Layout.setVisibility(View.GONE);
		step3Layout.setVisibility(View.GONE);
		currentStep = 1;
	}

	public void showStep2() {
		step1Layout.setVisibility(View.GONE);
		step2Layout.setVisibility(View.VISIBLE);
		step3Layout.setVisibility(View.GONE);
		currentStep = 2;
		// Step 2 starts disabled until afterTextChanged accepts the step 2 input.
		nextButton.setEnabled(false);
		nextButton
				.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
	}

	public void showStep3() {
		// Built before the step is shown, so the agreement text carries the ID entered in step 1.
		fillAgreement();
		step1Layout.setVisibility(View.GONE);
		step2Layout.setVisibility(View.GONE);
		step3Layout.setVisibility(View.VISIBLE);
		currentStep = 3;
		// From here the button submits; resetForm puts back the "next" label.
		nextButton.setText(getString(R.string.lanveria_kefu_commit));
	}

	/**
	 * Clears every input and both records, and leaves the button disabled with its "next" label
	 * and background.
	 */
	final void resetForm() {
		draftRecord = new LostAccount();
		stolenIdItem.setText("");
		stolenAmountItem.setText("");
		stolenDateItem.setText("");
		firstLoginDateItem.setText("");
		lastLoginDateItem.setText("");
		commonIpItem.setText("");
		lastAmountItem.setText("");
		firstLoginDateItem.setText("");
		lastLoginDateItem.setText("");
		safeBoxAmountItem.setText("");
		nextButton.setEnabled(false);
		nextButton.setText(getString(R.string.lanveria_kefu_next));
		nextButton
				.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
		draftRecord = null;
		referenceRecord = null;
	}

	private void submit() {
		try {
			// Indeterminate and not cancelable; the dialog is handed to SubmitAppealCallback
			// together with this fragment.
			ProgressDialog dialog = ProgressDialog.show(getActivity(), "",
					"正在提交..", true, false);
			// The boolean tells the request whether this submission is a re-appeal of
			// referenceRecord.
			complainManager.submitUserAppeal(draftRecord, referenceRecord != null, new SubmitAppealCallback(this,
                            dialog), this.getActivity()
            );
		} catch (Exception ex) {
			// An exception while starting the request is only logged.
			Log.d("MenuFragment", "submitUserAppeal Exception:" + ex.getMessage());
		}
	}

	private void fillAgreement() {
		agreementText.setText(getString(R.string.lanveria_kefu_complain_agreement_part1)
                + "ID:"
                + stolenIdItem.getText()
				+ getString(R.string.lanveria_kefu_complain_agreement_part2));
		// Copies the plain text into a spannable so one part of it can be colored.
		SpannableStringBuilder style = new SpannableStringBuilder(
				agreementText.getText().toString());
		// The red span starts after part1 and covers "ID:" plus the ID, hence the extra 3. For
		// example, a part1 of 10 characters and the ID "12345" give the range 10 to 18.
		style.setSpan(
				new ForegroundColorSpan(Color.RED),
                getString(R.string.lanveria_kefu_complain_agreement_part1).length(),
				getString(R.string.lanveria_kefu_complain_agreement_part1).length()
						+ stolenIdItem.getText().length() + 3,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementText.setText(style);
	}

	/**
	 * Needs draftRecord and referenceRecord to be set. After writing the draft into the form, it
	 * opens the step that still needs changes.
	 */
	final void fillRecordFields() {
		// Without this, each setText below would run readInput and rewrite the draft while it is
		// still half filled.
		watcherEnabled = false;
		// Numeric fields are turned into text by appending an empty string.
		stolenIdItem.setText(draftRecord.getMid() + "");
		stolenDateItem.setText(draftRecord.getLostTime());
		stolenAmountItem.setText(draftRecord.getLostChip() + "");
		commonIpItem.setText(draftRecord.getIp());
		lastAmountItem.setText(draftRecord.getLastChip() + "");
		firstLoginDateItem.setText(draftRecord.getFirstLoginTime());
		lastLoginDateItem.setText(draftRecord.getLastLoginTime());
		// The safe-box amount is filled in only when the earlier appeal has a non-zero bank value.
		if (referenceRecord.getBank() != 0)
			safeBoxAmountItem.setText(draftRecord.getBank() + "");

		watcherEnabled = true;
		// Skips to step 2 when no flagged step 1 field repeats its earlier value. Otherwise step 1
		// stays open with those fields shown in red.
		if (markStep1Changes()) {
			markStep2Changes();
			showStep2();
		} else
			showStep1();
	}

	// Highlights step 2 fields that equal the previous appeal; false if any does.
	private boolean markStep2Changes() {
		// Only fields the earlier appeal lists as errors are checked. Login times with an empty
		// earlier value and a zero earlier bank value are skipped.
		boolean same = true;
		if (referenceRecord.containsError("ip")) {
			// Text fields are compared with equals and the long amounts with ==.
			if (referenceRecord.getIp().equals(draftRecord.getIp())) {
				commonIpItem.setTextColor(highlightColor);
				same = false;
			} else
				commonIpItem.setTextColor(normalColor);
		}
		if (referenceRecord.containsError("last_chip")) {
			if (referenceRecord.getLastChip() == draftRecord.getLastChip()) {
				lastAmountItem.setTextColor(highlightColor);
				same = false;
			} else
				lastAmountItem.setTextColor(normalColor);
		}
		if (referenceRecord.containsError("first_login_time")
				&& !TextUtils.isEmpty(referenceRecord.getFirstLoginTime())) {
			if (referenceRecord.getFirstLoginTime().equals(
					draftRecord.getFirstLoginTime())) {
				firstLoginDateItem.setTextColor(highlightColor);
				same = false;
			} else
				firstLoginDateItem.setTextColor(normalColor);
		}
		if (referenceRecord.containsError("last_login_time")
				&& !TextUtils.isEmpty(referenceRecord.getLastLoginTime())) {
			if (referenceRecord.getLastLoginTime().equals(
					draftRecord.getLastLoginTime())) {
				lastLoginDateItem.setTextColor(highlightColor);
				same = false;
			} else
				lastLoginDateItem.setTextColor(normalColor);
		}
		if (referenceRecord.containsError("bank")
				&& referenceRecord.getBank() != 0) {
			if (referenceRecord.getBank() == draftRecord.getBank()) {
				safeBoxAmountItem.setTextColor(highlightColor);
				same = false;
			} else
				safeBoxAmountItem.setTextColor(normalColor);
		}
		return same;
	}

	private boolean markStep1Changes() {
		// Same rule for the step 1 keys lost_mid, lost_time and lost_chip: it returns true only if
		// no flagged value repeats.
		boolean same = true;
		if (referenceRecord.containsError("lost_mid")) {
			if (referenceRecord.getMid() == draftRecord.getMid()) {
				stolenIdItem.setTextColor(highlightColor);
				same = false;
			} else
				stolenIdItem.setTextColor(normalColor);
		}
		if (referenceRecord.containsError("lost_time")) {
			if (referenceRecord.getLostTime().equals(draftRecord.getLostTime())) {
				stolenDateItem.setTextColor(highlightColor);
				same = false;
			} else
				stolenDateItem.setTextColor(normalColor);
		}
		if (referenceRecord.containsError("lost_chip")) {
			if (referenceRecord.getLostChip() == draftRecord.getLostChip()) {
				stolenAmountItem.setTextColor(highlightColor);
				same = false;
			} else
				stolenAmountItem.setTextColor(normalColor);
		}
		return same;
	}

	private boolean markCurrentStep() {
		// Step 3 has nothing to compare, so it counts as changed.
		boolean same = true;
		switch (currentStep) {
		case 1:
			same = markStep1Changes();
			break;
		case 2:
			same = markStep2Changes();
			break;
		case 3:
			break;
		default:
			break;
		}
		return same;
	}

	/**
	 * Returns false if any checked field of the current step is invalid. An invalid field leaves
	 * the draft's earlier value in place, while valid fields are copied.
	 */
	private boolean readInput() {
		boolean inputValid = true;
		// The draft is created on first input, and again after resetForm has cleared it.
		if (draftRecord == null)
			draftRecord = new LostAccount();
		switch (currentStep) {
		case 1:
			if (!stolenIdItem.isValid())
				inputValid = false;
			else
				draftRecord
						.setMid(Long.valueOf(stolenIdItem.getText()).longValue());
			if (!stolenDateItem.isValid())
				inputValid = false;
			else
				draftRecord.setLostTime(stolenDateItem.getText());
			if (!stolenAmountItem.isValid())
				inputValid = false;
			else
				draftRecord.setLostChip(Long.valueOf(stolenAmountItem.getText())
						.longValue());
			break;
		case 2:
			if (!commonIpItem.isValid())
				inputValid = false;
			else
				draftRecord.setIp(commonIpItem.getText());
			// A valid last amount is parsed only when non-empty; empty text keeps the draft's
			// earlier value.
			if (!lastAmountItem.isValid())
				inputValid = false;
			else if (!TextUtils.isEmpty(lastAmountItem.getText()))
				draftRecord.setLastChip(Long.valueOf(lastAmountItem.getText())
						.longValue());
			// The safe-box amount is optional: empty text is accepted as no amount (0), and only
			// non-empty text must be valid.
			if (!TextUtils.isEmpty(safeBoxAmountItem.getText())
					&& !safeBoxAmountItem.isValid())
				inputValid = false;
			else if (!TextUtils.isEmpty(safeBoxAmountItem.getText()))
				draftRecord.setBank(Long.valueOf(safeBoxAmountItem.getText())
						.longValue());
			else
				draftRecord.setBank(0);
			// Login times are copied as typed, with no isValid check in this method.
			draftRecord.setFirstLoginTime(firstLoginDateItem.getText());
			draftRecord.setLastLoginTime(lastLoginDateItem.getText());
			break;
		case 3:
			break;
		default:
			break;
		}
		return inputValid;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Acts on finger release only, so one tap opens one picker. Each picker gets the listener
		// for its own field.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int id = view.getId();
			if (id == R.id.et_stolen_date) {
				new LanveriaKefuTimerPickerDialog(getActivity(),
						new StolenDateListener(this)).show();
			} else if (id == R.id.et_first_login_date) {
				new LanveriaKefuTimerPickerDialog(getActivity(),
						new FirstLoginDateListener(this)).show();
			} else if (id == R.id.et_last_login_date) {
				new LanveriaKefuTimerPickerDialog(getActivity(),
						new LastLoginDateListener(this)).show();
			}
		}
		// Returning false lets the input view handle the touch as usual.
		return false;
	}


	@Override
	public boolean validate(int layoutId, String inputText) {
		// Layout ids not listed here always pass. Long.parseLong rejects empty text, non-digits
		// and values beyond the long range, so each of these counts as invalid. The numeric
		// branches parse the item's own text rather than inputText.
		if (layoutId == R.id.bvitem_stolen_id) {
			try {
				Long.parseLong(stolenIdItem.getText());
			} catch (NumberFormatException e) {
				return false;
			}
		} else if (layoutId == R.id.bvitem_stolen_date
				|| layoutId == R.id.bvitem_first_login_date
				|| layoutId == R.id.bvitem_last_login_date) {
			try {
				// A date must match dateFormat and must not be later than now; for example, a time
				// one minute ahead fails.
				Date selectedDate = dateFormat.parse(inputText);
				Date now = new Date();
				if (now.before(selectedDate))
					return false;
			} catch (ParseException e) {
				return false;
			}
		} else if (layoutId == R.id.bvitem_stolen_amount) {
			try {
				Long.parseLong(stolenAmountItem.getText());
			} catch (NumberFormatException e) {
				return false;
			}
		} else if (layoutId == R.id.bvitem_last_amount) {
			try {
				Long.parseLong(lastAmountItem.getText());
			} catch (NumberFormatException e) {
				return false;
			}
		} else if (layoutId == R.id.bvitem_safe_box_amount) {
			try {
				Long.parseLong(safeBoxAmountItem.getText());
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (!watcherEnabled)
			return;
		// Every text change rereads the current step. On a re-appeal the button also stays
		// disabled while a flagged field still equals the earlier value.
		boolean hasInput = readInput();
		if (hasInput && referenceRecord != null)
			hasInput = markCurrentStep();
		if (hasInput) {
			nextButton.setEnabled(true);
			nextButton
					.setBackgroundResource(R.drawable.lanveria_kefu_submit_click);
		} else {
			nextButton.setEnabled(false);
			nextButton
					.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Reads agreeRadio rather than isChecked, so the result is the same whichever radio fired.
		if (agreeRadio.isChecked()) {
			nextButton.setEnabled(true);
			nextButton
					.setBackgroundResource(R.drawable.lanveria_kefu_submit_click);
		} else {
			nextButton.setEnabled(false);
			nextButton
					.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
		}
	}

}
