package com.lanveria.customer.service.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanveriaValiditedItemLayoutTest {
	private int changes;

	@Test
	public void rejectedInputShowsTheErrorOnFocusLossAndEditingClearsIt() {
		LanveriaValiditedItemLayout item = new LanveriaValiditedItemLayout(RuntimeEnvironment.getApplication(), null);
		item.setId(42);
		item.setValidator(new InputValidator() {
			@Override
			public boolean validate(int viewId, String text) {
				// the fragments validate by the item's id; digits only, like the appeal's ids
				return viewId == 42 && text.matches("\\d+");
			}

			@Override
			public void afterTextChanged(Editable s) {
				changes++;
			}
		});
		EditText input = item.getInputView();

		input.setText(" 12a ");
		assertEquals(1, changes);
		input.getOnFocusChangeListener().onFocusChange(input, false);
		assertEquals(android.view.View.VISIBLE, item.resultView.getVisibility());
		assertFalse(item.isValid());

		input.setText("123");
		assertEquals(2, changes);
		assertTrue(item.isValid());
		input.getOnFocusChangeListener().onFocusChange(input, false);
		assertTrue(item.isValid());

		// an empty field is never valid, even though its error is not shown
		input.setText("");
		input.getOnFocusChangeListener().onFocusChange(input, false);
		assertFalse(item.isValid());
	}
}
