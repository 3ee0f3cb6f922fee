/*
 * Session contract: register a mediator, act on an input message, return output messages.
 */
package com.samsung.nms.ui.tl1;

import com.samsung.nms.message.tl1.InputMessage;

import java.util.AbstractList;

public interface TL1Session {
    public void register(Mediator m);

    public void action(InputMessage message) throws Exception;

    public AbstractList getOutputMessages();
}
