/*
 * Checks that StagingParameterViewImpl shows the staging parameter read from a syntax file, and
 * rebuilds it from its fields after an edit while notifying the mediator. Its fields must also
 * refuse edits outside their bounds.
 */
package com.samsung.nms.ui.tl1;

import static com.samsung.nms.ui.tl1.TestSupport.find;
import static com.samsung.nms.ui.tl1.TestSupport.findAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.samsung.nms.swing.IntegerField;
import com.samsung.nms.swing.RangeField;

import javax.swing.JTextField;
import javax.swing.text.Document;

import org.junit.Test;

public class StagingParameterViewImplTest {

	@Test
	public void showsTheFileAndBuildsFromTheEditedFields() throws Exception {
		TestSupport.RecordingMediator mediator = new TestSupport.RecordingMediator();
		StagingParameterViewImpl view = new StagingParameterViewImpl(mediator);
		view.action(TestSupport.SAMPLES + "SAMPLE.xml");
		assertEquals("AID-1:100:ON1-26-12-17-10-30-0,1,IDR1",
				view.getStagingParameter().toString());

		int before = mediator.m_actions;
		find(view, JTextField.class).setText("AID-2");
		assertTrue(mediator.m_actions > before);
		assertEquals("AID-2:100:ON1-26-12-17-10-30-0,1,IDR1",
				view.getStagingParameter().toString());
	}

	@Test
	public void fieldsRefuseEditsOutOfTheirBounds() throws Exception {
		StagingParameterViewImpl view = new StagingParameterViewImpl(null);
		Document month = findAll(view, IntegerField.class).get(1).getDocument();
		// The month is the second integer field. After "1", the test expects "13" and "1x" both to
		// be refused, leaving "1".
		month.insertString(0, "1", null);
		month.insertString(1, "3", null);
		month.insertString(1, "x", null);
		assertEquals("1", month.getText(0, month.getLength()));

		Document minute = findAll(view, IntegerField.class).get(4).getDocument();
		// The minute is the fifth integer field. "59" is kept, removing the 9 leaves "5", and
		// inserting "60" would give "560", which is out of range.
		minute.insertString(0, "59", null);
		minute.remove(1, 1);
		minute.insertString(1, "60", null);
		assertEquals("5", minute.getText(0, minute.getLength()));

		JTextField cTag = findAll(view, RangeField.class).get(0);
		// The first range field is taken as the ctag, which holds at most six characters, so a
		// seventh is refused.
		cTag.setText("123456");
		cTag.getDocument().insertString(6, "7", null);
		assertEquals("123456", cTag.getText());
	}
}
