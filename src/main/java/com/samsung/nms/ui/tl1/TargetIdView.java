/*
 * Target picker contract: mediator registration, tree model input, target id output.
 */
package com.samsung.nms.ui.tl1;

import javax.swing.tree.TreeModel;

public interface TargetIdView {
    public void register(Mediator m);

    public void action(TreeModel model);

    public String getTargetId();
}
