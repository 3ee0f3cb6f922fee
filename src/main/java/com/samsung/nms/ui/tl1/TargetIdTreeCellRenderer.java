/*
 * Tree cell renderer that first draws each cell with the default look, then replaces the icon
 * according to the node's level. Levels 2, 3 and 4 get the network, subnet and NE images loaded
 * from the classpath; other levels keep the default icon.
 */
package com.samsung.nms.ui.tl1;

import com.samsung.nms.ui.common.tree.model.SVNode;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TargetIdTreeCellRenderer extends DefaultTreeCellRenderer {
    private static final long serialVersionUID = 1L;

    private static ImageIcon m_networkIcon;

    private static ImageIcon m_subnetIcon;

    private static ImageIcon m_neIcon;

    /**
     * The icons are static, so each new renderer reloads them for all instances. Any exception
     * while loading is swallowed, and the fields keep their previous values, which are null on a
     * first failure.
     */
    public TargetIdTreeCellRenderer() {
        super();
        try {
            ClassLoader loader = getClass().getClassLoader();
            m_networkIcon = new ImageIcon(loader.getResource("network.gif"));
            m_subnetIcon = new ImageIcon(loader.getResource("subnet.gif"));
            m_neIcon = new ImageIcon(loader.getResource("ne.gif"));
        } catch (Exception e) {

        }
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean sel, boolean expanded, boolean leaf, int row,
            boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
                row, hasFocus);
        // Values that are not SVNodes get level 0 and fall to the default branch, keeping the icon
        // set by the superclass.
        int level = 0;
        if (value instanceof SVNode) {
            SVNode node = (SVNode) value;
            level = node.getNodeLevel();
        }
        switch (level) {
        case 2:
            setIcon(m_networkIcon);
            break;
        case 3:
            setIcon(m_subnetIcon);
            break;
        case 4:
            setIcon(m_neIcon);
            break;
        default:
            break;
        }
        return this;
    }

}
