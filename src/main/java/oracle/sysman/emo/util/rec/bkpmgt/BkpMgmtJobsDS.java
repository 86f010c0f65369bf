/*
 * Presents backup job rows for a database target as a table, with localized headers from
 * BkpMgmtMsg, where display columns 0 to 8 map onto raw query columns 3 to 11. getUrlAt builds
 * links for three display columns: the job name links to a per-job report and the status links to
 * job details keyed by session key. The device column gets a search-page link only when both
 * version flags are set and the row's raw OSB flag is "YES". For that link it fills a lazily
 * created BkpMgmtPcDetDS from the piece details view chosen by m_use_rc_view and gathers the
 * section values of pieces whose tag equals the job's command id.
 */
package oracle.sysman.emo.util.rec.bkpmgt;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.rec.BkpMgmtMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

public class BkpMgmtJobsDS extends BkpMgmtBaseDataSource {

	/**
	 * Filled by initColumnNames from the constructor's locale, so it must be built before
	 * setColumnNames reads it; its length follows COLUMNTYPES.
	 */
	protected String[] COLUMNNAMES;

	/**
	 * Display column indexes, counted after the COLUMNDATAINDEX mapping; for example, display
	 * column 5 (devices) reads raw column 8.
	 */
	protected static final int COL_NAME_INDEX = 0;

	protected static final int COL_STATUS_INDEX = 1;

	protected static final int COL_TIMETAKEN_INDEX = 3;

	protected static final int COL_DEVICE_INDEX = 5;

	/**
	 * Raw query column indexes read through getRawDataAt; raw column 3 (command id) is both the
	 * job name shown in display column 0 and the tag matched against piece rows.
	 */
	protected static final int SQL_COL_SESSION_KEY_INDEX = 0;

	protected static final int SQL_COL_SESSION_RECID_INDEX = 1;

	protected static final int SQL_COL_SESSION_STAMP_INDEX = 2;
        protected static final int SQL_COL_COMMAND_ID_INDEX = 3;
	/**
	 * Raw column 12 is outside COLUMNDATAINDEX, so it is never displayed; getUrlAt only compares
	 * it to "YES".
	 */
	protected static final int SQL_COL_OSB_INDEX = 12;

	protected static final int[] COLUMNTYPES = new int[]{
	
	100,
	100,
	2,
	0,
	0,
	100,
	1,
	1,
	1};

