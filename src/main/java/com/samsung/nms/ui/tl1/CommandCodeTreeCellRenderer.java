package com.samsung.nms.ui.tl1;

import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the command tree: groups as folders, command codes as leaves.
 */
public class CommandCodeTreeCellRenderer extends DefaultTreeCellRenderer {
	private static final long serialVersionUID = 1L;

}
