/*
 * Shows a message's parameters in an editable table and reports the edited payload to the
 * mediator. action gets a table model for a command string from a factory, swaps it in while
 * keeping the user's column widths, and notifies the mediator. After that, whenever the table
 * fires a property change while no cell editor is active, such as when an edit ends, the payload
 * is read from the model and reported again.
 */
package com.samsung.nms.ui.tl1;

import com.samsung.nms.message.tl1.MessagePayload;
import com.samsung.nms.message.tl1.syntax.MessageModel;
import com.samsung.nms.message.tl1.syntax.MessageModelFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class MessagePayloadViewImpl extends JPanel implements
		MessagePayloadView, PropertyChangeListener {

	private static final long serialVersionUID = 1L;

	private boolean m_debug = false;

	private Mediator m_mediator;

	/**
	 * Set only in propertyChange, so it stays null until an edit has ended on a loaded model.
	 */
	private MessagePayload m_payload;

	private JScrollPane m_scroll;

	private JTable m_table;

	private MessageModel m_model;

	private TableCellEditor m_editor;

	/**
	 * Widths for the five columns, in the order named in init. They also serve as minimums at
	 * start and are refreshed from the live columns before each model swap.
	 */
	private int[] m_widthArray = { 60, 100, 100, 150, 300 };

	public MessagePayloadViewImpl(Mediator mediator) {
		super();
		register(mediator);
		init();
	}

	/**
	 * 
	 * | @see MessagePayloadView#register(Mediator)
	 */
	public void register(Mediator mediator) {
		m_mediator = mediator;
		if (m_mediator != null) {
			m_mediator.register(this);
		}
	}

	/**
	 * 
	 * | @see MessagePayloadView#action(String)
	 */
	public void action(String command) throws Exception {
		// The current widths, possibly dragged by the user, are saved so that the new model's
		// columns reopen at the same widths.
		if (m_model != null) {
			for (int i = 0; i < m_model.getColumnCount(); i++) {
				TableColumn c = m_table.getColumnModel().getColumn(i);
				m_widthArray[i] = c.getWidth();
			}
		}
		MessageModelFactory factory = MessageModelFactory.getInstance();
		factory.isDebug(m_debug);
		m_model = factory.get(command);
		// Any edit in progress is dropped unsaved, so it cannot write into the model that is about
		// to be replaced.
		m_table.editingCanceled(null);
		m_table.setModel(m_model);
		// setModel rebuilds the columns, so the PayloadEditor has to be attached to column 2 again
		// after every swap.
		m_table.getColumnModel().getColumn(2).setCellEditor(m_editor);

		for (int i = 0; i < m_model.getColumnCount(); i++) {
			TableColumn c = m_table.getColumnModel().getColumn(i);
			c.setPreferredWidth(m_widthArray[i]);
			// Column 0 is capped at its width, 60 at start, so it never grows wider.
			if (i == 0) {
				c.setMaxWidth(m_widthArray[i]);
			}
		}

		if (m_mediator != null) {
			m_mediator.action(this);
		}
	}

	public void init() {
		this.setLayout(new BorderLayout());

		String[] names = { "mandatory", "name", "value", "type", "help" };
		// With zero rows, the five names only give the table its columns until action sets a real
		// model.
		Object[][] data = new Object[0][0];
		m_table = new JTable(data, names);
		for (int i = 0; i < m_widthArray.length; i++) {
			TableColumn c = m_table.getColumnModel().getColumn(i);
			c.setPreferredWidth(m_widthArray[i]);
			c.setMinWidth(m_widthArray[i]);
			if (i == 0) {
				c.setMaxWidth(m_widthArray[i]);
			}
		}
		// With auto-resize off, each column keeps its set width and the scroll pane scrolls
		// horizontally instead.
		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		m_editor = new PayloadEditor();
		// JTable fires property changes when a cell editor starts and stops. propertyChange acts
		// only when none is active, which is after an edit has ended.
		m_table.addPropertyChangeListener(this);
		m_scroll = new JScrollPane();
		m_scroll.getViewport().add(m_table, null);
		this.add(m_scroll, BorderLayout.CENTER);

		this.setPreferredSize(new Dimension(300, 250));
		this.setMinimumSize(new Dimension(300, 250));
	}

	/**
	 * 
	 * | @see PropertyChangeListener#propertyChange(PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent event) {
		if (m_table.getCellEditor() == null && m_model != null) {
			m_payload = m_model.getMessagePayload();
			if (m_mediator != null) {
				m_mediator.action(this);
			}
		}
	}

	/**
	 * @return Returns the payload.
	 */
	public MessagePayload getMessagePayload() {
		return m_payload;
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
