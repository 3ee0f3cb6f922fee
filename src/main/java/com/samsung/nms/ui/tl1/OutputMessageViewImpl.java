/*
 * Shows TL1 output in two read-only text tabs, one for response messages and one for autonomous
 * messages. action appends each incoming message map to a tab, chosen by whether the map carries
 * the input that caused it, and then scrolls the last-written tab to its end. A right-click popup
 * acts on the selected tab: Paused freezes its caret, and with it the view, through the caret's
 * update policy. Clear empties the tab, and Split toggles a second, frozen view of the same
 * document. The tab index is the shared key into m_textArray and m_scrollArray.
 */
package com.samsung.nms.ui.tl1;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.AbstractList;
import java.util.Map;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;

public class OutputMessageViewImpl extends JPanel implements OutputMessageView {

	private static final long serialVersionUID = 1L;

	private boolean m_debug = false;

	private Mediator m_mediator;

	private AbstractList m_messages;

	private JTabbedPane m_tabbedPane;

	/**
	 * Index 0 is the response tab and index 1 the autonomous tab, matching tab order. Each scroll
	 * pane is its tab's direct content except while the tab is split.
	 */
	private JScrollPane[] m_scrollArray;

	private JTextArea[] m_textArray;

	public OutputMessageViewImpl(Mediator mediator) {
		super();
		register(mediator);
		init();
	}

	/**
	 * 
	 * | @see OutputMessageView#register(Mediator)
	 */
	public void register(Mediator mediator) {
		m_mediator = mediator;
		if (m_mediator != null) {
			m_mediator.register(this);
		}
	}

	/**
	 * 
	 * | @see OutputMessageView#action(AbstractList)
	 */
	public synchronized void action(AbstractList outputMessages) {
		if (this.m_debug) {
			System.out
					.println("[OutputMessage] output=" + outputMessages);
		}

		JTextArea textArea = null;
		for (int i = 0; i < outputMessages.size(); i++) {
			// Each element must be a Map keyed by strings.
			Map message = (Map) outputMessages.get(i);
			String inputString = (String) message.get("INPUT.MSG");
			String outputString = (String) message.get("OUTPUT.MSG");

			// Example: a map with INPUT.MSG and OUTPUT.MSG goes to Response (index 0), while a map
			// with only OUTPUT.MSG goes to Autonomous (index 1).
			if (inputString == null) {
				System.out.println("[OutputMessage] output= autonomous");
				textArea = m_textArray[1];
			} else {
				System.out.println("[OutputMessage] output= response");
				textArea = m_textArray[0];
			}
			if (outputString == null) {
				// Without OUTPUT.MSG, the RESULT value followed by CRLF is written instead.
				outputString = (String) message.get("RESULT") + "\r\n";
			}
			// Both branches leave the old text followed by the new one. Each message replaces the
			// whole text of the area.
			if (textArea.getText().length() < 1) {
				textArea.setText(outputString);
			} else {
				textArea.setText(textArea.getText() + outputString);
			}
		}
		// Only the area written last is scrolled to its end, unless it is paused.
		if (textArea != null && !isPaused(textArea)) {
			// Moving the caret to the end scrolls the area so the newest output is visible.
			textArea.setCaretPosition(textArea.getText().length());
		}
	}

	public void init() {
		this.setLayout(new BorderLayout());
		this.setBackground(new Color(239, 247, 247));

		m_tabbedPane = new JTabbedPane();

		String[] titles = {"Response Message", "Autonomous Message"};
		m_scrollArray = new JScrollPane[titles.length];
		m_textArray = new JTextArea[titles.length];
		// Areas and scroll panes are created in tab order, so the selected tab index picks the
		// matching pair.
		for (int i = 0; i < titles.length; i++) {
			m_textArray[i] = getJTextArea();
			m_scrollArray[i] = getJScrollPane();
			m_scrollArray[i].getViewport().add(m_textArray[i], null);
			m_tabbedPane.add(m_scrollArray[i], titles[i]);
		}
		
		this.add(m_tabbedPane, BorderLayout.CENTER);
		this.setPreferredSize(new Dimension(600, 300));
		this.setMinimumSize(new Dimension(600, 300));
	}

