package com.samsung.nms.message.tl1;

/**
 * A TL1 date, YY-MM-DD.
 */
public class TL1Date {

	private String m_year;

	private String m_month;

	private String m_day;

	public TL1Date(String year, String month, String day) {
		m_year = year;
		m_month = month;
		m_day = day;
	}

	/**
	 * @return Returns the year.
	 */
	public String getYear() {
		return m_year;
	}

	/**
	 * @return Returns the month.
	 */
	public String getMonth() {
		return m_month;
	}

	/**
	 * @return Returns the day.
	 */
	public String getDay() {
		return m_day;
	}

	public String toString() {
		return m_year + "-" + m_month + "-" + m_day;
	}
}
