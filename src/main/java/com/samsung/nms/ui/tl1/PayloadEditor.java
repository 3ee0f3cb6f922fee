package com.samsung.nms.ui.tl1;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Edits a payload parameter's value in a text field.
 */
public class PayloadEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;

	public PayloadEditor() {
		super(new JTextField());
	}
}
