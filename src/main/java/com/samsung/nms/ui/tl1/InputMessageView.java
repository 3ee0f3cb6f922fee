/*
 * Contract for an editor that registers with a Mediator, shows an InputMessage and parses one
 * back.
 */
package com.samsung.nms.ui.tl1;

import com.samsung.nms.message.tl1.InputMessage;

public interface InputMessageView {

	public abstract void register(Mediator mediator);

	public abstract void action(InputMessage input);

	public abstract InputMessage getInputMessage() throws Exception;

}
