/*
 * Edits the staging block of a TL1 message in a Swing form: the access identifier, the correlation
 * tag, and a general block holding delay activation (order number, date, time), a contingency flag
 * and an indirect retrieval ID. action(uri) loads a message model from the factory, copies its
 * staging values into the editors, then notifies the mediator. Every editor reports each change to
 * action() through the shared document listener or the combo listeners, and action() hands the
 * whole view to the mediator. getStagingParameter rebuilds a fresh StagingParameter from the
 * editor texts and, once a model is loaded, stores it back into that model.
 */
package com.samsung.nms.ui.tl1;

import com.samsung.nms.message.tl1.AccessIdentifier;
import com.samsung.nms.message.tl1.DelayActivation;
import com.samsung.nms.message.tl1.GeneralBlock;
import com.samsung.nms.message.tl1.StagingParameter;
import com.samsung.nms.message.tl1.TL1Date;
import com.samsung.nms.message.tl1.TL1Time;
import com.samsung.nms.message.tl1.syntax.MessageModel;
import com.samsung.nms.message.tl1.syntax.MessageModelFactory;
import com.samsung.nms.swing.IntegerField;
import com.samsung.nms.swing.RangeField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class StagingParameterViewImpl extends JPanel implements
		StagingParameterView {

	private static final long serialVersionUID = 1L;
	/**
	 * Passed to the model factory on each load, and exposed through isDebug and setDebug.
	 */
	private boolean m_debug = false;

	/**
	 * May be null; every notification checks it first.
	 */
	private Mediator m_mediator;

	/**
	 * Set by action(uri) and null until a message is loaded; while null, getStagingParameter
	 * returns its result without storing it.
	 */
	private MessageModel m_model;

	/**
	 * One instance shared by every text editor, so any insert, remove or attribute change in any
	 * field triggers action().
	 */
	private DocumentListener m_listener;

	private JScrollPane m_scroll;

	private JTextField m_aidEditor;

	private JTextField m_cTagEditor;

	private JTextField m_onEditor;

	private JTextField m_yyEditor;

	private JTextField m_mmEditor;

	private JTextField m_ddEditor;

	private JTextField m_HHEditor;

	private JTextField m_MMEditor;

	private JTextField m_SSEditor;

	/**
	 * Holds the items "", "0" and "1"; getStagingParameter reads its value with a String cast.
	 */
	private JComboBox m_cfEditor;

	private JTextField m_idrEditor;

	/**
	 * Registers with the mediator before init builds the editors, so a callback made during
	 * registration sees the editor fields still null; the null checks in getStagingParameter cover
	 * that case.
	 */
	public StagingParameterViewImpl(Mediator mediator) {
		register(mediator);
		init();
	}

	public void register(Mediator mediator) {
		m_mediator = mediator;
		if (m_mediator != null)
			m_mediator.register(this);
	}

	public void action(String uri) throws Exception {
		MessageModelFactory factory = MessageModelFactory.getInstance();
		factory.isDebug(m_debug);
		// The staging value and its nested general block, delay activation, date and time are
		// dereferenced without null checks, so the model must supply all of them.
		m_model = factory.get(uri);
		StagingParameter staging = m_model.getStagingParameter();
		// Each setText below fires the shared document listener, so the mediator hears about every
		// field whose text changes before the final notification at the end.
		m_aidEditor.setText(staging.getAccessId().toString());
		m_cTagEditor.setText(staging.getCTag());
		GeneralBlock gb = staging.getGeneralBlock();
		DelayActivation delay = gb.getDelayActivation();
		m_onEditor.setText(delay.getOrderNo());
		m_yyEditor.setText(delay.getDate().getYear());
		m_mmEditor.setText(delay.getDate().getMonth());
		m_ddEditor.setText(delay.getDate().getDay());
		m_HHEditor.setText(delay.getTime().getHour());
		m_MMEditor.setText(delay.getTime().getMinute());
		m_SSEditor.setText(delay.getTime().getSecond());
		m_cfEditor.setSelectedItem(gb.getContingencyFlag());
		m_idrEditor.setText(gb.getIdrID());
		if (m_mediator != null)
			m_mediator.action(this);
	}

	/**
	 * Builds the order-number, date and time rows. It must run after init has created m_listener,
	 * because each editor attaches that listener as soon as it is created.
	 */
	private JPanel getDelayActivationPanel() {
		JPanel delayPanel = new JPanel();
		BoxLayout delayLayout = new BoxLayout(delayPanel, BoxLayout.Y_AXIS);
		TitledBorder delayBorder = new TitledBorder(
				"Delay Activation Parameters");
		delayPanel.setBorder(delayBorder);
		delayPanel.setLayout(delayLayout);
		// ON
		{
			JPanel onPanel = new JPanel();
			onPanel.setLayout(new BorderLayout());
			onPanel.add(new JLabel(" ON       "), BorderLayout.WEST);
			m_onEditor = new JTextField();
			m_onEditor.getDocument().addDocumentListener(m_listener);
			onPanel.add(m_onEditor, BorderLayout.CENTER);
			String onHelp = "Order Number";
			m_onEditor.setToolTipText(onHelp);
			onPanel.setToolTipText(onHelp);
			delayPanel.add(onPanel);
		}
		// DATE
		{
			JPanel datePanel = new JPanel();
			datePanel.setLayout(new BorderLayout());
			datePanel.add(new JLabel(" DATE     "), BorderLayout.WEST);
			JPanel yymmddPanel = new JPanel();
			yymmddPanel
					.setLayout(new BoxLayout(yymmddPanel, BoxLayout.X_AXIS));
			// Year, month and day editors are constructed with 1..9999, 1..12 and 1..31; their
			// texts go to TL1Date untrimmed.
			m_yyEditor = new IntegerField(1, 9999);
			m_mmEditor = new IntegerField(1, 12);
			m_ddEditor = new IntegerField(1, 31);
			m_yyEditor.getDocument().addDocumentListener(m_listener);
			m_mmEditor.getDocument().addDocumentListener(m_listener);
			m_ddEditor.getDocument().addDocumentListener(m_listener);
			yymmddPanel.add(m_yyEditor);
			yymmddPanel.add(new JLabel(" - "));
			yymmddPanel.add(m_mmEditor);
			yymmddPanel.add(new JLabel(" - "));
			yymmddPanel.add(m_ddEditor);
			datePanel.add(yymmddPanel, BorderLayout.CENTER);
			String dateHelp = "schedule date";
			m_yyEditor.setToolTipText(dateHelp);
			m_mmEditor.setToolTipText(dateHelp);
			m_ddEditor.setToolTipText(dateHelp);
			datePanel.setToolTipText(dateHelp);
			delayPanel.add(datePanel);
		}
		// TIME
		{
			JPanel timePanel = new JPanel();
			timePanel.setLayout(new BorderLayout());
			timePanel.add(new JLabel(" TIME     "), BorderLayout.WEST);
			JPanel HHMMSSPanel = new JPanel();
			HHMMSSPanel.setLayout(new BoxLayout(HHMMSSPanel, BoxLayout.X_AXIS));
			// Hour, minute and second editors are constructed with 0..23, 0..59 and 0..59;
			// getStagingParameter joins them with a '-' separator.
			m_HHEditor = new IntegerField(0, 23);
			m_MMEditor = new IntegerField(0, 59);
			m_SSEditor = new IntegerField(0, 59);
			m_HHEditor.getDocument().addDocumentListener(m_listener);
			m_MMEditor.getDocument().addDocumentListener(m_listener);
			m_SSEditor.getDocument().addDocumentListener(m_listener);
			HHMMSSPanel.add(m_HHEditor);
			HHMMSSPanel.add(new JLabel(" - "));
			HHMMSSPanel.add(m_MMEditor);
			HHMMSSPanel.add(new JLabel(" - "));
			HHMMSSPanel.add(m_SSEditor);
			timePanel.add(HHMMSSPanel, BorderLayout.CENTER);
			String timeHelp = "schedule time";
			m_HHEditor.setToolTipText(timeHelp);
			m_MMEditor.setToolTipText(timeHelp);
			m_SSEditor.setToolTipText(timeHelp);
			timePanel.setToolTipText(timeHelp);
			delayPanel.add(timePanel);
		}
		return delayPanel;
	}

	private JPanel getGeneralBlockPanel() {
		JPanel generalPanel = new JPanel();
		BoxLayout generalLayout = new BoxLayout(generalPanel, BoxLayout.Y_AXIS);
		TitledBorder generalBorder = new TitledBorder("General Block");
		generalPanel.setBorder(generalBorder);
		generalPanel.setLayout(generalLayout);
		// The delay-activation panel nests inside the general block, matching how
		// getStagingParameter nests DelayActivation inside GeneralBlock.
		generalPanel.add(getDelayActivationPanel());
		{
			JPanel cFlagPanel = new JPanel();
			cFlagPanel.setLayout(new BorderLayout());
			TitledBorder cFlagBorder = new TitledBorder("Contingency Flag");
			cFlagPanel.setBorder(cFlagBorder);
			cFlagPanel.add(new JLabel(" CF      "), BorderLayout.WEST);
			m_cfEditor = new JComboBox();
			// Typing in the combo's editor component and any item selection change both go
			// straight to action(), not through the document listener.
			m_cfEditor.getEditor().getEditorComponent().addKeyListener(
					new KeyAdapter() {
						public void keyTyped(KeyEvent e) {
							action();
						}
					});
			m_cfEditor.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					action();
				}
			});
			// The empty item is added first, so it becomes the initial selection and
			// getStagingParameter reads "" until 0 or 1 is picked.
			m_cfEditor.addItem("");
			m_cfEditor.addItem("0");
			m_cfEditor.addItem("1");
			m_cfEditor.setMaximumRowCount(3);
			String cFlagHelp = "If Partial success, 0:PRTL, 1:DENY";
			cFlagPanel.add(m_cfEditor, BorderLayout.CENTER);
			m_cfEditor.setToolTipText(cFlagHelp);
			cFlagPanel.setToolTipText(cFlagHelp);
			generalPanel.add(cFlagPanel);
		}
		{
			JPanel idrPanel = new JPanel();
			idrPanel.setLayout(new BorderLayout());
			TitledBorder idrBorder = new TitledBorder(
					"Indirect Data Retrieval ID");
			idrPanel.setBorder(idrBorder);
			idrPanel.add(new JLabel(" RTRVIND "), BorderLayout.WEST);
			m_idrEditor = new JTextField();
			m_idrEditor.getDocument().addDocumentListener(m_listener);
			idrPanel.add(m_idrEditor, BorderLayout.CENTER);
			String idrHelp = "retrieve more than one linked view";
			m_idrEditor.setToolTipText(idrHelp);
			idrPanel.setToolTipText(idrHelp);
			generalPanel.add(idrPanel);
		}
		return generalPanel;
	}

	/**
	 * Creates m_listener first, then the AID and CTAG rows, then the general block, all inside one
	 * scrolled panel 360 pixels wide.
	 */
	public void init() {
		setLayout(new BorderLayout());
		m_scroll = new JScrollPane();
		// Must exist before any editor is built, because every text field here and in the panel
		// builders registers this same instance.
		m_listener = new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				action();
			}

			public void insertUpdate(DocumentEvent e) {
				action();
			}

			public void removeUpdate(DocumentEvent e) {
				action();
			}
		};
		JPanel stagingPanel = new JPanel();
		BoxLayout stagingLayout = new BoxLayout(stagingPanel, BoxLayout.Y_AXIS);
		stagingPanel.setLayout(stagingLayout);
		TitledBorder stagingBorder = new TitledBorder("");
		stagingPanel.setBorder(stagingBorder);
		{
			// AID
			JPanel aidPanel = new JPanel();
			aidPanel.setLayout(new BorderLayout());
			TitledBorder aidBorder = new TitledBorder("Access Identification");
			aidPanel.setBorder(aidBorder);
			aidPanel.add(new JLabel(" AID  "), BorderLayout.WEST);
			m_aidEditor = new JTextField();
			m_aidEditor.getDocument().addDocumentListener(m_listener);
			// The empty AID field's preferred size is fixed and reused for CTAG, so both fields
			// keep that preferred size however much text they hold.
			Dimension size = m_aidEditor.getPreferredSize();
			m_aidEditor.setPreferredSize(size);
			aidPanel.add(m_aidEditor, BorderLayout.CENTER);
			String aidHelp = "the entity within the target NE";
			aidPanel.setToolTipText(aidHelp);
			m_aidEditor.setToolTipText(aidHelp);
			// CTAG
			JPanel cTagPanel = new JPanel();
			cTagPanel.setLayout(new BorderLayout());
			TitledBorder cTagBorder = new TitledBorder("Correlation TAG");
			cTagPanel.setBorder(cTagBorder);
			cTagPanel.add(new JLabel(" CTAG "), BorderLayout.WEST);
			// Constructed with 0 and 6; its text is trimmed before it becomes the CTAG.
			m_cTagEditor = new RangeField(0, 6);
			m_cTagEditor.getDocument().addDocumentListener(m_listener);
			m_cTagEditor.setPreferredSize(size);
			cTagPanel.add(m_cTagEditor, BorderLayout.CENTER);
			String cTagHelp = "correlating input command and response";
			cTagPanel.setToolTipText(cTagHelp);
			m_cTagEditor.setToolTipText(cTagHelp);

			stagingPanel.add(aidPanel);
			stagingPanel.add(cTagPanel);
		}
		stagingPanel.add(getGeneralBlockPanel());

		m_scroll.getViewport().add(stagingPanel);
		// Placed in NORTH, so the scroll pane keeps its preferred height instead of filling the
		// panel.
		add(m_scroll, BorderLayout.NORTH);
		setPreferredSize(new Dimension(360, 350));
		setMinimumSize(new Dimension(360, 350));
		setMaximumSize(new Dimension(360, 1280));
		m_scroll.validate();
		validate();
	}

	/**
	 * Builds a new object on every call from the current editor texts. AID, CTAG, order number,
	 * flag and IDR are trimmed, while the date and time parts pass as typed; for example, AID text
	 * " X " reaches AccessIdentifier.parse as "X".
	 */
	public StagingParameter getStagingParameter() {
		StagingParameter staging = new StagingParameter();
		if (m_aidEditor != null) {
			String aid = m_aidEditor.getText();
			staging.setAccessId(AccessIdentifier.parse(aid.trim()));
		}
		if (m_cTagEditor != null) {
			String ctag = m_cTagEditor.getText();
			staging.setCTag(ctag.trim());
		}
		GeneralBlock gb = new GeneralBlock();
		DelayActivation delay = new DelayActivation();
		if (m_onEditor != null) {
			String on = m_onEditor.getText();
			delay.setOrderNo(on.trim());
		}
		// Only the year editor is checked because the three date editors are created together; the
		// same holds for the time editors below.
		if (m_yyEditor != null) {
			String yy = m_yyEditor.getText();
			String mm = m_mmEditor.getText();
			String dd = m_ddEditor.getText();
			delay.setDate(new TL1Date(yy, mm, dd));
		}
		if (m_HHEditor != null) {
			String HH = m_HHEditor.getText();
			String MM = m_MMEditor.getText();
			String SS = m_SSEditor.getText();
			TL1Time time = new TL1Time(HH, MM, SS);
			// Matches the " - " labels placed between the time editors in the form.
			time.setSeparator('-');
			delay.setTime(time);
		}
		gb.setDelayActivation(delay);
		if (m_cfEditor != null) {
			String cf = (String) m_cfEditor.getSelectedItem();
			gb.setContingencyFlag(cf.trim());
		}
		if (m_idrEditor != null) {
			String idr = m_idrEditor.getText();
			gb.setIdrID(idr.trim());
		}
		staging.setGeneralBlock(gb);
		// Writes back only after action(uri) has loaded a model; otherwise the result is only
		// returned.
		if (m_model != null)
			m_model.setStagingParameter(staging);
		return staging;
	}

	/**
	 * Shared notification point for all editor listeners. It passes the whole view, not the
	 * changed value, so the mediator can read the current state through getStagingParameter.
	 */
	final void action() {
		if (m_mediator != null)
			m_mediator.action(this);
	}

	public boolean isDebug() {
		return m_debug;
	}

	public void setDebug(boolean debug) {
		this.m_debug = debug;
	}
}
