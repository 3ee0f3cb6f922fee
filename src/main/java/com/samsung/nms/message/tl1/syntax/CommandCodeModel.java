package com.samsung.nms.message.tl1.syntax;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Tree of command codes: the root and the groups are DefaultMutableTreeNodes, the leaves hold
 * the command code strings.
 */
public class CommandCodeModel extends DefaultTreeModel {

	private static final long serialVersionUID = 1L;

	public CommandCodeModel(DefaultMutableTreeNode root) {
		super(root);
	}
}
