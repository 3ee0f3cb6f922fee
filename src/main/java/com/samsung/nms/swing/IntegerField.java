package com.samsung.nms.swing;

/**
 * A text field that is empty or holds a whole number from min to max; an edit that would break
 * that is refused.
 */
public class IntegerField extends RangeField {

	private static final long serialVersionUID = 1L;

	public IntegerField(int min, int max) {
		super(min, max);
	}

	protected boolean accepts(String text) {
		if (text.length() == 0) {
			return true;
		}
		try {
			int value = Integer.parseInt(text);
			return text.matches("[0-9]+") && value >= m_min && value <= m_max;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
