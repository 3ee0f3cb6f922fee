/*
 * A text field whose document filter routes every insert, removal and replacement through one
 * check. The check builds the text the edit would leave and applies the edit only if accepts
 * allows it; otherwise the text stays as it was. The base check caps the length at max, and
 * subclasses such as IntegerField override accepts to also use min.
 */
package com.samsung.nms.swing;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field that holds at most max characters; an edit that would hold more is refused.
 */
public class RangeField extends JTextField {

	private static final long serialVersionUID = 1L;

	protected int m_min;

	protected int m_max;

	public RangeField(int min, int max) {
		m_min = min;
		m_max = max;
		((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
			public void insertString(FilterBypass fb, int offset, String text,
					AttributeSet attr) throws BadLocationException {
				// An insert is a replace of zero characters, so all three kinds of edit share the
				// one check in replace.
				replace(fb, offset, 0, text, attr);
			}

			public void remove(FilterBypass fb, int offset, int length)
					throws BadLocationException {
				replace(fb, offset, length, "", null);
			}

			public void replace(FilterBypass fb, int offset, int length,
					String text, AttributeSet attr) throws BadLocationException {
				String old = fb.getDocument().getText(0, fb.getDocument().getLength());
				String edited = old.substring(0, offset) + (text == null ? "" : text)
						+ old.substring(offset + length);
				if (accepts(edited)) {
					super.replace(fb, offset, length, text, attr);
				}
			}
		});
	}

	/**
	 * @return whether the field may hold the text.
	 */
	protected boolean accepts(String text) {
		return text.length() <= m_max;
	}
}
