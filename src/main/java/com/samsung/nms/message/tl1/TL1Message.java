package com.samsung.nms.message.tl1;

/**
 * Base type of the TL1 messages that the parser gives.
 */
public abstract class TL1Message {

}
