/*
 * Exercises OutputMessageViewImpl on a visible frame. Messages given as key-value maps land in a
 * response or an autonomous tab, and a right-click popup offers Clear, Paused and Split. All Swing
 * work runs through invokeAndWait, and each test gets a fresh view and frame, disposed afterwards.
 */
package com.samsung.nms.ui.tl1;

import static com.samsung.nms.ui.tl1.TestSupport.find;
import static com.samsung.nms.ui.tl1.TestSupport.findAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OutputMessageViewImplTest {

	private JFrame m_frame;

	private OutputMessageViewImpl m_view;

	private JTabbedPane m_tabs;

	private JTextArea m_response;

	private JTextArea m_autonomous;

	@Before
	public void show() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			m_view = new OutputMessageViewImpl(null);
			m_tabs = find(m_view, JTabbedPane.class);
			// The tests rely on the first text area found being the response text and the second
			// the autonomous one.
			m_response = findAll(m_view, JTextArea.class).get(0);
			m_autonomous = findAll(m_view, JTextArea.class).get(1);
			m_frame = new JFrame();
			m_frame.add(m_view);
			m_frame.pack();
			m_frame.setVisible(true);
		});
	}

	@After
	public void dispose() {
		m_frame.dispose();
	}

	/**
	 * Turns alternating keys and values into one map, wrapped in a one-element list; an odd count
	 * throws on the missing value.
	 */
	private static ArrayList<Map<String, String>> messages(String... keysAndValues) {
		Map<String, String> message = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			message.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
		list.add(message);
		return list;
	}

	/**
	 * Right-clicks the text and chooses the item.
	 * 
	 * @return whether the Paused box opened checked.
	 */
	private boolean choose(JTextArea text, String item) {
		// A button-3 press flagged as a popup trigger opens the menu at 5,5 of the text.
		m_view.mousePressed_OnText(new MouseEvent(text, MouseEvent.MOUSE_PRESSED, 0, 0,
				5, 5, 1, true, MouseEvent.BUTTON3));
		JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
		popup.setVisible(false);
		// The first popup item is read as the Paused check box, before any item is clicked.
		boolean paused = ((JMenuItem) popup.getComponent(0)).isSelected();
		for (Component c : popup.getComponents()) {
			if (((JMenuItem) c).getText().equals(item)) {
				((JMenuItem) c).doClick(0);
			}
		}
		return paused;
	}

	private void addLines(int count) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < count; i++) {
				m_view.action(messages("INPUT.MSG", "RTRV-HDR;", "OUTPUT.MSG", "line " + i + "\r\n"));
			}
		});
		// the view follows the caret in a later event
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	private int top() {
		return m_response.getVisibleRect().y;
	}

	@Test
	public void messagesGoToTheirTabAndClearEmptiesTheShownOne() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			m_view.action(messages("INPUT.MSG", "RTRV-HDR;", "OUTPUT.MSG", "M 1 COMPLD\r\n"));
			// A RESULT with no output text shows in the response tab as that result plus CRLF.
			m_view.action(messages("INPUT.MSG", "RTRV-HDR;", "RESULT", "DENY"));
			m_view.action(messages("OUTPUT.MSG", "A 2 REPT ALM\r\n"));
			assertEquals("M 1 COMPLD\r\nDENY\r\n", m_response.getText());
			assertEquals("A 2 REPT ALM\r\n", m_autonomous.getText());

			m_tabs.setSelectedIndex(1);
			choose(m_autonomous, "Clear");
			assertEquals("", m_autonomous.getText());
			assertEquals("M 1 COMPLD\r\nDENY\r\n", m_response.getText());
		});
	}

	@Test
	public void pausedKeepsTheViewWhereTheReaderLeftIt() throws Exception {
		addLines(100);
		assertTrue(top() > 0);
		SwingUtilities.invokeAndWait(() -> {
			m_response.scrollRectToVisible(new java.awt.Rectangle(0, 0, 1, 1));
			// Paused opens unchecked, so this click turns pausing on.
			assertFalse(choose(m_response, "Paused"));
		});
		addLines(10);
		// While paused, ten new lines leave the view at the top where it was put.
		assertEquals(0, top());
		// Paused now opens checked, and this click turns it off, so one more line scrolls the view
		// down again.
		SwingUtilities.invokeAndWait(() -> assertTrue(choose(m_response, "Paused")));
		addLines(1);
		assertTrue(top() > 0);
	}

	@Test
	public void splitShowsTheTextTwiceUntilChosenAgain() throws Exception {
		addLines(3);
		SwingUtilities.invokeAndWait(() -> {
			Component single = m_tabs.getComponentAt(0);
			choose(m_response, "Split");
			assertEquals(2, m_tabs.getTabCount());
			JSplitPane split = (JSplitPane) m_tabs.getComponentAt(0);
			// The split pane holds two text areas: a new one sharing the response document, then
			// the original response area.
			JTextArea[] views = findAll(split, JTextArea.class).toArray(new JTextArea[0]);
			assertEquals(2, views.length);
			assertSame(m_response.getDocument(), views[0].getDocument());
			assertSame(m_response, views[1]);
			choose(m_response, "Split");
			// Choosing Split again restores the very component the tab held before.
			assertSame(single, m_tabs.getComponentAt(0));
		});
	}
}
