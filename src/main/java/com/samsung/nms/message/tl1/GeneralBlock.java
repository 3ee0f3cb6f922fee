package com.samsung.nms.message.tl1;

/**
 * The general block: ON-YY-MM-DD-HH-MM-SS,CF,IDR
 */
public class GeneralBlock {

	private DelayActivation m_delayActivation = new DelayActivation();

	private String m_contingencyFlag = "";

	private String m_idrID = "";

	/**
	 * @return Returns the delayActivation.
	 */
	public DelayActivation getDelayActivation() {
		return m_delayActivation;
	}

	/**
	 * @param delayActivation
	 *            The delayActivation to set.
	 */
	public void setDelayActivation(DelayActivation delayActivation) {
		m_delayActivation = delayActivation;
	}

	/**
	 * @return Returns the contingencyFlag.
	 */
	public String getContingencyFlag() {
		return m_contingencyFlag;
	}

	/**
	 * @param contingencyFlag
	 *            The contingencyFlag to set.
	 */
	public void setContingencyFlag(String contingencyFlag) {
		m_contingencyFlag = contingencyFlag;
	}

	/**
	 * @return Returns the idrID.
	 */
	public String getIdrID() {
		return m_idrID;
	}

	/**
	 * @param idrID
	 *            The idrID to set.
	 */
	public void setIdrID(String idrID) {
		m_idrID = idrID;
	}

	/**
	 * Trailing empty parts are left off, so an empty block gives "".
	 */
	public String toString() {
		return (m_delayActivation + "," + m_contingencyFlag + "," + m_idrID)
				.replaceAll(",+$", "");
	}
}
