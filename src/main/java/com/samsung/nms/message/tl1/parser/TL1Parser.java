package com.samsung.nms.message.tl1.parser;

import com.samsung.nms.message.tl1.AccessIdentifier;
import com.samsung.nms.message.tl1.CommandCode;
import com.samsung.nms.message.tl1.DelayActivation;
import com.samsung.nms.message.tl1.GeneralBlock;
import com.samsung.nms.message.tl1.InputMessage;
import com.samsung.nms.message.tl1.MessagePayload;
import com.samsung.nms.message.tl1.StagingParameter;
import com.samsung.nms.message.tl1.TL1Date;
import com.samsung.nms.message.tl1.TL1Message;
import com.samsung.nms.message.tl1.TL1Time;

/**
 * Parses TL1 input commands, CODE:TID:AID:CTAG:GENERAL-BLOCK:PAYLOAD; one after another.
 */
public class TL1Parser {

	/**
	 * @return one InputMessage per ';'-terminated command of the text.
	 * @throws Exception
	 *             when the text holds no command, is not ';'-terminated or a command code is bad.
	 */
	public static TL1Message[] parse(String text) throws Exception {
		String[] commands = text.trim().split(";");
		if (commands.length == 0 || !text.trim().endsWith(";")) {
			throw new Exception("not a TL1 command: \"" + text + "\"");
		}
		TL1Message[] messages = new TL1Message[commands.length];
		for (int i = 0; i < commands.length; i++) {
			// The payload is the rest of the command, so its own ':' blocks stay in it.
			String[] blocks = commands[i].split(":", 6);
			String[] gbParts = part(blocks, 4).split(",", -1);
			String[] delayParts = part(gbParts, 0).split("-", -1);

			DelayActivation delay = new DelayActivation();
			delay.setOrderNo(part(delayParts, 0));
			delay.setDate(new TL1Date(part(delayParts, 1), part(delayParts, 2),
					part(delayParts, 3)));
			TL1Time time = new TL1Time(part(delayParts, 4), part(delayParts, 5),
					part(delayParts, 6));
			time.setSeparator('-');
			delay.setTime(time);
			GeneralBlock gb = new GeneralBlock();
			gb.setDelayActivation(delay);
			gb.setContingencyFlag(part(gbParts, 1));
			gb.setIdrID(part(gbParts, 2));
			StagingParameter staging = new StagingParameter();
			staging.setAccessId(AccessIdentifier.parse(part(blocks, 2)));
			staging.setCTag(part(blocks, 3));
			staging.setGeneralBlock(gb);

			MessagePayload payload = new MessagePayload();
			String[] parameters = part(blocks, 5).split(",", -1);
			for (int j = 0; j < parameters.length; j++) {
				payload.add(parameters[j]);
			}
			messages[i] = new InputMessage(CommandCode.parse(part(blocks, 0)),
					part(blocks, 1), staging, payload);
		}
		return messages;
	}

	/**
	 * @return the trimmed part, or "" where the text has none.
	 */
	private static String part(String[] parts, int index) {
		return index < parts.length ? parts[index].trim() : "";
	}
}
