package com.samsung.nms.message.tl1;

/**
 * A TL1 time, HH:MM:SS; within a general block its parts are joined with '-'.
 */
public class TL1Time {

	private String m_hour;

	private String m_minute;

	private String m_second;

	private char m_separator = ':';

	public TL1Time(String hour, String minute, String second) {
		m_hour = hour;
		m_minute = minute;
		m_second = second;
	}

	/**
	 * @return Returns the hour.
	 */
	public String getHour() {
		return m_hour;
	}

	/**
	 * @return Returns the minute.
	 */
	public String getMinute() {
		return m_minute;
	}

	/**
	 * @return Returns the second.
	 */
	public String getSecond() {
		return m_second;
	}

	/**
	 * @param separator
	 *            The separator to set.
	 */
	public void setSeparator(char separator) {
		m_separator = separator;
	}

	public String toString() {
		return m_hour + m_separator + m_minute + m_separator + m_second;
	}
}
