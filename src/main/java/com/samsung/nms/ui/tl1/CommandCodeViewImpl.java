/*
 * Provides a two-tab panel for choosing a TL1 command code: a tree of commands and a text search
 * over that tree's leaves. action loads the tree from a factory-built model for a command string.
 * Picking a leaf in the tree, or an entry in the search results, parses its text into a
 * CommandCode, stores it and reports this view to the mediator, which can then read it through
 * getCommandCode.
 */
package com.samsung.nms.ui.tl1;

import com.samsung.nms.message.tl1.CommandCode;
import com.samsung.nms.message.tl1.syntax.CommandCodeModel;
import com.samsung.nms.message.tl1.syntax.CommandCodeModelFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;

public class CommandCodeViewImpl extends JPanel implements CommandCodeView,
TreeSelectionListener, ActionListener, ListSelectionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Read only by action, which passes it on to the model factory.
	 */
	private boolean m_debug = false;

	private Mediator m_mediator = null;

	/**
	 * The last code picked in the tree or the search list. It is null until the first pick, and a
	 * new tree model does not clear it.
	 */
	private CommandCode m_commandCode;
	/**
	 * Null until action first runs. Search also walks this model.
	 */
	private CommandCodeModel m_treeModel;
	/**
	 * Backs the search result list and is refilled on each Enter in the search field.
	 */
	private DefaultListModel m_listModel;

	private JTabbedPane m_tabbedPane;
	private JScrollPane m_treeScroll;
	private JTree m_tree;
	private JScrollPane m_searchScroll;
	private JPanel m_searchPanel;
	private JTextField m_searchTextF;
	private JList m_searchList;

	/**
	 * register runs before init, so while the mediator's register call sees this view, its tree
	 * and list are still null.
	 */
	public CommandCodeViewImpl(Mediator mediator) {
		super();
		register(mediator);
		init();
	}

	/**
	 * 
	 * | @see CommandCodeView#register(Mediator)
	 */
	public void register(Mediator mediator) {
		m_mediator = mediator;
		if (m_mediator != null) {
			m_mediator.register(this);
		}
	}

	/**
	 * 
	 * | @see CommandCodeView#action(String)
	 */
	public void action(String command) throws Exception {
		CommandCodeModelFactory factory = CommandCodeModelFactory.getInstance();
		factory.isDebug(m_debug);
		// If the factory throws, the exception reaches the caller, the old tree model stays in
		// place and the mediator is not called.
		m_treeModel = factory.get(command);
		m_tree.setModel(m_treeModel);
		// The mediator is told only once a code has been picked. At that point it still sees the
		// earlier pick, because loading a new model does not reset it.
		if (m_mediator != null && m_commandCode != null) {
			m_mediator.action(this);
		}
	}

	public void setCellRenderer(TreeCellRenderer x) {
		m_tree.setCellRenderer(x);
	}

	public void init() {
		this.setLayout(new BorderLayout());

		m_listModel = new DefaultListModel();

		// init runs from the constructor, so the tree starts without a model until action supplies
		// one.
		m_tree = new JTree(m_treeModel);
		DefaultTreeSelectionModel selectModel = new DefaultTreeSelectionModel();
		// Single selection means each event carries at most one newly chosen path.
		selectModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_tree.setSelectionModel(selectModel);
		m_tree.addTreeSelectionListener(this);
		m_treeScroll = new JScrollPane();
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
		m_tabbedPane.add(m_treeScroll, "Command");
		m_tabbedPane.add(m_searchPanel, "Search");
		this.add(m_tabbedPane, BorderLayout.CENTER);

		this.setPreferredSize(new Dimension(150, 250));
		this.setMinimumSize(new Dimension(150, 250));
	}

	/**
	 * 
	 * | @see TreeSelectionListener#valueChanged(TreeSelectionEvent)
	 */
	public void valueChanged(TreeSelectionEvent e) {
		// A cleared selection, such as when action sets a new model, chooses nothing.
		if (!e.isAddedPath())
			return;
		// The cast requires the model to build DefaultMutableTreeNode nodes.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath()
		.getLastPathComponent();
		// Only leaves stand for command codes. Inner nodes just group them, so choosing one does
		// nothing.
		if (!node.isLeaf()) {
			return;
		}
		String command = node.toString();
		try {
			m_commandCode = CommandCode.parse(command);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (m_mediator != null) {
			m_mediator.action(this);
		}
	}

	/**
	 * 
	 * | @see ListSelectionListener#valueChanged(ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate events, such as during a mouse drag, are skipped so that only the settled
		// choice is parsed.
		if (e.getValueIsAdjusting()) {
			return;
		}
		// The index is -1 when nothing is selected, for example after a new search empties the
		// list.
		if (m_searchList.getSelectedIndex() == -1) {
			return;
		}
		try {
			m_commandCode = CommandCode.parse(m_searchList.getSelectedValue()
					.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (m_mediator != null) {
			m_mediator.action(this);
		}
	}

	/**
	 * 
	 * | @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		// Both sides are uppercased, so matching ignores case: keyword "abc" matches leaf "XABCY".
		// An empty keyword matches every leaf, because indexOf("") returns 0.
		String keyword = m_searchTextF.getText().toUpperCase();
		// The list is emptied first, so a search with no model loaded leaves it empty.
		m_listModel.removeAllElements();
		if (m_treeModel == null) {
			return;
		}
		DefaultMutableTreeNode node =
			(DefaultMutableTreeNode) m_treeModel.getRoot();
		// getNextNode walks the tree in preorder starting after the root, so the root itself is
		// never tested. It returns null once the last node has been passed.
		while (true) {
			node = node.getNextNode();
			if (node == null) {
				break;
			}
			// Only leaves are listed, the same rule that tree picks follow.
			if (!node.isLeaf()) {
				continue;
			}
			String commandString = node.toString();
			if (commandString.toUpperCase().indexOf(keyword) != -1) {
				m_listModel.addElement(commandString);
			}
		}
	}

	/**
	 * @return Returns the commandCode.
	 */
	public CommandCode getCommandCode() {
		return m_commandCode;
	}

	/**
	 * @return Returns the debug.
	 */
	public boolean isDebug() {
		return m_debug;
	}

	/**
	 * @param debug
	 *            The debug to set.
	 */
	public void setDebug(boolean debug) {
		m_debug = debug;
	}
}
