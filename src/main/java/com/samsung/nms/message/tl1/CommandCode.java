package com.samsung.nms.message.tl1;

/**
 * A TL1 command code, VERB[-MOD1[-MOD2]], each part letters and digits.
 */
public class CommandCode {

	private String m_code;

	private CommandCode(String code) {
		m_code = code;
	}

	/**
	 * @throws Exception
	 *             when the text is no command code.
	 */
	public static CommandCode parse(String code) throws Exception {
		if (!code.matches("[A-Za-z0-9]+(-[A-Za-z0-9]+){0,2}")) {
			throw new Exception("not a command code: \"" + code + "\"");
		}
		return new CommandCode(code);
	}

	public String toString() {
		return m_code;
	}
}
