package com.samsung.nms.message.tl1;

import java.util.ArrayList;
import java.util.List;

/**
 * The payload block: an ordered list of NAME=VALUE or positional parameters.
 */
public class MessagePayload {

	private List<String> m_parameters = new ArrayList<String>();

	public void add(String parameter) {
		m_parameters.add(parameter);
	}

	public String toString() {
		return String.join(",", m_parameters);
	}
}
