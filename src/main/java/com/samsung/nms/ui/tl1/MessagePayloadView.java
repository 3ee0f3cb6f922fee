/*
 * Contract for a payload editor that registers with a Mediator, rebuilds from a command string and
 * returns its payload.
 */
package com.samsung.nms.ui.tl1;

import com.samsung.nms.message.tl1.MessagePayload;

public interface MessagePayloadView {

	public abstract void register(Mediator mediator);

	public abstract void action(String command) throws Exception;

	public abstract MessagePayload getMessagePayload();

}
