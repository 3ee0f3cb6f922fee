/*
 * Drives CommandCodeViewImpl through its tree and its keyword search. A mediator that counts the
 * actions it receives shows which selections give a command code and notify it.
 */
package com.samsung.nms.ui.tl1;

import static com.samsung.nms.ui.tl1.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class CommandCodeViewImplTest {

	@Test
	public void selectingALeafOrASearchHitGivesItsCommandCode() throws Exception {
		TestSupport.RecordingMediator mediator = new TestSupport.RecordingMediator();
		CommandCodeViewImpl view = new CommandCodeViewImpl(mediator);
		view.action(TestSupport.SAMPLES + "commandcode-list-sample.xml");
		JTree tree = find(view, JTree.class);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();

		// a group is no command
		tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(0)).getPath()));
		assertNull(view.getCommandCode());
		assertEquals(0, mediator.m_actions);

		tree.setSelectionPath(new TreePath(root.getFirstLeaf().getPath()));
		assertEquals("ACT-USER", view.getCommandCode().toString());
		assertEquals(1, mediator.m_actions);

		// Firing the keyword field's action event runs the search. The test expects two hits for
		// "all" in the sample list, and selecting the second one counts as the second action.
		JTextField keyword = find(view, JTextField.class);
		keyword.setText("all");
		keyword.postActionEvent();
		JList list = find(view, JList.class);
		assertEquals(2, list.getModel().getSize());
		list.setSelectedIndex(1);
		assertEquals("RTRV-COND-ALL", view.getCommandCode().toString());
		assertEquals(2, mediator.m_actions);
	}

	/**
	 * The view is built with a null mediator, because the test expects the failure while action
	 * reads the file.
	 */
	@Test(expected = Exception.class)
	public void aMissingFileThrows() throws Exception {
		new CommandCodeViewImpl(null).action(TestSupport.SAMPLES + "missing.xml");
	}
}
