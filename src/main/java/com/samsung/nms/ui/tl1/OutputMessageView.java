/*
 * Contract for a view that registers with a Mediator and displays output messages.
 */
package com.samsung.nms.ui.tl1;

import java.util.AbstractList;

public interface OutputMessageView {

	public abstract void register(Mediator mediator);

	public abstract void action(AbstractList outputMessages);

}
