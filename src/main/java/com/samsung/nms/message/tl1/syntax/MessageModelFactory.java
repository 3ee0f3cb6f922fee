package com.samsung.nms.message.tl1.syntax;

import com.samsung.nms.message.tl1.AccessIdentifier;
import com.samsung.nms.message.tl1.DelayActivation;
import com.samsung.nms.message.tl1.GeneralBlock;
import com.samsung.nms.message.tl1.StagingParameter;
import com.samsung.nms.message.tl1.TL1Date;
import com.samsung.nms.message.tl1.TL1Time;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a message's syntax file: &lt;message&gt; with one &lt;staging aid ctag on yy mm dd hh mi ss
 * cf idr/&gt; and a &lt;parameter mandatory name value type help/&gt; per payload parameter.
 */
public class MessageModelFactory {

	private static MessageModelFactory m_instance = new MessageModelFactory();

	private boolean m_debug = false;

	public static MessageModelFactory getInstance() {
		return m_instance;
	}

	/**
	 * @param debug
	 *            when set, the factory prints what it loaded.
	 */
	public void isDebug(boolean debug) {
		m_debug = debug;
	}

	/**
	 * @throws Exception
	 *             when the file is missing or is no XML.
	 */
	public MessageModel get(String file) throws Exception {
		Element message = DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(new File(file)).getDocumentElement();
		MessageModel model = new MessageModel();
		// Absent attributes read as "", so every part of the staging parameter is set.
		Element s = (Element) message.getElementsByTagName("staging").item(0);
		if (s != null) {
			DelayActivation delay = new DelayActivation();
			delay.setOrderNo(s.getAttribute("on"));
			delay.setDate(new TL1Date(s.getAttribute("yy"), s.getAttribute("mm"),
					s.getAttribute("dd")));
			TL1Time time = new TL1Time(s.getAttribute("hh"), s.getAttribute("mi"),
					s.getAttribute("ss"));
			time.setSeparator('-');
			delay.setTime(time);
			GeneralBlock gb = new GeneralBlock();
			gb.setDelayActivation(delay);
			gb.setContingencyFlag(s.getAttribute("cf"));
			gb.setIdrID(s.getAttribute("idr"));
			StagingParameter staging = new StagingParameter();
			staging.setAccessId(AccessIdentifier.parse(s.getAttribute("aid")));
			staging.setCTag(s.getAttribute("ctag"));
			staging.setGeneralBlock(gb);
			model.setStagingParameter(staging);
		}
		NodeList parameters = message.getElementsByTagName("parameter");
		for (int i = 0; i < parameters.getLength(); i++) {
			Element p = (Element) parameters.item(i);
			model.addRow(new Object[] { p.getAttribute("mandatory"),
					p.getAttribute("name"), p.getAttribute("value"),
					p.getAttribute("type"), p.getAttribute("help") });
		}
		if (m_debug) {
			System.out.println("[MessageModelFactory] staging="
					+ model.getStagingParameter() + ", payload="
					+ model.getMessagePayload());
		}
		return model;
	}
}
