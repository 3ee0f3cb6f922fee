/*
 * Opens six test windows, each a frame holding one view panel picked by index, placed at a fixed
 * offset from a shared origin and sized to that panel's preferred size. main builds the
 * sample-data directory from the nms.home system property before creating any frame, because
 * several panels load sample XML files from that directory.
 */
package com.samsung.nms.ui.tl1;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Test_myTL1Browser
	extends JFrame
{
	private JPanel 	m_rootPane;

	private int		m_startX	= 100;
	private int		m_startY	= 100;

	private static String tl1Home = null;

	private static final long serialVersionUID = 1L;

	public static void main(String[] args) {
		
		String NMS_HOME = System.getProperty("nms.home");
		// This must run before the frames are built, since their constructors read tl1Home; if
		// nms.home is unset, the path starts with the text "null".
		tl1Home = NMS_HOME + "/data/tl1/neType/neVersion" ;
	
		Test_myTL1Browser frame[] = new Test_myTL1Browser[6];

		for(int i=0; i<frame.length; i++)
		{	
			try
			{
				// A failure while building one frame is printed and the loop goes on, so the other
				// windows still open.
				frame[i] = new Test_myTL1Browser(i);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

	}



	/**
	 * This constructor does no setup and never shows the window.
	 */
	public Test_myTL1Browser()
	{
	}
	public Test_myTL1Browser(int which) throws Exception
	{
		//---[prepare root pane]
		m_rootPane = (JPanel)getContentPane();
		m_rootPane.setLayout(new BorderLayout());

		String 	title	= null;
		Point 	point 	= null;
		JPanel 	widget 	= null;

		// which must be 0 to 5; any other value leaves widget, point and title null, and adding
		// the null widget below fails.
		switch(which)
		{
		case 0:
			// Offsets are relative to (100,100), so case 0 places its window at (250,100).
			point	= new Point(m_startX+150, m_startY+0);
			
			widget	= new CommandCodeViewImpl(null);
			((CommandCodeViewImpl)widget).setDebug(true);
			((CommandCodeViewImpl)widget).action(tl1Home + "/commandcode-list-sample.xml");

			((CommandCodeViewImpl)widget).setCellRenderer( new CommandCodeTreeCellRenderer() );
			
			title	= widget.getClass().getName();
			break;
		
		case 1:
			point	= new Point(m_startX+150+150, m_startY+0);
			
			widget	= new MessagePayloadViewImpl(null);
			((MessagePayloadViewImpl)widget ).setDebug(true);
			((MessagePayloadViewImpl)widget ).action(tl1Home + "/SAMPLE.xml");
			
			title	= widget.getClass().getName();
			break;
		
		case 2:
			point	= new Point(m_startX+0, m_startY+300);
			
			widget	= new OutputMessageViewImpl(null);
			
			title	= widget.getClass().getName();
			break;
		case 3:
			point	= new Point(m_startX+0, m_startY+0);
			
			widget	= new TargetIdViewImpl(null);
			((TargetIdViewImpl)widget).setCellRenderer( new TargetIdTreeCellRenderer() );
			
			title	= widget.getClass().getName();
			break;
		case 4:
			point	= new Point(m_startX+150, m_startY+250);
			
			widget	= new InputMessageViewImpl(null);
			((InputMessageViewImpl)widget).setDebug(true);
			
			title	= widget.getClass().getName();
			break;
		case 5:
			point	= new Point(m_startX+300+300, m_startY+0);
			
			widget	= new StagingParameterViewImpl(null);
			((StagingParameterViewImpl)widget).setDebug(true);
			((StagingParameterViewImpl)widget).action(tl1Home + "/SAMPLE.xml");
			
			title	= widget.getClass().getName();
			break;
		}

		//---[title]
		setTitle(title);

		//---[adding widgets]
		m_rootPane.add(widget, BorderLayout.CENTER);

		//---[setting size and location]
		Dimension size	= widget.getPreferredSize();
		// setSize includes the frame's borders, so the panel's area is slightly smaller than its
		// preferred size.
		setSize(size);
		setLocation(point);

		//---[prepare window]
		setVisible(true);
	}
}
