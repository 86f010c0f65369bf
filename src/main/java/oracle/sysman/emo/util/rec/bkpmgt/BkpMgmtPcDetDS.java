/*
 * Presents backup piece rows, with localized headers from BkpMgmtMsg, for the query that
 * BkpMgmtJobsDS sets. That query selects bs_key, tag, piece, copy, completion time, device type,
 * size, compressed, handle and backed_by_osb in that order. getUrlAt gives a link only for the
 * device column, and only when both version flags are true and raw column 9 is "YES". The link
 * passes the row's raw column 8 as the section and its tag as the job name to a search report
 * page. BkpMgmtJobsDS also reads this class's rows directly, using SQL_COL_SECTION_INDEX and raw
 * column 1.
 */
package oracle.sysman.emo.util.rec.bkpmgt;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.BkpMgmtMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class BkpMgmtPcDetDS extends BkpMgmtBaseDataSource {
	protected final static Category m_logger = Category.getInstance("em.jobs");
	protected String[] COLUMNNAMES;
	protected static final int COL_DEVICE_INDEX = 5;
	/**
	 * Read in getUrlAt as the raw column compared to "YES"; it has the same value as
	 * SQL_COL_OSB_INDEX.
	 */
	protected static final int COL_SECTION_NAME = 9;
	protected static final int SQL_COL_OSB_INDEX = 9;
	public static final int SQL_COL_TAG_INDEX = 1;
	/**
	 * Public so BkpMgmtJobsDS can collect this raw column, the handle in its query, for pieces
	 * with a matching tag.
	 */
	public static final int SQL_COL_SECTION_INDEX = 8;
	protected String m_targetName;
	protected String m_targetType;
	protected String m_osbTarget;
	protected boolean m_ignoreRelogin;
	protected boolean m_osb_used = false;
	protected boolean m_is11orHigher = false;
	protected boolean m_isOSB102orHigher = false;

	/**
	 * Only nine types and nine names are set, so the tenth query column, the OSB flag, has neither
	 * here.
	 */
	protected static final int[] COLUMNTYPES = new int[]{
		1,
		0,
		1,
		1,
		2,
		100,
		1,
		0,
		0};

	public BkpMgmtPcDetDS(
		Locale l,
		String targetName,
		String targetType,
		boolean ignoreRelogin,
		boolean is11orHigher,
		boolean isOSB102orHigher,
		String osbTarget) {
		// COLUMNNAMES is built first because setColumnNames reads it; unlike BkpMgmtJobsDS, no
		// data index mapping is set.
		initColumnNames(l);
		setColumnNames(COLUMNNAMES);
		setColumnTypes(COLUMNTYPES);
		setLocale(l);
		m_targetName = targetName;
		m_targetType = targetType;
		m_ignoreRelogin = ignoreRelogin;
		m_is11orHigher = is11orHigher;
		m_isOSB102orHigher = isOSB102orHigher;
		m_osbTarget = osbTarget;
	}

	protected void initColumnNames(Locale l) {
		ResourceBundle msgBundle = ResourceBundle.getBundle(BkpMgmtMsg.class.getName(), l);
		int i = 0;
		COLUMNNAMES = new String[COLUMNTYPES.length];

		COLUMNNAMES[i++] = msgBundle.getString("BACKUP_SET");
		COLUMNNAMES[i++] = msgBundle.getString("TAG");
		COLUMNNAMES[i++] = msgBundle.getString("PIECE_NUMBER");
		COLUMNNAMES[i++] = msgBundle.getString("COPY_NUMBER");
		COLUMNNAMES[i++] = msgBundle.getString("COMPLETION_TIME");

		COLUMNNAMES[i++] = msgBundle.getString("DEVICE");
		COLUMNNAMES[i++] = msgBundle.getString("SIZE");
		COLUMNNAMES[i++] = msgBundle.getString("COMPRESSED");
		COLUMNNAMES[i++] = msgBundle.getString("NAME");

	}

	@Override
	public String getUrlAt(int row, int column) {

		// Both version checks run before any raw data is read, so no row gets a link unless both
		// flags are true.
		if (m_is11orHigher == false) {
			return null;
		}

		if (m_isOSB102orHigher == false) {
			return null;
		}

		if (column == COL_DEVICE_INDEX) {

			String sOsb = getRawDataAt(row, COL_SECTION_NAME);
			if (!sOsb.equals("YES")) {
				return null;
			}

			// Raw column 8 is the handle column in the BkpMgmtJobsDS query, sent here as the
			// section parameter.
			String sSection = getRawDataAt(row, SQL_COL_SECTION_INDEX);
			String sTag = getRawDataAt(row, SQL_COL_TAG_INDEX);

			HashMap props = new HashMap();

			props.put("refresh", "true");
			props.put("database", m_targetName);
			props.put("dbtype", m_targetType);
			props.put("dbevent", "reportByJob");
			props.put("objtype", "jobRpt");
			props.put("target", m_osbTarget);
			props.put("type", "osb_server");
			props.put("section", sSection);

			props.put("jobName", sTag);
			props.put("event", "dbreports");

			if (m_ignoreRelogin) {
				props.put("ignoreRelogin", "true");
			}

			return URLUtil.getURL("/em/console/database/ob", props);
		}

		return null;
	}

}
