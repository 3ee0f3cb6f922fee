package com.samsung.nms.ui.common.tree.model;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the network tree, named by its text; level 2 is network, 3 is subnet and 4 is NE.
 */
public class SVNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	private int m_nodeLevel;

	private String m_nodeType;

	private String m_version;

	private String m_alias;

	public SVNode(String name) {
		super(name);
	}

	/**
	 * @return Returns the nodeLevel.
	 */
	public int getNodeLevel() {
		return m_nodeLevel;
	}

	/**
	 * @param nodeLevel
	 *            The nodeLevel to set.
	 */
	public void setNodeLevel(int nodeLevel) {
		m_nodeLevel = nodeLevel;
	}

	/**
	 * @return Returns the nodeType.
	 */
	public String getNodeType() {
		return m_nodeType;
	}

	/**
	 * @param nodeType
	 *            The nodeType to set.
	 */
	public void setNodeType(String nodeType) {
		m_nodeType = nodeType;
	}

	/**
	 * @return Returns the version.
	 */
	public String getVersion() {
		return m_version;
	}

	/**
	 * @param version
	 *            The version to set.
	 */
	public void setVersion(String version) {
		m_version = version;
	}

	/**
	 * @return Returns the alias.
	 */
	public String getAlias() {
		return m_alias;
	}

	/**
	 * @param alias
	 *            The alias to set.
	 */
	public void setAlias(String alias) {
		m_alias = alias;
	}
}
