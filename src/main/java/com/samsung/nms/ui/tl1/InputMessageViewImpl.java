/*
 * Provides a one-line TL1 input editor built from an editable combo box and an Exec button.
 * Pressing Exec, or typing Enter in the editor, reports this view to the mediator, which can then
 * call getInputMessage to parse whatever text is current. action does the reverse and puts a given
 * message's text into the editor.
 */
package com.samsung.nms.ui.tl1;

import com.samsung.nms.message.tl1.InputMessage;
import com.samsung.nms.message.tl1.TL1Message;
import com.samsung.nms.message.tl1.parser.TL1Parser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class InputMessageViewImpl extends JPanel implements InputMessageView {

	private static final long serialVersionUID = 1L;

	private boolean m_debug = false;

	private Mediator m_mediator = null;

	/**
	 * Holds the message last given to action, until getInputMessage replaces it with a freshly
	 * parsed one.
	 */
	private InputMessage m_input;

	private JComboBox m_comboBox;

	private JButton m_execButton;

	/**
	 * Event time in milliseconds of the last accepted Exec press. Its start value of 0 lets the
	 * first press through.
	 */
	private long m_lastExecTime = 0L;

	public InputMessageViewImpl(Mediator mediator) {
		super();
		register(mediator);
		init();
	}

	/**
	 * 
	 * | @see InputMessageView#register(Mediator)
	 */
	public void register(Mediator mediator) {
		m_mediator = mediator;
		if (m_mediator != null) {
			m_mediator.register(this);
		}
	}

	/**
	 * 
	 * | @see InputMessageView#action(InputMessage)
	 */
	public void action(InputMessage input) {
		m_input = input;
		if (m_input != null) {
			m_comboBox.setEnabled(false);
			// The editor shows input.toString(), which getInputMessage will later parse back.
			m_comboBox.setActionCommand(input.toString());
			m_comboBox.setSelectedItem(input.toString());
			m_comboBox.setEnabled(true);
		}
	}

	public void init() {
		m_comboBox = new JComboBox();
		m_comboBox.setEditable(true);

		// The key listener sits on the editor component, where typing happens. Enter here calls
		// execute directly, without the button's 100 ms check.
		m_comboBox.getEditor().getEditorComponent().addKeyListener(new KeyListener(){
			public void keyPressed(KeyEvent event) {
			}
			public void keyReleased(KeyEvent event) {
			}
			public void keyTyped(KeyEvent event) {
				// key typed events carry the character, not the key code
				if (event.getKeyChar() == KeyEvent.VK_ENTER) {
					execute();
				}
			}});

		m_execButton = new JButton();
		m_execButton.setText("Exec");
		m_execButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Example: with the last accepted press at 1000, a press at 1050 gives 50 < 100
				// and is dropped, while one at 1120 passes and becomes the new reference. Dropped
				// presses never move the reference.
				if (event.getWhen() - m_lastExecTime < 100L) {
					return; // double click
				}
				m_lastExecTime = event.getWhen(); 
				execute();
			}
		});

		this.setLayout(new BorderLayout());
		this.add(m_comboBox, BorderLayout.CENTER);
		this.add(m_execButton, BorderLayout.EAST);
		this.setPreferredSize(new Dimension(450, 25));
		this.setMinimumSize(new Dimension(0, 25));
		this.setMaximumSize(new Dimension(900, 25));
	}

	/**
	 * Both Exec and Enter reach the mediator only through here. Without a mediator they do
	 * nothing.
	 */
	private void execute() {
		if (m_mediator != null) {
			m_mediator.action(this);
		}
	}

	/**
	 * @return Returns the input.
	 * @throws Exception
	 */
	public InputMessage getInputMessage() throws Exception {
		// Parse errors reach the caller. Only the first parsed message is used, and it must be an
		// InputMessage or the cast fails.
		TL1Message[] messages = TL1Parser.parse(m_comboBox.getSelectedItem()
				.toString());
		m_input = (InputMessage) messages[0];
		return m_input;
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
