/*
 * Checks that MessagePayloadViewImpl fills its table from a message syntax file and lets only the
 * value column be edited. A finished edit must notify the mediator and show up in the payload.
 */
package com.samsung.nms.ui.tl1;

import static com.samsung.nms.ui.tl1.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

public class MessagePayloadViewImplTest {

	@Test
	public void anEndedEditGivesTheParametersWithValues() throws Exception {
		TestSupport.RecordingMediator mediator = new TestSupport.RecordingMediator();
		MessagePayloadViewImpl view = new MessagePayloadViewImpl(mediator);
		view.action(TestSupport.SAMPLES + "SAMPLE.xml");
		JTable table = find(view, JTable.class);
		assertEquals(3, table.getRowCount());
		assertFalse(table.isCellEditable(0, 1));
		int before = mediator.m_actions;

		assertTrue(table.editCellAt(0, 2));
		((JTextField) table.getEditorComponent()).setText("joe");
		table.getCellEditor().stopCellEditing();
		// Only rows with a value appear, as NAME=VALUE; one of the three sample rows has none and
		// is left out.
		assertEquals("UID=joe,UAP=A1", view.getMessagePayload().toString());
		assertTrue(mediator.m_actions > before);
	}

	@Test(expected = Exception.class)
	public void aMalformedFileThrows() throws Exception {
		File file = File.createTempFile("payload", ".xml");
		file.deleteOnExit();
		FileWriter writer = new FileWriter(file);
		// The parameter element is never closed, so the XML parse fails and action throws.
		writer.write("<message><parameter name=\"UID\"></message>");
		writer.close();
		new MessagePayloadViewImpl(null).action(file.getPath());
	}
}