	/**
	 * Every area, including a split copy, is monospaced, read-only and unwrapped, and opens the
	 * popup on a right-button press.
	 */
	private JTextArea getJTextArea() {
		JTextArea text = new JTextArea();
		text.setFont(new Font("Monospaced", Font.PLAIN, 12));
		text.setEditable(false);
		text.setLineWrap(false);
		text.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				mousePressed_OnText(event);
			}
		});
		return text;
	}
	
	private JScrollPane getJScrollPane() {
		JScrollPane scroll = new JScrollPane();
		scroll.setAutoscrolls(true);
		scroll.setDoubleBuffered(true);
		return scroll;
	}
	
	final void mousePressed_OnText(MouseEvent event) {
		// BUTTON3 is the third mouse button, normally the right one.
		if (event.getButton() == MouseEvent.BUTTON3) {
			// action: popup
			JPopupMenu popup = getJPopupMenu();
			popup.show(event.getComponent(), event.getX(), event.getY());
		}
	}

	/**
	 * A new menu is built on each press; the Paused box opens showing the shown tab's state.
	 */
	private JPopupMenu getJPopupMenu() {
		JPopupMenu popup = new JPopupMenu();
		JMenuItem item = null;

		// A menu item's action command defaults to its label, which action_OnPopup matches
		// against.
		item = new JCheckBoxMenuItem("Paused",
				isPaused(m_textArray[m_tabbedPane.getSelectedIndex()]));
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				action_OnPopup(event);
			}
		});
		popup.add(item);

		item = new JMenuItem("Clear");
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				action_OnPopup(event);
			}
		});
		popup.add(item);

		item = new JMenuItem("Split");
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				action_OnPopup(event);
			}
		});
		popup.add(item);
		
		return popup;
	}

	private void action_OnPopup(ActionEvent event) {
		String command = event.getActionCommand();
		// Every choice acts on the selected tab. Example: "Clear" with tab 1 shown empties the
		// autonomous area.
		int index = this.m_tabbedPane.getSelectedIndex();
		if (command.equals("Paused")) {
			action_Paused(index);
		} else if (command.equals("Clear")) {
			action_Clear(index);
		} else if (command.equals("Split")) {
			action_Split(index);
		}
	}

	private void action_Clear(int index) {
		JTextArea text = this.m_textArray[index];
		// On a split tab this also empties the copy above it, since both share one document.
		text.setText("");
	}

	/**
	 * A paused area's caret, and so its view, stays where the reader left it.
	 */
	private boolean isPaused(JTextArea text) {
		return ((DefaultCaret) text.getCaret()).getUpdatePolicy() == DefaultCaret.NEVER_UPDATE;
	}

	private void action_Paused(int index) {
		JTextArea text = this.m_textArray[index];
		// Toggles the caret between NEVER_UPDATE and UPDATE_WHEN_ON_EDT.
		if (isPaused(text)) {
			((DefaultCaret) text.getCaret()).setUpdatePolicy(DefaultCaret.UPDATE_WHEN_ON_EDT);
			// On resume, the view jumps to the end so output that arrived while paused comes into
			// view.
			text.setCaretPosition(text.getText().length());
		} else {
			((DefaultCaret) text.getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
		}
	}

	/**
	 * Shows a second, paused view of the same text above the tab's own one, or takes it away.
	 */
	private void action_Split(int index) {
		JTextArea text = this.m_textArray[index];
		JScrollPane scroll = this.m_scrollArray[index];
		// If the tab does not hold its scroll pane, it holds the split. Putting the scroll pane
		// back as tab content pulls it out of the split, and the split and its copy are dropped.
		if (m_tabbedPane.getComponentAt(index) != scroll) {
			m_tabbedPane.setComponentAt(index, scroll);
			return;
		}
		JTextArea copy = getJTextArea();
		// Sharing the Document makes the copy show every later append, while NEVER_UPDATE keeps
		// its own view where the reader left it.
		copy.setDocument(text.getDocument());
		((DefaultCaret) copy.getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
		JScrollPane copyScroll = getJScrollPane();
		copyScroll.getViewport().add(copy, null);
		// The tab lets go of its scroll pane first: taken out by the split pane, the tab would go.
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		m_tabbedPane.setComponentAt(index, split);
		split.setTopComponent(copyScroll);
		split.setBottomComponent(scroll);
		// A weight of 0.5 shares extra height equally between the two views.
		split.setResizeWeight(0.5);
	}

	/**
	 * @return Returns the debug.
	 */
	public boolean isDebug() {
		return m_debug;
	}

	/**
	 * @param debug
	 *            The debug to set.
	 */
	public void setDebug(boolean debug) {
		m_debug = debug;
	}
}
