package com.samsung.nms.ui.tl1;

import com.samsung.nms.message.tl1.CommandCode;

public interface CommandCodeView {

	public abstract void register(Mediator mediator);

	/**
	 * Rebuilds the command tree from the string; errors from the model factory propagate.
	 */
	public abstract void action(String command) throws Exception;

	public abstract CommandCode getCommandCode();

}
