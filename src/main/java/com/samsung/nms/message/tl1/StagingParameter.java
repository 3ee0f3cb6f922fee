package com.samsung.nms.message.tl1;

/**
 * The staging blocks of an input command: AID:CTAG:GENERAL-BLOCK
 */
public class StagingParameter {

	private AccessIdentifier m_accessId = AccessIdentifier.parse("");

	private String m_cTag = "";

	private GeneralBlock m_generalBlock = new GeneralBlock();

	/**
	 * @return Returns the accessId.
	 */
	public AccessIdentifier getAccessId() {
		return m_accessId;
	}

	/**
	 * @param accessId
	 *            The accessId to set.
	 */
	public void setAccessId(AccessIdentifier accessId) {
		m_accessId = accessId;
	}

	/**
	 * @return Returns the cTag.
	 */
	public String getCTag() {
		return m_cTag;
	}

	/**
	 * @param cTag
	 *            The cTag to set.
	 */
	public void setCTag(String cTag) {
		m_cTag = cTag;
	}

	/**
	 * @return Returns the generalBlock.
	 */
	public GeneralBlock getGeneralBlock() {
		return m_generalBlock;
	}

	/**
	 * @param generalBlock
	 *            The generalBlock to set.
	 */
	public void setGeneralBlock(GeneralBlock generalBlock) {
		m_generalBlock = generalBlock;
	}

	public String toString() {
		return m_accessId + ":" + m_cTag + ":" + m_generalBlock;
	}
}
