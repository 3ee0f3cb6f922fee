package com.samsung.nms.message.tl1;

/**
 * The delay activation part of the general block: ON-YY-MM-DD-HH-MM-SS
 */
public class DelayActivation {

	private String m_orderNo = "";

	private TL1Date m_date = new TL1Date("", "", "");

	private TL1Time m_time = new TL1Time("", "", "");

	/**
	 * @return Returns the orderNo.
	 */
	public String getOrderNo() {
		return m_orderNo;
	}

	/**
	 * @param orderNo
	 *            The orderNo to set.
	 */
	public void setOrderNo(String orderNo) {
		m_orderNo = orderNo;
	}

	/**
	 * @return Returns the date.
	 */
	public TL1Date getDate() {
		return m_date;
	}

	/**
	 * @param date
	 *            The date to set.
	 */
	public void setDate(TL1Date date) {
		m_date = date;
	}

	/**
	 * @return Returns the time.
	 */
	public TL1Time getTime() {
		return m_time;
	}

	/**
	 * @param time
	 *            The time to set.
	 */
	public void setTime(TL1Time time) {
		m_time = time;
	}

	/**
	 * Empty when all of its parts are.
	 */
	public String toString() {
		String parts = m_orderNo + m_date.getYear() + m_date.getMonth()
				+ m_date.getDay() + m_time.getHour() + m_time.getMinute()
				+ m_time.getSecond();
		return parts.length() == 0 ? "" : m_orderNo + "-" + m_date + "-" + m_time;
	}
}
