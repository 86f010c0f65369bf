/*
 * Wraps a ReplaysDataSource and turns its raw cells into what the replay table shows: a link for
 * the name, localized status, formatted duration and times, and an image for the AWR exported
 * flag. populate first records whether the diagnostic pack is licensed and then loads the rows.
 * isAwrExportPossible reads that flag together with the hidden AWR id and snapshot cells.
 * getDataAt reconfigures a single LinkBean and a single ImageBean on every call, so a returned
 * bean must be used before the next call. Sorting, capture id and loading are delegated to the
 * wrapped source, while the context path, the selection and the license flag are kept here.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ReplaysUIDataSource extends SimpleTableUIDataSource
{

	public static final String SOURCE_NAME = "replaysUIDataSource";

	public static final String SELECTED_KEY = SOURCE_NAME + ":selected";

	public static final String AWR_EXPORTED_FORM_VALUE = "awrExported";

	public static final int MAX_COLUMN_LENGTH = 50;

	public static final int BLOCK_SIZE = 10;

	private ReplaysDataSource m_dataSource = null;

	/**
	 * Shared by all rows; getDataAt replaces its source and description on every call for the AWR
	 * exported column.
	 */
	private ImageBean m_awrExportedImage = new ImageBean();

	private String  m_contextPath = null;

	/**
	 * Row offset counted from the first visible row; reset to 0 whenever the first visible row
	 * changes, and clamped by getSelectedIndex.
	 */
	private int m_selectedIndex = 0;

	/**
	 * Shared by all rows; getDataAt replaces its click handler on every call and its text whenever
	 * the name is non-null.
	 */
	private LinkBean  m_link = new LinkBean();

	private boolean m_diagnosticPackLicensed = false;

	public ReplaysUIDataSource(ReplaysDataSource dataSource)
	{
		super(dataSource);
		m_dataSource = dataSource;
		// This goes through the override below, so the selection also starts at 0.
		setIndexOfFirstVisibleRow(0);
	}

	public ReplaysUIDataSource getReplaysUIDataSource() { return this; }

	public int getColumnAlignment(int inColumnIndex)
	{
	  if (inColumnIndex  == ReplaysDataSource.COLUMN_INDEX_AWR_EXPORTED)
		return 203;

	  return super.getColumnAlignment(inColumnIndex);
	}


	public Object getDataAt(int inRowIndex, int inColumnIndex)
	{

		// Raw cell first; any branch that does not return its own object falls back to this value.
		Object data = m_dataSource.getDataAt(inRowIndex, inColumnIndex);

		// for replay name column
		if (inColumnIndex == ReplaysDataSource.COLUMN_INDEX_REPLAY_NAME)
		{
			if (data != null) {
				m_link.setText((String)data);
				m_link.setShortDesc((String)data);
			}

			// The id is read from a hidden column. MessageFormat then turns doubled quotes into
			// single quotes and '{' '}' into braces, so id 42 gives submitForm('form', true, {
			// event: 'viewReplayHistoryDetails', replayId: '42' }).
			Integer replayId = (Integer)m_dataSource.getDataAt(inRowIndex, ReplaysDataSource.COLUMN_INDEX_REPLAY_ID);
			// clicking the link submits the form with the replay id
			m_link.setOnClick(MessageFormat.format("submitForm(''form'', true, '{' event: ''viewReplayHistoryDetails'', replayId: ''{0}'' '}')", String.valueOf(replayId.intValue())));

			return m_link;

		} else if (inColumnIndex == ReplaysDataSource.COLUMN_INDEX_STATUS){
			if (data != null) {
				String status = (String)data;
				return m_dataSource.getStatusFormatted(status);
			}

		} else if (inColumnIndex  == ReplaysDataSource.COLUMN_INDEX_DURATION){
			if (data != null)
			{
				Long duration = (Long)data;
				return CaptureReplayBaseBean.formatDuration(duration);
			}

		} else if (inColumnIndex  == ReplaysDataSource.COLUMN_INDEX_AWR_EXPORTED) {
		  // Any value other than YES or NO, including null, shows the unavailable image with the
		  // NOT_POSSIBLE text.
		  ResourceBundle rc = m_dataSource.getResourceBundle(WorkloadMsg.class.getName());
		  String image = null;
		  if ("YES".equals(data)) {
			image = "/images/ok.gif";
			m_awrExportedImage.setShortDesc(rc.getString("YES"));
		  } else if ("NO".equals(data)) {
			image = "/images/no.gif";
			m_awrExportedImage.setShortDesc(rc.getString("NO"));
		  } else {
			image = "/images/unavailableind_status.gif";
			m_awrExportedImage.setShortDesc(rc.getString("NOT_POSSIBLE"));
		  }
		  // A non-empty context path is put in front of the image path, so /app plus
		  // /images/ok.gif gives /app/images/ok.gif.
		  m_awrExportedImage.setSource(getContextPath() != null && !"".equals(getContextPath()) ? getContextPath() + image : image);
		  return m_awrExportedImage;

		} else if (inColumnIndex  == ReplaysDataSource.COLUMN_INDEX_AWR_EXPORTED_FORM_VALUE){

		  // Rows that cannot be exported get the NOT POSSIBLE marker; exportable rows fall through
		  // and return the raw awr_exported value.
		  if (!isAwrExportPossible(inRowIndex)) {
			return "NOT POSSIBLE";
		  }

		} else {

		  // Columns of type 2, which are start and end time in ReplaysDataSource's type table,
		  // become formatted time strings; other cells, such as the replay id, pass through
		  // unchanged.
		  if (getColumnType(inColumnIndex) == 2)
			if (data != null)
			{
				Timestamp ts = (Timestamp)data;
				return m_dataSource.getTimeFormatted(ts);
			}

		}

		return data;
	}

	/**
	 * The form-value column gets the fixed name awrExported; every other column uses the
	 * superclass's name.
	 */
	public String getFormValueName(int inColumnIndex) {
	  if (inColumnIndex == ReplaysDataSource.COLUMN_INDEX_AWR_EXPORTED_FORM_VALUE) {
		return AWR_EXPORTED_FORM_VALUE;
	  }
	  return super.getFormValueName(inColumnIndex);
	}


	 /**
	 * Check whether AWR export is possible for given replay.
	 * @param dataSourceRowIndex Replay index in data source
	 * @return True if AWR export is possible.
	 */
	public boolean isAwrExportPossible(int dataSourceRowIndex){

	  if (!isDiagnosticPackLicensed()) {
		return false;
	  }

	  // The row index must fall within the loaded rows, because these cells are unboxed and an
	  // out-of-range index yields null.
	  long awrDbId = ((Long)m_dataSource.getDataAt(dataSourceRowIndex, ReplaysDataSource.COLUMN_INDEX_AWR_DBID)).longValue();
	  int awrBeginSnap = ((Integer)m_dataSource.getDataAt(dataSourceRowIndex, ReplaysDataSource.COLUMN_INDEX_AWR_BEGIN_SNAP)).intValue();
	  int awrEndSnap = ((Integer)m_dataSource.getDataAt(dataSourceRowIndex, ReplaysDataSource.COLUMN_INDEX_AWR_END_SNAP)).intValue();
	  // A -1 produced by the query's nvl means there is no AWR data, which rules export out.
	  if (awrDbId < 0 || awrBeginSnap < 0 || awrEndSnap < 0) {
		return false;
	  }


	  // Only the exact string NOT POSSIBLE blocks export at this step; YES, NO and null all pass.
	  String awrExported = (String)m_dataSource.getDataAt(dataSourceRowIndex, ReplaysDataSource.COLUMN_INDEX_AWR_EXPORTED);
	  if (!"NOT POSSIBLE".equals(awrExported)) {
		return true;
	  }
	  return false;
	}


	public int getMaximumLength(int inColumnIndex)
	{
		return MAX_COLUMN_LENGTH;
	}

	public int getBlockSize()
	{
	  return BLOCK_SIZE;
	}

	/**
	 * Hide the replay id and AWR id/snapshot columns.
	 * @param inColumnIndex the column index
	 * @return whether is this column hidden or not.
	 */
	public boolean isColumnHidden(int inColumnIndex)
	{
		if (inColumnIndex == ReplaysDataSource.COLUMN_INDEX_REPLAY_ID ||
				inColumnIndex == ReplaysDataSource.COLUMN_INDEX_AWR_DBID ||
				inColumnIndex == ReplaysDataSource.COLUMN_INDEX_AWR_BEGIN_SNAP ||
				inColumnIndex == ReplaysDataSource.COLUMN_INDEX_AWR_END_SNAP)
			return true;
		return super.isColumnHidden(inColumnIndex);
	}

	public void resort()
	{
		m_dataSource.resort();
	}

	public void resetSortingStatus()
	{
		m_dataSource.resetSortingStatus();
	}


	public void populate(PageInfo pageInfo) throws SQLException
	{
		// The license flag is set before the rows load, so isAwrExportPossible sees the current
		// value when cells are rendered.
		setDiagnosticPackLicensed(CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));

		m_dataSource.populate(pageInfo);
	}

	public void setCaptureId(int inValue){
	  m_dataSource.setCaptureId(inValue);
	}

	public int getCaptureId(){
	  return m_dataSource.getCaptureId();
	}

	public void setContextPath(String inValue){
	  m_contextPath = inValue;
	}

	public String getContextPath(){
	  return m_contextPath;
	}

	public void setSelectedIndex(int inValue){
	  m_selectedIndex = inValue;
	}

	public int getSelectedIndex(){

	  // Clamps the stored selection to the last row from the first visible row onward. Example:
	  // with 23 rows and first visible row 20, the maximum is 2, so a stored 5 becomes 2; with no
	  // rows at or after the first visible one, the result is -1.
	  int maxPageIndex = getRowCount() - getIndexOfFirstVisibleRow() - 1;
	  if(m_selectedIndex > maxPageIndex){
		setSelectedIndex(maxPageIndex);
	  }

	  return m_selectedIndex;
	}


	public void setIndexOfFirstVisibleRow(int inIndex)
	{
	  super.setIndexOfFirstVisibleRow(inIndex);
	  // Changing the first visible row always drops the selection back to offset 0.
	  setSelectedIndex(0);
	}

	public void setDiagnosticPackLicensed(boolean inValue){
	  m_diagnosticPackLicensed = inValue;
	}

	public boolean isDiagnosticPackLicensed(){
	  return m_diagnosticPackLicensed;
	}

}
