package com.samsung.nms.message.tl1;

/**
 * A TL1 input command: CODE:TID:AID:CTAG:GENERAL-BLOCK:PAYLOAD;
 */
public class InputMessage extends TL1Message {

	private CommandCode m_commandCode;

	private String m_targetId;

	private StagingParameter m_staging;

	private MessagePayload m_payload;

	public InputMessage(CommandCode commandCode, String targetId,
			StagingParameter staging, MessagePayload payload) {
		m_commandCode = commandCode;
		m_targetId = targetId;
		m_staging = staging;
		m_payload = payload;
	}

	/**
	 * @return Returns the TL1 text of the command.
	 */
	public String toString() {
		return m_commandCode + ":" + m_targetId + ":" + m_staging + ":"
				+ m_payload + ";";
	}
}
