/*
 * Checks that TL1Parser gives one message per ';' and prints each back with its blocks in place,
 * and that malformed text throws.
 */
package com.samsung.nms.message.tl1.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.samsung.nms.message.tl1.TL1Message;

import org.junit.Test;

public class TL1ParserTest {

	@Test
	public void givesOneMessageACommandWithItsBlocksInPlace() throws Exception {
		TL1Message[] messages = TL1Parser.parse("RTRV-HDR:NE1::5;\r\n"
				+ "ENT-USER:NE1:AID-1:7:ON1-26-12-17-10-30-00,1,IDR1:UID=joe,,PWD=x;");
		assertEquals(2, messages.length);
		// The empty general block and payload still print as blocks, adding two colons.
		assertEquals("RTRV-HDR:NE1::5::;", messages[0].toString());
		assertEquals("ENT-USER:NE1:AID-1:7:ON1-26-12-17-10-30-00,1,IDR1:UID=joe,,PWD=x;",
				messages[1].toString());
		// A general block holding only a contingency flag keeps its leading comma.
		assertEquals("ED-X:NE1::1:,1:;", TL1Parser.parse("ED-X:NE1::1:,1;")[0].toString());
	}

	@Test
	public void rejectsTextThatIsNoCommand() {
		String[] texts = { "", " ; ", "RTRV-HDR:NE1::5", "RTRV HDR:NE1::5;",
				"RTRV--HDR:NE1::5;", "RTRV-A-B-C:NE1::5;" };
		for (String text : texts) {
			try {
				TL1Parser.parse(text);
				fail(text);
			} catch (Exception expected) {
			}
		}
	}
}
