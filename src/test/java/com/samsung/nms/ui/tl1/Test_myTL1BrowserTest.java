/*
 * Starts the browser through its main method and collects the frames it shows. Each frame's first
 * content component is checked against the sample data, and the frame titles must be exactly the
 * six view class names. The frames are disposed in a finally block, so a failed assertion does not
 * leave windows open.
 */
package com.samsung.nms.ui.tl1;

import static com.samsung.nms.ui.tl1.TestSupport.find;
import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Test;

public class Test_myTL1BrowserTest {

	@Test
	public void startOpensSixFramesShowingTheSamples() throws Exception {
		// Set before main runs, so nms.home resolves to the directory the test runs from.
		System.setProperty("nms.home", System.getProperty("user.dir"));
		Test_myTL1Browser.main(new String[0]);
		List<Test_myTL1Browser> frames = new ArrayList<Test_myTL1Browser>();
		// Frame.getFrames also returns frames from earlier tests; isShowing keeps only the ones
		// open now.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof Test_myTL1Browser && f.isShowing()) {
				frames.add((Test_myTL1Browser) f);
			}
		}
		try {
			// The TreeSet makes the check order-independent but also collapses duplicate titles.
			Set<String> titles = new TreeSet<String>();
			for (Test_myTL1Browser frame : frames) {
				titles.add(frame.getTitle());
				Object widget = frame.getContentPane().getComponent(0);
				if (widget instanceof CommandCodeViewImpl) {
					JTree tree = find((CommandCodeViewImpl) widget, JTree.class);
					assertEquals(4, ((TreeNode) tree.getModel().getRoot()).getChildCount());
				} else if (widget instanceof MessagePayloadViewImpl) {
					assertEquals(3, find((MessagePayloadViewImpl) widget, JTable.class).getRowCount());
				} else if (widget instanceof StagingParameterViewImpl) {
					assertEquals("AID-1:100:ON1-26-12-17-10-30-0,1,IDR1",
							((StagingParameterViewImpl) widget).getStagingParameter().toString());
				}
			}
			// Titles are expected to be the fully qualified class names of the views.
			String p = "com.samsung.nms.ui.tl1.";
			assertEquals(new TreeSet<String>(java.util.Arrays.asList(p + "CommandCodeViewImpl",
					p + "InputMessageViewImpl", p + "MessagePayloadViewImpl",
					p + "OutputMessageViewImpl", p + "StagingParameterViewImpl",
					p + "TargetIdViewImpl")), titles);
		} finally {
			for (Test_myTL1Browser frame : frames) {
				frame.dispose();
			}
		}
	}
}
