/*
 * Turns incident rows from a supplied data provider into table cells: getData fetches one page of
 * Incident objects and builds, for each incident, a map of display strings keyed by column id,
 * including detail-page links, yes/no flags, formatted dates, impact, components and a count of
 * checker findings. When the instance shows a single problem, prepareTable removes the problem-id
 * column before the base class prepares the table. getDataSize and getData read from the same
 * provider, one for the total row count and one for the page rows.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.CheckerManager;
import oracle.sysman.dbTarget.swb.objmanager.Finding;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class IncidentsTable extends SwbTableBean {
	public static final String COL_ID = "Id";
	private static final String COL_ID_LINK = "IncidentLink";
	private static final String COL_DESC = "Desc";
	private static final String COL_HASDUMP = "Hasdump";
	private static final String COL_STATUS = "Status";
	private static final String COL_TIME = "Time";
	private static final String COL_PID = "ProblemId";
	private static final String COL_PLINK = "ProblemLink";
	private static final String COL_ACTIVE = "Active";

	/**
	 * Each header key carries a localized label and its partner key carries the value; these keys,
	 * like the two link keys, are filled by getData but are not declared in s_columnDescTbl.
	 */
	private static final String COL_DETAIL_IMPACT_HEADER = "ImpactHeader";
	private static final String COL_DETAIL_IMPACT = "Impact";
	private static final String COL_DETAIL_SUSCOMP_HEADER = "SuspCompHeader";
	private static final String COL_DETAIL_SUSCOMP = "SuspComp";
	private static final String COL_DETAIL_SIGCOMP_HEADER = "SigCompHeader";
	private static final String COL_DETAIL_SIGCOMP = "SigComp";
	private static final String COL_DETAIL_PURGETIME_HEADER = "PurgeTimeHeader";
	private static final String COL_DETAIL_PURGETIME = "PurgeTime";
	private static final String COL_DETAIL_HASFINDING_HEADER = "HasFindingHeader";
	private static final String COL_DETAIL_HASFINDING = "HasFinding";

	private static Logger s_logger = Logger.getLogger(IncidentsTable.class);

	private ISwbTableDataProvider m_incidentsProvider;
	/**
	 * When true, prepareTable hides the problem-id column.
	 */
	private boolean m_singleProblem = false;

	public IncidentsTable(String id, ISwbTableDataProvider provider, boolean singleProblem) {
		// The static column table is initialized when the class loads, so it is ready here even
		// though it is declared further down; "Time" is the creation-time column id.
		super(id, s_columnDescTbl, "Time");
		m_incidentsProvider = provider;
		m_singleProblem = singleProblem;
	}

	public IncidentsTable(String id, ISwbTableDataProvider provider) {
		this(id, provider, false);
	}

	@Override
	public void prepareTable(PageInfo pageInfo) throws DiagException {
		if (m_singleProblem) {
			// Capacity is one less than the full table because exactly the COL_PID entry is
			// skipped.
			ArrayList<SwbTableBean.ColumnDesc> colDescs = new ArrayList<SwbTableBean.ColumnDesc>(s_columnDescTbl.length - 1);
			for (SwbTableBean.ColumnDesc colDesc:s_columnDescTbl) {
				if ( ! colDesc.m_id.equals(COL_PID))
					colDescs.add(colDesc);
			}
			// Set before super.prepareTable runs so that call sees the reduced column list.
			setColumnDescs(colDescs);
		}
		super.prepareTable(pageInfo);
	}

	@Override
	public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException {
		// The total comes from the same provider that getData reads rows from.
		return m_incidentsProvider.getNoTotalRows(pageInfo, tbl);
	}

	private String getIncidentDetail(PageInfo pageInfo, Incident inc) throws DiagException {
		return inc.getDetails();
	}

	/**
	 * Populates the SwbTableBean; returns null if there are no incidents.
	 */
	@Override
	public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException {

		List<?> incidents = m_incidentsProvider.getRows(pageInfo, tbl, startIdx, numRows);
		if (incidents == null || incidents.size() == 0) {
			// No rows yields null, not an empty array.
			return null;
		}

		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
		// Two bundles: the has-dump flag uses the SDK bundle's YES/NO, while the active flag uses
		// the console bundle's YES/NO.
		ResourceBundle sdkrsc = ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale());
		String yesStr = sdkrsc.getString("YES");
		String noStr = sdkrsc.getString("NO");
		// Locale-aware formatter for the findings count, e.g. 1234 becomes "1,234" in US English.
		NumberFormat nf = NumberFormat.getInstance(request.getLocale());
		// Gather UI driver here for incident state
		ISwbUIProvider uiDriver = null;
		// A failure here is only logged; every status cell then stays an empty string instead of
		// failing the page.
		try {
			uiDriver = SwbUIManager.getUIProvider(pageInfo);
		} catch (DiagException e) {
			s_logger.error(e);
		}

		// Assumes the provider returned at least numRows incidents, since incidents.get(i) is read
		// for every index below numRows.
		Map[] tblArray = new HashMap[numRows];
		for (int i = 0; i < numRows; i++) {
			Incident p = (Incident) incidents.get(i);
			HashMap<String, String> data = new HashMap<String, String>();
			// A DiagException at any step is logged, and the map is still stored, keeping only the
			// cells set before the failure.
			try {
				long id = p.getID();
				data.put(COL_ID, Long.toString(id));
				String detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.INCIDENT_DETAIL, Long.valueOf(id));
				data.put(COL_ID_LINK, detailsUrl);
				data.put(COL_DESC, getIncidentDetail(pageInfo, p));
				data.put(COL_HASDUMP, p.hasData() ? yesStr : noStr);
				String stateStr = "";
				if (uiDriver != null) {
					stateStr = uiDriver.getIncidentStatusStr(pageInfo, p.getState());
				}
				data.put(COL_STATUS, stateStr);
				data.put(COL_ACTIVE, rsc.getString(p.isActive() ? "YES" : "NO"));
				Date ctm = p.getCreationTime();
				String ltmstr = SwbUtil.dateToLocaleStringCell(request, ctm);
				data.put(COL_TIME, ltmstr);
				long pid = p.getProblemID();
				data.put(COL_PID, Long.toString(pid));
				detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.PROBLEM_DETAIL, Long.valueOf(pid));
				data.put(COL_PLINK, detailsUrl);

				data.put(COL_DETAIL_IMPACT_HEADER, rsc.getString("INCD_SUM_IMPACT"));
				String val = p.getImpactStr();
				// Blank or whitespace-only impact, e.g. "  " trimming to "", is shown as the
				// localized UNKNOWN text.
				if (val != null && !val.trim().equals("")) {
					data.put(COL_DETAIL_IMPACT, val);
				} else {
					data.put(COL_DETAIL_IMPACT, rsc.getString("UNKNOWN"));
				}

				data.put(COL_DETAIL_SUSCOMP_HEADER, rsc.getString("INCD_SUM_SUSPCOMP"));
				val = p.getSuspectComponent();
				// Stored as returned, without the blank check applied to impact.
				data.put(COL_DETAIL_SUSCOMP, val);

				data.put(COL_DETAIL_SIGCOMP_HEADER, rsc.getString("INCD_SUM_SIGCOMP"));
				val = p.getSignalingComponent();
				data.put(COL_DETAIL_SIGCOMP, val);

				data.put(COL_DETAIL_PURGETIME_HEADER, rsc.getString("INCD_SUM_PURGEDATE"));
				Date dval = p.getPurgeTime();
				// Purge time uses the same locale formatting as the creation time.
				data.put(COL_DETAIL_PURGETIME, SwbUtil.dateToLocaleStringCell(request, dval));

				// Add the number of checker findings for this incident
				data.put(COL_DETAIL_HASFINDING_HEADER, rsc.getString("INCD_SUM_HASFINDING"));
				CheckerManager cm = CheckerManager.getInstance();
				String targetName = SwbUrlFactory.getTargetName(pageInfo);
				String targetType = SwbUrlFactory.getTargetType(pageInfo);
				// A fresh session context is created for each row, using the page's target name
				// and type.
				IDiagContext ctx = cm.createSessionContext(pageInfo.getServletRequest(), targetType, targetName);
				List<Long> incidentIDs = new ArrayList<Long>(1);
				incidentIDs.add(Long.valueOf(id));
				// Findings are looked up for a one-element list holding just this incident's id.
				List<Finding> findings = cm.getFindings(ctx, incidentIDs, 3);
				// A null result counts as zero findings, so the cell shows "0".
				Integer size = (findings == null) ? 0 : findings.size();
				data.put(COL_DETAIL_HASFINDING, nf.format(size));

			} catch (DiagException e) {
				s_logger.error(e);
			}
			// Assigned even when the try block failed part way.
			tblArray[i] = data;
		}

		return tblArray;

	}

	/**
	 * prepareTable filters the COL_PID entry out of this array in single-problem mode.
	 */
	private static ColumnDesc[] s_columnDescTbl = {
		NumberColumn(0, COL_ID, "INCTBL_COL_ID"),
		NumberColumn(1, COL_PID, "INCTBL_COL_PROBLEM_ID"),
		TextColumn(-1, COL_DESC, "INCTBL_COL_DESC"),
		TextColumn(-1, COL_HASDUMP, "INCTBL_COL_HASDUMP"),
		TextColumn(-1, COL_ACTIVE, "PTBL_COL_ACTIVE"),
		TextColumn( 4, COL_STATUS, "INCTBL_COL_STATUS"),
		TextColumn( 2, COL_TIME, "INCTBL_COL_TIME") };
}
