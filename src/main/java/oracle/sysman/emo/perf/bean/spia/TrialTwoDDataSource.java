/*
 * Supplies a five-column trial table from an Analysis: each row is an Object[] taken from
 * getTrials. Column headers come from the SPIAMsg bundle in the analysis locale. Subclasses can
 * change which trial list is used and which column indexes are treated as dates.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class TrialTwoDDataSource extends AbstractTwoDDataSource {

	/**
	 * Positions inside each trial row array; getColumnNames fills headers by these indexes.
	 */
	protected static final int NAME_COL = 0;
	protected static final int DESCRIPTION_COL = 1;
	protected static final int CREATED_COL = 2;
	protected static final int LAST_MODIFIED_COL = 3;
	protected static final int EXEC_STATS_COL = 4;

	/**
	 * One entry per column; its length (5) is the column count.
	 */
	protected static int[] m_colTypes = { 100, 0, 0, 0, 0 };

	private Analysis m_analysis;

	public TrialTwoDDataSource(Analysis analysis) {
		m_analysis = analysis;
	}

	protected Analysis getAnalysis() {
		return m_analysis;
	}

	public int getColumnCount() {
		return m_colTypes.length;
	}

	public int getColumnType(int columnIndex) {
		return m_colTypes[columnIndex];
	}

	public String[] getColumnNames() {
		ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), m_analysis.getLocale());
		int columnCount = getColumnCount();
		String[] colNames = new String[columnCount];

		colNames[NAME_COL] = rb.getString("TRIAL_NAME");
		colNames[DESCRIPTION_COL] = rb.getString("DESCRIPTION");
		colNames[CREATED_COL] = rb.getString("CREATED");
		colNames[LAST_MODIFIED_COL] = rb.getString("LAST_MODIFIED");
		colNames[EXEC_STATS_COL] = rb.getString("SQL_EXECUTED");

		return colNames;
	}

	/**
	 * A null analysis or a null trial list both count as zero rows.
	 */
	public int getRowCount() {

		if (m_analysis == null) {
			return 0;
		}

		ArrayList trials = getTrials();

		return trials == null ? 0 : trials.size();
	}

	protected ArrayList getTrials() {
		return getAnalysis().getTrials();
	}

	/**
	 * An index at or past the row count gives null; for example, rowIndex 2 with two trials
	 * returns null.
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {

		int rowCount = getRowCount();

		if (rowCount > 0 && rowCount > rowIndex) {
			ArrayList trials = getTrials();

			Object[] trialMetaData = (Object[]) trials.get(rowIndex);

			// format date values if requested
			if (columnIndex == getCreatedColIndex() || columnIndex == getLastModifiedColIndex()) {
				return NLSUtil.getFormattedDate(m_analysis.getLocale(), (Date) trialMetaData[columnIndex]);
			} else {
				return trialMetaData[columnIndex];
			}
		}
		return null;
	}
	
	protected int getCreatedColIndex() 
	{ return CREATED_COL; }
	

	protected int getLastModifiedColIndex() 
	{ return LAST_MODIFIED_COL; }

}
