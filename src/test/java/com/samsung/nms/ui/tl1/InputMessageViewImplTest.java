/*
 * Checks that InputMessageViewImpl shows a parsed command and gives it back unchanged. Its Exec
 * button and Enter in its combo editor each notify the mediator, and text that is no TL1 command
 * makes getInputMessage throw.
 */
package com.samsung.nms.ui.tl1;

import static com.samsung.nms.ui.tl1.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.samsung.nms.message.tl1.InputMessage;
import com.samsung.nms.message.tl1.parser.TL1Parser;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;

import org.junit.Test;

public class InputMessageViewImplTest {

	@Test
	public void showsParsesAndSendsTheCommand() throws Exception {
		TestSupport.RecordingMediator mediator = new TestSupport.RecordingMediator();
		InputMessageViewImpl view = new InputMessageViewImpl(mediator);
		String text = "ENT-USER:NE1:AID-1:7::UID=joe,PWD=x;";
		view.action((InputMessage) TL1Parser.parse(text)[0]);
		assertEquals(text, view.getInputMessage().toString());

		// a second click within 100 ms is a double click
		JButton exec = (JButton) view.getComponent(1);
		// The events carry explicit timestamps 80 and 20 ms apart, so the result does not depend
		// on the clock; the test expects two actions from the three.
		for (long when : new long[] { 1000, 1080, 1100 }) {
			for (ActionListener l : exec.getActionListeners()) {
				l.actionPerformed(new ActionEvent(exec, ActionEvent.ACTION_PERFORMED, "Exec", when, 0));
			}
		}
		assertEquals(2, mediator.m_actions);

		JComboBox combo = find(view, JComboBox.class);
		Component editor = combo.getEditor().getEditorComponent();
		// Enter is delivered as a typed '\n' to the editor's key listeners, which the test expects
		// to send the command as the third action.
		for (KeyListener l : editor.getKeyListeners()) {
			l.keyTyped(new KeyEvent(editor, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\n'));
		}
		assertEquals(3, mediator.m_actions);

		// TL1Parser rejects "hello" as not ';'-terminated, and the test expects that failure to
		// reach the caller of getInputMessage.
		combo.setSelectedItem("hello");
		try {
			view.getInputMessage();
			fail("no TL1 command");
		} catch (Exception expected) {
		}
	}
}
