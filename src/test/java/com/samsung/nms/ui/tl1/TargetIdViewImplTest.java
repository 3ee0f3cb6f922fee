/*
 * Checks the target-id view and its tree renderer. The test builds an SVNode tree with levels 2 to
 * 4 and hands it to the view through action. It then checks that picking a level-4 node or a
 * keyword search hit sets the target id and notifies the mediator once per pick, while picking a
 * level-3 node does neither. The second test checks that the renderer loads a separate icon for
 * each level.
 */
package com.samsung.nms.ui.tl1;

import static com.samsung.nms.ui.tl1.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.samsung.nms.ui.common.tree.model.SVNode;

import java.awt.MediaTracker;

import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class TargetIdViewImplTest {

	/**
	 * The alias may be null; only the level-4 nodes get one.
	 */
	private static SVNode node(String name, int level, String alias) {
		SVNode node = new SVNode(name);
		node.setNodeLevel(level);
		node.setAlias(alias);
		return node;
	}

	@Test
	public void anNeNodeOrSearchHitBecomesTheTargetId() {
		TestSupport.RecordingMediator mediator = new TestSupport.RecordingMediator();
		TargetIdViewImpl view = new TargetIdViewImpl(mediator);
		JTree tree = find(view, JTree.class);
		// Before any model is passed to action, the tree already shows a root labelled "NE1".
		assertEquals("NE1", tree.getModel().getRoot().toString());

		SVNode network = node("NETWORK", 2, null);
		SVNode subnet = node("SUBNET", 3, null);
		SVNode seoul = node("NE-SEOUL", 4, "SEOUL");
		network.add(subnet);
		subnet.add(seoul);
		subnet.add(node("NE-BUSAN", 4, "BUSAN"));
		view.action(new DefaultTreeModel(network));

		// The level-3 subnet is not a target, so the id stays empty and the mediator count stays
		// at 0.
		tree.setSelectionPath(new TreePath(subnet.getPath()));
		assertEquals("", view.getTargetId());
		assertEquals(0, mediator.m_actions);
		tree.setSelectionPath(new TreePath(seoul.getPath()));
		assertEquals("NE-SEOUL", view.getTargetId());
		assertEquals(1, mediator.m_actions);

		// Only one node matches "BUSAN", so the list holds one hit, and picking it yields the
		// alias "BUSAN", not the name "NE-BUSAN".
		JTextField keyword = find(view, JTextField.class);
		keyword.setText("BUSAN");
		keyword.postActionEvent();
		JList list = find(view, JList.class);
		assertEquals(1, list.getModel().getSize());
		list.setSelectedIndex(0);
		assertEquals("BUSAN", view.getTargetId());
		assertEquals(2, mediator.m_actions);
	}

	@Test
	public void eachLevelGetsItsOwnIcon() {
		TargetIdTreeCellRenderer renderer = new TargetIdTreeCellRenderer();
		String[] icons = { "network.gif", "subnet.gif", "ne.gif" };
		// Level maps to icons[level - 2], so level 3 gives subnet.gif; COMPLETE proves the image
		// really loaded.
		for (int level = 2; level <= 4; level++) {
			renderer.getTreeCellRendererComponent(new JTree(), node("N", level, null),
					false, false, true, 0, false);
			ImageIcon icon = (ImageIcon) renderer.getIcon();
			assertEquals(MediaTracker.COMPLETE, icon.getImageLoadStatus());
			assertTrue(icon.getDescription().endsWith(icons[level - 2]));
		}
	}
}
