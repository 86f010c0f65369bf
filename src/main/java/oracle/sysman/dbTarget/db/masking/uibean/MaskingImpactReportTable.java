/*
 * Fills a sortable five-column table with the impact report entries of a reorganization engine
 * object. The constructor takes column headers from the DataMaskingMsg bundle for the bean's
 * locale and gives every column a string comparator. It then loads one row per report entry and
 * makes row 0 the first visible row.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.emo.trb.eng.TREngImpactEntry;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.emo.util.reorg.ReorgUIDS;
import oracle.sysman.emo.util.reorg.ReorgUIDSComparatorString;

public class MaskingImpactReportTable extends ReorgUIDS {

	private MaskingBean m_maskingBean;
	private TREngTurboReorg m_maskingBEObject;
	/**
	 * A static array shared by every instance; its length of five sets the column count and the
	 * size of m_colNames.
	 */
	private static int[] m_colTypes = {0, 0, 0, 0, 0};

	private String[] m_colNames = null;

	// the columns of the table
	protected final static int COL_OBJECT_NAME = 0;

	protected final static int COL_OBJECT_TYPE = 1;

	protected final static int COL_MESSAGE_SEVERITY = 2;

	protected final static int COL_MESSAGE_TYPE = 3;
	
	protected final static int COL_MESSAGE = 4;

	/**
	 * Constructor
	 */
	public MaskingImpactReportTable(MaskingBean maskingBean,
			TREngTurboReorg maskingBEObject) {
		super(m_colTypes);
		// If either argument is null, the table keeps only its column types, with no names,
		// comparators or rows.
		if (maskingBean == null || maskingBEObject == null) {
			return;
		}
		m_maskingBean = maskingBean;
		m_maskingBEObject = maskingBEObject;
		// Assign column names
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class
				.getName(), maskingBean.getLocale());
		m_colNames = new String[m_colTypes.length];
		m_colNames[COL_OBJECT_NAME] = rb.getString("OBJECT_NAME");
		m_colNames[COL_OBJECT_TYPE] = rb.getString("OBJECT_TYPE");
		m_colNames[COL_MESSAGE_SEVERITY] = rb
				.getString("MESSAGE_SEVERITY");
		m_colNames[COL_MESSAGE_TYPE] = rb.getString("MESSAGE_TYPE");
		m_colNames[COL_MESSAGE] = rb.getString("MESSAGE");

		setColumnNames(m_colNames);

		for (int i = 0; i < m_colNames.length; ++i) {
			setColumnSortingStatus(i, 1);
			setComparator(i, new ReorgUIDSComparatorString(i));
		}

		populateTable();
		setIndexOfFirstVisibleRow(0);
	}

	private void populateTable() {
		Vector vector = m_maskingBEObject.getImpactReportEntries();
		// All rows are added in one step before the loop fills them, so row i holds entry i.
		addRows(vector.size());
		for (int i = 0; i < vector.size(); i++) {
			TREngImpactEntry curEntry = (TREngImpactEntry) vector
					.elementAt(i);
			setDataAt(i, COL_OBJECT_NAME, curEntry.getName());
			setDataAt(i, COL_OBJECT_TYPE, TREngTurboReorg
					.typeIndextoName(curEntry.getObjectType()));
			// Severity and message type are used as keys in the engine's getMsgs() lookup, so the
			// looked-up text is shown rather than the raw values.
			setDataAt(i, COL_MESSAGE_SEVERITY, m_maskingBEObject.getMsgs()
					.getString(curEntry.getSeverity()));
			setDataAt(i, COL_MESSAGE_TYPE, m_maskingBEObject.getMsgs()
					.getString(curEntry.getMessageType()));
			String message = curEntry.getFirstText();
			// A second text goes on its own line: first text A and second text B become A, a
			// newline, then B.
			if (curEntry.getSecondText() != null) {
				message = message + "\n" + curEntry.getSecondText();
			}
			setDataAt(i, COL_MESSAGE, message);
		}
	}
}
