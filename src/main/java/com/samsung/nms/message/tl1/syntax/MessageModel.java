package com.samsung.nms.message.tl1.syntax;

import com.samsung.nms.message.tl1.MessagePayload;
import com.samsung.nms.message.tl1.StagingParameter;

import javax.swing.table.DefaultTableModel;

/**
 * One message's syntax: its staging parameter, and a table of its payload parameters with the
 * columns mandatory, name, value, type and help, where only the value is editable.
 */
public class MessageModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;

	private StagingParameter m_staging = new StagingParameter();

	public MessageModel() {
		super(new String[] { "mandatory", "name", "value", "type", "help" }, 0);
	}

	public boolean isCellEditable(int row, int column) {
		return column == 2;
	}

	/**
	 * @return the parameters that have a value, as NAME=VALUE in table order.
	 */
	public MessagePayload getMessagePayload() {
		MessagePayload payload = new MessagePayload();
		for (int i = 0; i < getRowCount(); i++) {
			String value = String.valueOf(getValueAt(i, 2)).trim();
			if (value.length() > 0) {
				payload.add(getValueAt(i, 1) + "=" + value);
			}
		}
		return payload;
	}

	/**
	 * @return Returns the staging parameter.
	 */
	public StagingParameter getStagingParameter() {
		return m_staging;
	}

	/**
	 * @param staging
	 *            The staging parameter to set.
	 */
	public void setStagingParameter(StagingParameter staging) {
		m_staging = staging;
	}
}
