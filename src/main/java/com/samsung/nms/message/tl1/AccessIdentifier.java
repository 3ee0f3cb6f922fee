package com.samsung.nms.message.tl1;

/**
 * The AID block: the entity within the target NE that a command acts on.
 */
public class AccessIdentifier {

	private String m_aid;

	private AccessIdentifier(String aid) {
		m_aid = aid;
	}

	public static AccessIdentifier parse(String aid) {
		return new AccessIdentifier(aid);
	}

	public String toString() {
		return m_aid;
	}
}
