/*
 * Loads the replays recorded against one capture from dba_workload_replays, skipping those still
 * in progress, and exposes them as a table of eleven-cell Object[] rows. setCaptureId must be
 * called before populate, because the query binds getCaptureId, which starts at -1. populate
 * clears the rows and reads each result row into a Replay. getRow flattens each Replay into a row,
 * and the rows are then sorted again by the last sorted column, or by start time descending. Sort
 * state lives in m_sortingStatus, which sort, resort, isSorted and resetSortingStatus share, and
 * at most one column is marked as sorted at a time.
 */
package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ReplaysDataSource extends AbstractTwoDDataSource
{

	/**
	 * Every row built by getRow has exactly this many cells, and the index constants below name
	 * each cell.
	 */
	public static final int COLUMN_SIZE = 11;
	public static final int COLUMN_INDEX_REPLAY_ID          = 0;
	public static final int COLUMN_INDEX_REPLAY_NAME        = 1;
	public static final int COLUMN_INDEX_STATUS             = 2;
	public static final int COLUMN_INDEX_DURATION           = 3;
	public static final int COLUMN_INDEX_START_TIME         = 4;
	public static final int COLUMN_INDEX_END_TIME           = 5;
	public static final int COLUMN_INDEX_AWR_EXPORTED       = 6;
	public static final int COLUMN_INDEX_AWR_DBID           = 7;
	public static final int COLUMN_INDEX_AWR_BEGIN_SNAP     = 8;
	public static final int COLUMN_INDEX_AWR_END_SNAP       = 9;
	/**
	 * Holds a second copy of the awr_exported value stored at COLUMN_INDEX_AWR_EXPORTED, which
	 * ReplaysUIDataSource renders differently from the image column.
	 */
	public static final int COLUMN_INDEX_AWR_EXPORTED_FORM_VALUE = 10;

	/**
	 * Per column, a resource key and the bundle that holds it, or null for a column with no
	 * header; getColumnNames turns nulls into empty strings and looks the rest up in the
	 * WorkloadMsg bundle.
	 */
	private static final String[][]	s_columnNames = new String[][] {
			null,
			{"NAME", WorkloadMsg.class.getName()},
			{"STATUS", WorkloadMsg.class.getName()},
			{"DURATION", WorkloadMsg.class.getName() },
			{"START_TIME", WorkloadMsg.class.getName()},
			{"END_TIME", WorkloadMsg.class.getName()},
            {"AWR_DATA_EXPORTED", WorkloadMsg.class.getName()},
			null, null, null,null
									};
	/**
	 * Type code for each column index, returned by getColumnType; ReplaysUIDataSource formats
	 * cells of type 2 as times, and here those are start and end time.
	 */
	private static final int[] s_columnTypes = new int[] {
			1,
			108,
			0,
			1,
			2,
			2,
			108,
			1,
			1,
			1,
			105
						};

	// 0 = sorting disabled, 1 = enabled, 2 = sorted ascending, 3 = sorted descending
	private int[] m_sortingStatus = new int[] {
			0,
			1,
			1,
			1,
			1,
			1,
			0,
			0,
			0,
			0,
			0
								};

	/**
	 * One Object[] per replay, in query order until it is sorted in place; populate clears and
	 * refills it.
	 */
	private List<Object[]> m_dataSource = null;
	/**
	 * Bound to the query's capture_id parameter; stays -1 until setCaptureId is called.
	 */
	private int   m_captureId = -1;

	/**
	 * Time zone ID reported by the database connection, or the JVM default when it reports none;
	 * set on each populate.
	 */
	private String m_targetTimeZone;

	public ReplaysDataSource()
	{
		m_dataSource = new ArrayList<Object[]>();
	}

	public int getColumnCount()
	{
		return COLUMN_SIZE;
	}

	public int getColumnType(int inColumnIndex)
	{
		if ( (inColumnIndex >= 0) && (inColumnIndex < s_columnTypes.length) )
		{
		  return s_columnTypes[inColumnIndex];
		}
		return super.getColumnType(inColumnIndex);
	}

	public String[] getColumnNames()
	{
		String[] columnNames = new String[s_columnNames.length];
		for (int i = 0; i < columnNames.length; ++i)
		{
			if (s_columnNames[i] == null)
				columnNames[i] = "";
			else if (s_columnNames[i][1] != null)
			{
				  // The bundle is looked up on every call, so headers follow whatever locale
				  // populate last set from the request.
				  ResourceBundle rsc = ResourceBundle.getBundle(s_columnNames[i][1], getLocale());
				  columnNames[i] = rsc.getString(s_columnNames[i][0]);
			}
			else
				columnNames[i] = s_columnNames[i][0];
		}
		return columnNames;
	}

	public int getColumnSortingStatus(int inColumnIndex)
	{
		if (inColumnIndex >= 0 && inColumnIndex < m_sortingStatus.length)
			return m_sortingStatus[inColumnIndex];
		return super.getColumnSortingStatus(inColumnIndex);
	}

	public int getRowCount()
	{
		return m_dataSource.size();
	}

	/**
	 * An out-of-range row or column yields null instead of an exception, so callers must handle
	 * null cells.
	 */
	public Object getDataAt(int inRowIndex, int inColumnIndex)
	{
		if (inRowIndex >= 0 && inRowIndex < m_dataSource.size())
		{
			Object[] row = m_dataSource.get(inRowIndex);
			if (inColumnIndex >= 0 && inColumnIndex < row.length)
				return row[inColumnIndex];
			return null;
		}
		return null;
	}

	/**
	 * Columns whose status is 0 are ignored silently. Otherwise the rows are reordered in place by
	 * RowComparator, every enabled column goes back to 1, and only the chosen column is marked 2
	 * or 3. Example: sort(4, false) orders by start time, newest first, and leaves status[4] = 3.
	 */
	public void sort(int inColumnIndex, boolean inIsAscending)
	{
		if (inColumnIndex >= 0 && inColumnIndex < m_sortingStatus.length)
			if (m_sortingStatus[inColumnIndex] != 0)
			{
				Collections.sort(m_dataSource, new RowComparator(inColumnIndex, inIsAscending));
				// The reset must run before the marking below, or it would turn the new 2 or 3
				// back into 1.
				resetSortingStatus();
				m_sortingStatus[inColumnIndex] = inIsAscending ? 2 : 3;
			}
	}

	public boolean isSorted()
	{
		for (int i = 0; i < m_sortingStatus.length; ++i)
		{
			if (m_sortingStatus[i] == 2 || m_sortingStatus[i] == 3)
				return true;
		}
		return false;
	}

	/**
	 * Repeats the last sort on the current rows by finding the first column marked 2 (ascending)
	 * or 3 (descending); does nothing when no column is marked.
	 */
	public void resort()
	{
		// find out the column which was used for sorting
		int sortingIndex = -1;
		boolean sortingAscending = false;
		for (int i = 0; i < m_sortingStatus.length; ++i)
		{
			if (m_sortingStatus[i] == 2)
			{
				sortingIndex = i;
				sortingAscending = true;
				break;
			}
			if (m_sortingStatus[i] == 3)
			{
				sortingIndex = i;
				break;
			}
		}
		// resort
		if (sortingIndex != -1)
		{
			sort(sortingIndex, sortingAscending);
		}
	}

	/**
	 * Turns any sorted mark back into 1 and leaves disabled columns at 0.
	 */
	public void resetSortingStatus()
	{
		for (int i = 0; i < m_sortingStatus.length; ++i)
			if (m_sortingStatus[i] != 0)
				m_sortingStatus[i] = 1;
	}

	/**
	 * Writes in place; an out-of-range row or column, or a null row, is ignored without error.
	 */
	public void setDataAt(int inRowIndex, int inColumnIndex, Object inValue)
	{
		if (inRowIndex >= 0 && inRowIndex < m_dataSource.size())
		{
			Object[] row = m_dataSource.get(inRowIndex);
			if (row != null)
			{
				if (inColumnIndex >= 0 && inColumnIndex < row.length)
					row[inColumnIndex] = inValue;
				else
					return;
			}
			else
				return;
		}
		else
			return;
	}

	/**
	 * Returns without touching the current rows when the request has no connection, so the
	 * previous results stay in place.
	 */
	public void populate(PageInfo pageInfo) throws SQLException
	{
          HttpServletRequest request = pageInfo.getServletRequest();

			EMConnection emConn = LoginController.getEMConnection(request);
			if (emConn == null)
				return;

			// The request's locale drives the column headers, status text and date formatting.
			setLocale(request.getLocale());

			// set the target timezone for dates calculation
			String dbTimeZone = emConn.getDBTimeZone();
			if (dbTimeZone == null)
				dbTimeZone = TimeZone.getDefault().getID(); // fall back to the default time zone
			setTargetTimeZone(dbTimeZone);

			// The rows are cleared only after a connection exists, and then refilled from the
			// query.
			m_dataSource.clear();
			int id;
			String name;
			String status;
			long duration;
			Timestamp startTime;
			Timestamp endTime;
			String awrExported;
			long awrDbId;
			int awrBeginSnap;
			int awrEndSnap;
			Replay replay;

			// get the sql to run
			String sql = "SELECT id, name, status, nvl(duration_secs, -1), " +
									"FROM_TZ(TO_TIMESTAMP(TO_CHAR(start_time,   " +
										"'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), "	+
									"FROM_TZ(TO_TIMESTAMP(TO_CHAR(end_time,   " +
										"'YYYY-MM-DD HH24:MI:SS'), 'YYYY-MM-DD HH24:MI:SS'), DBTIMEZONE), " +
							 "awr_exported, nvl(awr_dbid, -1), nvl(awr_begin_snap, -1), nvl(awr_end_snap, -1) " +
							 "FROM dba_workload_replays WHERE capture_id = ?" +
							 " AND NOT status = 'IN PROGRESS'";

			PreparedStatement ps = null;
			ResultSet rs = null;
			try {
				ps = emConn.prepareStatement(sql);
				if (ps != null)
				{
				  // Binds the capture id; with the default -1, the query asks for capture_id = -1.
				  ps.setInt(1, getCaptureId());
				  rs = ps.executeQuery();
				  if (rs != null)
				  {
					while(rs.next())
					{
						id = rs.getInt(1);
						name = rs.getString(2);
						status = rs.getString(3);
						// NULL duration and AWR columns arrive as -1 through nvl in the query, so
						// these primitive reads never see SQL NULL; ReplaysUIDataSource treats a
						// negative AWR value as meaning export is not possible.
						duration = rs.getLong(4);
						// The query reformats start and end time as plain timestamps tagged with
						// DBTIMEZONE before they are read here.
						startTime = rs.getTimestamp(5);
						endTime = rs.getTimestamp(6);
						awrExported = rs.getString(7);
						awrDbId = rs.getLong(8);
						awrBeginSnap = rs.getInt(9);
						awrEndSnap = rs.getInt(10);
						replay = new Replay(id, name, status, duration, startTime, endTime, awrExported, awrDbId, awrBeginSnap, awrEndSnap);
						addReplay(replay);
					}
				  }
				}
			} finally {
				// Closes the statement and the result set even when the query or a row read
				// throws.
				JDBCUtil.close(ps, rs);
			}

			// An empty result is left unsorted. Otherwise a sort chosen earlier survives the
			// reload, and when no column is marked, the rows are ordered by start time, newest
			// first.
			if(m_dataSource.size() > 0 ){
			  if(isSorted())
				resort();
			  else
				sort(COLUMN_INDEX_START_TIME, false); // sort by start time desc by default
			}
	}

	public void setTargetTimeZone(String timeZoneID) {
		m_targetTimeZone = timeZoneID;
	}

	public String getTargetTimeZone() {
		return m_targetTimeZone;
	}

	/**
	 * Get a localized status string
	 */
	public String getStatusFormatted(String status)
	{
		return CaptureReplayBaseBean.getStatusFormatted(status, getLocale());
	}

	public String getTimeFormatted(Timestamp time)
	{
		return CaptureReplayBaseBean.formatDate(time, getLocale());
	}

	public ResourceBundle getResourceBundle(String name)
	{
		 return ResourceBundle.getBundle(name,getLocale());
	}

	/**
	 * Sets capture id corresponding to the set of replays.
	 * @param inValue  Capture Id.
	 */
	public void setCaptureId(int inValue){
	  m_captureId = inValue;
	}
	/**
	 * Get capture id corresponding to set of replays.
	 * @return  capture id.
	 */
	public int getCaptureId(){
	  return m_captureId;
	}

	/**
	 * Every replay passes through getRow, so every row has COLUMN_SIZE cells.
	 */
	private void addReplay(Replay replay)
	{
		m_dataSource.add(getRow(replay));
	}

	/**
	 * Boxes the numeric fields so that every cell is an Object; the AWR exported string goes into
	 * both its display cell and the form-value cell.
	 */
	private Object[] getRow(Replay replay)
	{
		Object row[] = new Object[COLUMN_SIZE];
		row[COLUMN_INDEX_REPLAY_ID] = new Integer(replay.m_replayId);
		row[COLUMN_INDEX_REPLAY_NAME] = replay.m_replayName;
		row[COLUMN_INDEX_STATUS] = replay.m_status;
		row[COLUMN_INDEX_DURATION] = new Long(replay.m_duration);
		row[COLUMN_INDEX_START_TIME] = replay.m_startTime;
		row[COLUMN_INDEX_END_TIME] = replay.m_endTime;
		row[COLUMN_INDEX_AWR_EXPORTED] = replay.m_awrExported;
		row[COLUMN_INDEX_AWR_DBID] = new Long(replay.m_awrDbId);
		row[COLUMN_INDEX_AWR_BEGIN_SNAP] = new Integer(replay.m_awrBeginSnap);
		row[COLUMN_INDEX_AWR_END_SNAP] = new Integer(replay.m_awrEndSnap);
		row[COLUMN_INDEX_AWR_EXPORTED_FORM_VALUE] = replay.m_awrExported;
		return row;
	}

	/**
	 * Holds one result row between the ResultSet read and getRow; its fields follow the query's
	 * columns in order.
	 */
	private static class Replay {
		int m_replayId;
		String m_replayName;
		String m_status;
		long m_duration;
		Timestamp m_startTime;
		Timestamp m_endTime;
		String m_awrExported;
		long m_awrDbId;
		int m_awrBeginSnap;
		int m_awrEndSnap;

		Replay(int inReplayId, String inReplayName, String inStatus,
				long inDuration, Timestamp inStartTime, Timestamp inEndTime,
				String inAwrExported, long inAwrDbId, int inAwrBeginSnap, int inAwrEndSnap) {
			m_replayId = inReplayId;
			m_replayName = inReplayName;
			m_status = inStatus;
			m_duration = inDuration;
			m_startTime = inStartTime;
			m_endTime = inEndTime;
			m_awrExported = inAwrExported;
			m_awrDbId = inAwrDbId;
			m_awrBeginSnap = inAwrBeginSnap;
			m_awrEndSnap = inAwrEndSnap;
		}
	}



}
