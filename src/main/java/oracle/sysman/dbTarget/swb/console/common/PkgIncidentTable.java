/*
 * Builds the rows of a paged web table that lists the incidents of a package. The constructor
 * picks one of two column layouts, one with and one without the Type column, and keeps a data
 * provider. Both the row count and the row data come from that provider. getData turns each
 * PkgIncident into a map keyed by the column-name constants: it uses localized type labels, a
 * formatted size and time, and detail-page URLs for the incident and problem ids.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgIncidentTable extends SwbTableBean
{
	// column names of the table displaying the incidents of a package
	public static final String COL_ID = "Id";


	/**
	 * Key for the incident detail URL built in getData; neither column array lists it.
	 */
	public static final String COL_ID_LINK = "IncidentLink";


	public static final String COL_TYPE = "Type";


	public static final String COL_PID = "ProblemId";


	/**
	 * Key for the problem detail URL, filled the same way as the incident link.
	 */
	public static final String COL_PID_LINK = "ProblemLink";


	public static final String COL_DESC = "Desc";


	public static final String COL_SIZE = "Size";


	public static final String COL_TIME = "Time";
	
	/**
	 * Key under which each row map keeps the PkgIncident itself, so code reading the maps can
	 * reach the source object.
	 */
	public static final String COL_OBJ = "Obj";

	private static Logger s_logger = Logger.getLogger(PkgIncidentTable.class);

	/*
	 * The data provider for this table
	 */
	private ISwbTableDataProvider m_dataProvider;

	/**
	 * 
	 * @param id
	 * @param provider
	 * @param hideIncidentType if the extra column IncidentType should be hidden
	 */
	public PkgIncidentTable(String id, ISwbTableDataProvider provider, boolean hideIncidentType)
	{
		// When hideIncidentType is true, the layout without the Type column is used.
		super(id, (hideIncidentType) ? s_columnDescTbl1: s_columnDescTbl, COL_SIZE);
		setDefaultSortState(ASCENDING);
		m_dataProvider = provider;
	}


	public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
	{
		// Both the row count and the rows come from the same provider, so they follow its notion
		// of the data set.
		return m_dataProvider.getNoTotalRows(pageInfo, tbl);
	}


	public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
			throws DiagException
	{

		HttpServletRequest request = pageInfo.getServletRequest();
		
		// get data from the data provider
		List<?> incidents = m_dataProvider.getRows(pageInfo, tbl, startIdx, numRows);

		// A null or empty page from the provider returns null rather than an empty array.
		if (incidents == null || incidents.size() == 0)
			return null;

		// The array and the loop are both sized by numRows, so list entries 0 to numRows-1 are
		// read.
		Map[] tblArray = new HashMap[numRows];

		// The bundle is resolved with the request's locale, so the type labels follow the user's
		// language.
		ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());


		rsc.getString("FILE_SIZE_FORMAT");


		// The labels are read once before the loop and reused for every row.
		String mainIncidentType = rsc.getString("PKG_INCTBL_MAIN_INCIDENT");


		String corrIncidentType = rsc.getString("PKG_INCTBL_CORR_INCIDENT");


		for (int i = 0; i < numRows; i++)
		{
			PkgIncident p = (PkgIncident) incidents.get(i);
			HashMap<String, Object> tmpData = new HashMap<String, Object>();

			// A DiagException is logged and the row is still stored with only the columns set so
			// far. For example, if getProblemID fails, the map holds Obj, Id, IncidentLink, Size
			// and Type.
			try
			{
				tmpData.put(COL_OBJ, p);
				long id = p.getIncidentID();
				tmpData.put(COL_ID, Long.toString(id));
				String detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.INCIDENT_DETAIL, Long.valueOf(id));
				tmpData.put(COL_ID_LINK, detailsUrl);

				long size = p.getSize();
				String sizeStr = SwbUtil.getSizeStr(pageInfo, size);
				tmpData.put(COL_SIZE, sizeStr);

				tmpData.put(COL_TYPE, (p.isMainIncident() ? mainIncidentType : corrIncidentType));

				// The id variable is reused, now holding the problem id for the problem column and
				// link.
				id = p.getProblemID();
				tmpData.put(COL_PID, Long.toString(id));
				detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.PROBLEM_DETAIL, Long.valueOf(id));
				tmpData.put(COL_PID_LINK, detailsUrl);

				tmpData.put(COL_DESC, p.getDetails());

				Date dval = p.getCreationTime();
				tmpData.put(COL_TIME, SwbUtil.dateToLocaleStringCell(request,dval));
			}
			catch (DiagException e)
			{
				s_logger.error(e);
			}

			tblArray[i] = tmpData;
		}

		return tblArray;
	}


	/*
	 * Description of the package incident column data
	 */

	private static ColumnDesc[] s_columnDescTbl =
	{

		// column contains links on its values
		NumberColumn(2, COL_ID, "PKG_INCTBL_COL_ID"),
		TextColumn(3, COL_TYPE, "PKG_INCTBL_COL_TYPE"),
		// column contains links on its values
		NumberColumn(-1, COL_PID, "PKG_INCTBL_COL_PID"),
		TextColumn(-1, COL_DESC, "PKG_INCTBL_COL_DESC"),
		NumberColumn(-1, COL_SIZE, "PKG_INCTBL_COL_SIZE"),
		TextColumn(-1, COL_TIME, "PKG_INCTBL_COL_TIME")
	};
	
	/**
	 * This is the same layout as s_columnDescTbl without the Type column.
	 */
	private static ColumnDesc[] s_columnDescTbl1 =
	{

		// column contains links on its values
		NumberColumn(2, COL_ID, "PKG_INCTBL_COL_ID"),
		// column contains links on its values
		NumberColumn(-1, COL_PID, "PKG_INCTBL_COL_PID"),
		TextColumn(-1, COL_DESC, "PKG_INCTBL_COL_DESC"),
		NumberColumn(-1, COL_SIZE, "PKG_INCTBL_COL_SIZE"),
		TextColumn(-1, COL_TIME, "PKG_INCTBL_COL_TIME")
	};
	
}
