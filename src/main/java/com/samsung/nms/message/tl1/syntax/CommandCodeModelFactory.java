/*
 * Builds a Swing tree model from an XML command-code list. The root node carries the list's name
 * attribute, each group element becomes a child named by its own name attribute, and each command
 * element under it becomes a leaf holding its trimmed text. The factory is one shared instance
 * whose debug flag, set through isDebug, makes get print each group with its leaves as it is
 * built.
 */
package com.samsung.nms.message.tl1.syntax;

import java.io.File;
import java.util.Collections;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a command-code list file:
 * &lt;commandcode-list name=".."&gt;&lt;group name=".."&gt;&lt;command&gt;CODE&lt;/command&gt;..
 */
public class CommandCodeModelFactory {

	private static CommandCodeModelFactory m_instance = new CommandCodeModelFactory();

	private boolean m_debug = false;

	public static CommandCodeModelFactory getInstance() {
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
	public CommandCodeModel get(String file) throws Exception {
		// Parses the whole file with a default DOM builder, so a missing file or bad XML throws
		// out of get before any node is built.
		Element list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(file)).getDocumentElement();
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(list
				.getAttribute("name"));
		// getElementsByTagName matches group elements at any depth, in document order, and each
		// one is added directly under the root.
		NodeList groups = list.getElementsByTagName("group");
		for (int i = 0; i < groups.getLength(); i++) {
			Element group = (Element) groups.item(i);
			DefaultMutableTreeNode groupNode = new DefaultMutableTreeNode(group
					.getAttribute("name"));
			root.add(groupNode);
			NodeList commands = group.getElementsByTagName("command");
			for (int j = 0; j < commands.getLength(); j++) {
				groupNode.add(new DefaultMutableTreeNode(commands.item(j)
						.getTextContent().trim()));
			}
			if (m_debug) {
				System.out.println("[CommandCodeModelFactory] " + groupNode + "="
						+ Collections.list(groupNode.children()));
			}
		}
		return new CommandCodeModel(root);
	}
}