	/**
	 * Entry i gives the raw column shown in display column i; for example, display column 1
	 * (status) shows raw column 4.
	 */
	protected static final int[] COLUMNDATAINDEX = new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11};

	public static final String V_BACKUP_PIECE_DETAILS = "V$BACKUP_PIECE_DETAILS";
  public static final String RC_BACKUP_PIECE_DETAILS = "RC_BACKUP_PIECE_DETAILS";
	
	protected String m_targetName;
	protected String m_targetType;
	protected String m_osbTarget;
	protected boolean m_is11orHigher = false;
	protected boolean m_isOSB102orHigher  = false;
	/**
	 * Created on the first device-column link and reused afterwards; its SQL and rows are replaced
	 * on each such call.
	 */
	protected BkpMgmtPcDetDS m_pcDS = null;
	protected EMConnection m_conn = null;
	/**
	 * When true, getPcDetailsViewName picks RC_BACKUP_PIECE_DETAILS instead of
	 * V$BACKUP_PIECE_DETAILS.
	 */
	protected boolean m_use_rc_view = false;
	
	protected boolean m_ignoreRelogin;

	public BkpMgmtJobsDS(Locale l, String targetName, String targetType, boolean ignoreRelogin,
		boolean is11orHigher, boolean isOSB102orHigher, String osbTarget, EMConnection conn, boolean use_rc_view) {

		initColumnNames(l);
		setColumnNames(COLUMNNAMES);
		setColumnTypes(COLUMNTYPES);
		setColumnDataIndex(COLUMNDATAINDEX);
		setLocale(l);
		m_targetName = targetName;
		m_targetType = targetType;
		m_osbTarget = osbTarget;
		m_conn = conn;
		m_use_rc_view = use_rc_view;

		m_ignoreRelogin = ignoreRelogin;
		m_is11orHigher = is11orHigher;
		m_isOSB102orHigher = isOSB102orHigher;
	}

	@Override
	public String getUrlAt(int row, int column) {

		if (column == COL_NAME_INDEX) {
			String skey = getRawDataAt(row, SQL_COL_SESSION_KEY_INDEX); 
			String jobName = getRawDataAt(row, SQL_COL_COMMAND_ID_INDEX);

			HashMap props = new HashMap();

			props.put("event", "reportByJob");
			props.put("target", m_targetName);
			props.put("type", m_targetType);
			props.put("objType", "jobRpt");

			// Joins command id and session key with a dot, so command id "nightly" with key "42"
			// gives "nightly.42".
			props.put("jobDesc", jobName + "." + skey);
			if (m_ignoreRelogin) {
				props.put("ignoreRelogin", "true");
			}

			return URLUtil.getURL("bkpMgmt", props);
		}

		if (column == COL_STATUS_INDEX) {

			String skey = getRawDataAt(row, SQL_COL_SESSION_KEY_INDEX); 

			HashMap props = new HashMap();
			props.put("event", "showJobDet");
			props.put("target", m_targetName);
			props.put("type", m_targetType);
			props.put("objType", "jobDtl");

			props.put("skey", skey);

			if (m_ignoreRelogin) {
				props.put("ignoreRelogin", "true");
			}

			// osbtarget is added only when both version flags are true and raw column 12 is
			// exactly "YES".
			if (m_is11orHigher) {
				if (m_isOSB102orHigher) {
					String sOsbValue = getRawDataAt(row, SQL_COL_OSB_INDEX);
					if (sOsbValue.equals("YES")) {
						props.put("osbtarget", m_osbTarget);
					}
				}
			}
			return URLUtil.getURL("bkpMgmt", props);
		}

		if (column == COL_DEVICE_INDEX) {
			if (m_is11orHigher) {
				if (m_isOSB102orHigher) {

				if (column == COL_DEVICE_INDEX) {
					int section_index = BkpMgmtPcDetDS.SQL_COL_SECTION_INDEX;

					String sValue = getRawDataAt(row, SQL_COL_OSB_INDEX);
					if (!sValue.equals("YES")) {
						return null;
					}

					// The query has no filter, so every piece in the view is read and matching to
					// this job happens in the loop below; its tenth column, backed_by_osb, is what
					// BkpMgmtPcDetDS reads at raw index 9.
					String sql =
						MessageFormat
							.format("SELECT bs_key, tag, PIECE#, COPY#, COMPLETION_TIME, DEVICE_TYPE, SIZE_BYTES_DISPLAY, compressed, handle, backed_by_osb FROM {0}",
							new String[]{getPcDetailsViewName()});

					if (m_pcDS == null) {
						m_pcDS =
							new BkpMgmtPcDetDS(
								getLocale(),
								m_targetName,
								m_targetType,
								m_ignoreRelogin,
								m_is11orHigher,
								m_isOSB102orHigher,
								m_osbTarget);
					}
					m_pcDS.setSql(sql);
					try {
						// A failed populate is only logged; the code goes on with whatever getRows
						// then returns, and the loop condition allows a null result.
						m_pcDS.populate(m_conn);
					} catch (SQLException e) {
						m_logger.error("SQLException:\t" + e);
					}

					Vector rows = m_pcDS.getRows();
					StringBuffer sSection = new StringBuffer();
					String jobName = getRawDataAt(row, SQL_COL_COMMAND_ID_INDEX);

					// collect the sections of all backup pieces whose tag matches this job
					for (int i = 0; rows != null && i < rows.size(); i++) {
						SimpleRowWrapper rowWrapper = (SimpleRowWrapper) rows.get(i);
						// Raw column 1 is the tag column of the query above.
						String tag = rowWrapper.getColumnDataAt(1);
						if(jobName.equals(tag)) {
							if (sSection.length() > 0) {
								sSection.append(",");
							}
							// For example, pieces tagged A, B, A with section values s1, s2, s3
							// and job A give "s1,s3".
							sSection.append(rowWrapper.getColumnDataAt(section_index));
						}						
					}

					HashMap props = new HashMap();

					props.put("refresh", "true");
					props.put("target", m_osbTarget);
					props.put("database", m_targetName);
					props.put("dbtype", m_targetType);
					props.put("section", sSection.toString());
					props.put("type", "osb_server");
					props.put("event", "dbreports");
					props.put("dbevent", "startSearchJob");
					props.put("jobName", getRawDataAt(row, SQL_COL_COMMAND_ID_INDEX));
					if (m_ignoreRelogin) {
						props.put("ignoreRelogin", "true");
					}
					return URLUtil.getURL("/em/console/database/ob", props);
				}
				}
			}
		}
		
		// All other columns, and the device column when either version flag is false, have no
		// link.
		return null;
	}

	protected String getPcDetailsViewName() {
		if (m_use_rc_view) {
			return RC_BACKUP_PIECE_DETAILS;
		} 	
		return V_BACKUP_PIECE_DETAILS;
	}

	public String getStatus(int rowIndex) {
		// Reads the display value of the status column (raw column 4) and casts it to String.
		return (String) getDataAt(rowIndex, COL_STATUS_INDEX);
	}
	
	protected void initColumnNames(Locale l) {

		ResourceBundle msgBundle = ResourceBundle.getBundle(BkpMgmtMsg.class.getName(), l);
		int i = 0;
		// Sized from COLUMNTYPES, so the nine names below must stay in the same order as those
		// types and COLUMNDATAINDEX.
		COLUMNNAMES = new String[COLUMNTYPES.length];
		COLUMNNAMES[i++] = msgBundle.getString("BACKUP_NAME");
		COLUMNNAMES[i++] = msgBundle.getString("STATUS");
		COLUMNNAMES[i++] = msgBundle.getString("START_TIME");
		COLUMNNAMES[i++] = msgBundle.getString("TIME_TAKEN");
		COLUMNNAMES[i++] = msgBundle.getString("TYPE");
		COLUMNNAMES[i++] = msgBundle.getString("DEVICES");

		COLUMNNAMES[i++] = msgBundle.getString("INPUT_SIZE");
		COLUMNNAMES[i++] = msgBundle.getString("OUTPUT_SIZE");
		COLUMNNAMES[i++] = msgBundle.getString("OUTPUT_RATE");
	}

	@Override
	protected String getDisplayString(String d, int columnIndex) {
		// A time-taken value of exactly "::" is shown as the not-available string; every other
		// value goes through the base formatting.
		if (COL_TIMETAKEN_INDEX == columnIndex && "::".equals(d)) return getNAStr();
		return super.getDisplayString(d, columnIndex);
	}

}
