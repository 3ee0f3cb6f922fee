/*
 * Lets the user pick a target from a tree tab or a keyword search tab. Selecting a level-4 SVNode
 * in the tree, or any entry in the search list, stores a target id and notifies the mediator,
 * which can read it back through getTargetId. Pressing Enter in the search field refills the list
 * with the level-4 nodes of the current tree model whose text contains the keyword. action(model)
 * swaps in a new tree model.
 */
package com.samsung.nms.ui.tl1;

import com.samsung.nms.ui.common.tree.model.SVNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TargetIdViewImpl extends JPanel implements TargetIdView,
		TreeSelectionListener, ActionListener, ListSelectionListener {
	private static final long serialVersionUID = 1L;

	private boolean m_debug = true;

	private Mediator m_mediator = null;

	/**
	 * Starts as "" in init. It then holds the toString() of a tree node or the alias of a search
	 * result, whichever was picked last.
	 */
	private String m_targetId;

	/**
	 * The search also reads this model, so it covers whatever model action(model) last installed.
	 */
	private TreeModel m_treeModel;

	private DefaultListModel m_listModel;

	private JTabbedPane m_tabbedPane;

	private JScrollPane m_treeScroll;

	private JTree m_tree;

	/**
	 * Hidden on mouse release when set.
	 */
	JPopupMenu m_popup;

	private JScrollPane m_searchScroll;

	private JPanel m_searchPanel;

	private JTextField m_searchTextF;

	private JList m_searchList;

	public TargetIdViewImpl(Mediator m) {
		this.register(m);
		this.init();
	}

	public void register(Mediator m) {
		m_mediator = m;
		if (m_mediator != null)
			m_mediator.register(this);
	}

	/**
	 * Replacing the model does not clear m_targetId; the previous pick stays until a new selection
	 * is made.
	 */
	public void action(TreeModel model) {
		m_treeModel = model;
		m_tree.setModel(m_treeModel);
	}

	public void setCellRenderer(TreeCellRenderer x) {
		m_tree.setCellRenderer(x);
	}

	public String getTargetId() {
		return m_targetId;
	}

	public void setSelectionModel(TreeSelectionModel selModel) {
		m_tree.setSelectionModel(selModel);
	}

	public void init() {
		this.setLayout(new BorderLayout());
		m_targetId = "";

		// 디폴트 트리 씨드모델
		{
			// This throwaway JTree wraps a single level-4 node only to obtain its default model;
			// the tree and its selection model are replaced just below.
			SVNode node = new SVNode("NE1");
			node.setNodeLevel(4);
			node.setNodeType("neType");
			node.setVersion("neVersion");
			node.setAlias("Alias");
			m_tree = new JTree(node);
			DefaultTreeSelectionModel selectModel = new DefaultTreeSelectionModel();
			selectModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			m_tree.setSelectionModel(selectModel);
			m_treeModel = m_tree.getModel();
		}

		// Rebuilt over the seed model, so single selection has to be set again on the new tree's
		// own selection model.
		m_tree = new JTree(m_treeModel);
		m_tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_listModel = new DefaultListModel();
		m_treeScroll = new JScrollPane();
		m_tree.addTreeSelectionListener(this);
		m_tree.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				showPopupMenu(e);
				expandSubNode(e);
			}

			public void mouseReleased(MouseEvent e) {
				if (m_popup != null)
					m_popup.setVisible(false);
			}
		});
		m_treeScroll.getViewport().add(m_tree, null);
		m_searchPanel = new JPanel();
		m_searchPanel.setLayout(new BorderLayout());
		m_searchTextF = new JTextField();
		m_searchTextF.addActionListener(this);
		m_searchPanel.add(m_searchTextF, BorderLayout.NORTH);
		m_searchList = new JList(m_listModel);
		m_searchList.addListSelectionListener(this);
		m_searchScroll = new JScrollPane();
		m_searchScroll.getViewport().add(m_searchList, null);
		m_searchPanel.add(m_searchScroll, BorderLayout.CENTER);
		m_tabbedPane = new JTabbedPane();
		m_tabbedPane.add(m_treeScroll, "Target");
		m_tabbedPane.add(m_searchPanel, "Search");
		this.add(m_tabbedPane, BorderLayout.CENTER);
		this.setPreferredSize(new Dimension(150, 300));
		this.setMinimumSize(new Dimension(150, 150));
	}

	/**
	 * Only level-4 (NE) nodes become targets; other selections are logged and ignored, and a
	 * cleared selection is skipped. Tree nodes must be SVNodes or the cast fails.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		if (!e.isAddedPath())
			return;
		SVNode node = (SVNode) e.getPath().getLastPathComponent();
		if (node.getNodeLevel() != 4) {
			System.err.println(node + " is not level3! (" + node.getLevel()
					+ ")");
			return;
		}
		System.out.println("t=" + node.getNodeType() + ",v=" + node.getVersion());
		// The tree path uses the node's string form as the target id.
		m_targetId = node.toString();
		if (m_mediator != null)
			m_mediator.action(this);
	}

	public void valueChanged(ListSelectionEvent e) {
		if (e.getValueIsAdjusting())
			return;
		// Clearing the list in actionPerformed leaves no selection, and that case returns here.
		if (m_searchList.getSelectedIndex() == -1)
			return;
		SVNode svNode = (SVNode) m_searchList.getSelectedValue();
		// Search results use the alias rather than toString(), so the same node can give a
		// different id than when it is picked in the tree.
		m_targetId = svNode.getAlias();
		System.out.println("t=" + svNode.getNodeType() + ",v=" + svNode.getVersion());
		if (m_mediator != null)
			m_mediator.action(this);
	}

	public void actionPerformed(ActionEvent event) {
		String keyword = m_searchTextF.getText();
		m_listModel.removeAllElements();
		// The root must be an SVNode. An empty keyword matches every level-4 node because
		// indexOf("") is 0, and the match is case-sensitive: "NE" matches "NE1" but not "ne1".
		SVNode node = (SVNode) m_treeModel.getRoot();
		// Walks the tree in preorder, starting with the root.
		for (; node != null; node = (SVNode) node.getNextNode()) {
			if (node.getNodeLevel() != 4)
				continue;
			String nodeText = node.toString();
			if (nodeText.indexOf(keyword) != -1) {
				m_listModel.addElement(node);
			}
		}
	}

	final void showPopupMenu(MouseEvent event) {
		// Only the right button is handled; a press outside any row gives a null path and returns.
		if (event.getButton() == MouseEvent.BUTTON3) {
			// 마우스로 선택한 트리의 경로를 구한다.
			TreePath path = m_tree.getPathForLocation(event.getX(), event
					.getY());
			if (path == null)
				return;
			path.getLastPathComponent();
		}
	}

	final void expandSubNode(MouseEvent e) {
	}

	public boolean isDebug() {
		return m_debug;
	}

	public void setDebug(boolean debug) {
		this.m_debug = debug;
	}
}
