/*
 * Turns the files of a package into row maps for a paged console table, with the visible columns
 * picked by a table-type code. The constructor picks one of four column sets from s_TableDesc, and
 * getDataSize asks the data provider for the total row count. getData asks the same provider for
 * one page of PkgFile objects. It looks up the localized labels and icon URLs once, then fills one
 * map per file, keyed by the COL_ constants that the column descriptors also use. Cells whose
 * condition fails, such as the view link or the packaged-before icon, are left out of the map
 * rather than set empty.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.incidentDetail.TraceViewerController;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgFileTable extends SwbTableBean
{
	private static final String COL_SOURCE = "Source";


	private static final String COL_SOURCE_LINK = "SourceLink";


	private static final String COL_FILENAME = "Filename";


	private static final String COL_SIZE = "Size";
	
	private static final String COL_HASUSERDATA = "HasUserData";

    private static final String COL_PACKAGEDBEFORE = "PackagedBefore";


    private static final String COL_DATE = "Date";


	private static final String COL_PATH = "Path";


	private static final String COL_VIEWLINK = "ViewLink";


	private static final String COL_VIEWICON = "ViewIcon";
	
	/**
	 * Every row map carries its PkgFile under this key, though no column set displays it.
	 */
	public static final String COL_OBJ = "Obj";
	
	/**
	 * Column set includes source column and view icons
	 */
	public static final int NORMAL = 0;
	/**
	 * Column set includes no icons
	 */
	public static final int NO_VIEW = 3;
	/**
	 * Column set includes source information + packaged before
	 */
    public static final int NORMAL_FULL = 1;

    /**
	 * Column set includes no source column
	 */
	public static final int NO_SRC_VIEW = 2;

	private static Logger s_logger = Logger.getLogger(PkgFileTable.class);

	/*
	 * The data provider for this table
	 */
	private ISwbTableDataProvider m_dataProvider;

	/**
	 * @param tbltype one of NORMAL, NORMAL_FULL, NO_SRC_VIEW, NO_VIEW
	 */
	public PkgFileTable(String id, ISwbTableDataProvider provider, int tbltype)
	{
		// tbltype indexes s_TableDesc directly: NORMAL 0, NORMAL_FULL 1, NO_SRC_VIEW 2, NO_VIEW 3,
		// and any other value throws ArrayIndexOutOfBoundsException.
		super(id, s_TableDesc[tbltype], COL_PATH);
		setDefaultSortState(ASCENDING);
		m_dataProvider = provider;
	}


	public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
	{
		return m_dataProvider.getNoTotalRows(pageInfo, tbl);
	}


	public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
			throws DiagException
	{
		// get data from the data provider
		List<?> files = m_dataProvider.getRows(pageInfo, tbl, startIdx, numRows);

		// A null or empty page returns null, not an empty array.
		if (files == null || files.size() == 0)
			return null;
        
		HttpServletRequest request = pageInfo.getServletRequest();
		
		// The bundles are resolved once per call with the request's locale, so every row on the
		// page shares the same label strings.
		ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
													  request.getLocale());

		String incidentStr = rsc.getString("PKG_DTBL_INCIDENT");
		String commonStr = rsc.getString("PKG_DTBL_COMMON");
		String externalStr = rsc.getString("PKG_DTBL_EXTERNAL");
		
		rsc.getString("FILE_SIZE_FORMAT");
		

		ResourceBundle sdkrsc = ResourceBundle.getBundle(SDKUIMsg.class.getName(),
		                                                  request.getLocale());
		
		String yesStr = sdkrsc.getString("YES");
		String noStr = sdkrsc.getString("NO");

		ServletContext servletContext = pageInfo.getServletContext();

		// Both icon URLs are prefixed with the web context path, e.g. a context of "/app" gives
		// "/app/images/eyeglasses.gif".
		String iconUrl = EMServletUtil.getContextPath(servletContext) + "/" +
		"images/eyeglasses.gif";
		
		String checkIconUrl = EMServletUtil.getContextPath(servletContext) + "/" +
        "images/ok.gif";

		// The array has numRows slots regardless of how many files the provider returned.
		Map[] tblArray = new HashMap[numRows];



		// Each pass reads files.get(i), so the provider must return at least numRows entries for
		// this page.
		for (int i = 0; i < numRows; i++)
		{
			PkgFile p = (PkgFile) files.get(i);
			HashMap<String, Object> tmpData = new HashMap<String, Object>();

			try
			{
				int src = p.getSource();
				String val; 
				String url;
				// 1 = incident file, 0 = common file, otherwise external
				if (src == 1) 
				{
					val = incidentStr;
					url = "";
				}
				else 
				{ 
					// Any code other than 1 or 0, e.g. 2 or -1, gets the external label.
					val = (src == 0) ? commonStr : externalStr; 
					url = "";
				}

				tmpData.put(COL_OBJ, p);
				tmpData.put(COL_SOURCE, val);
				// The source link is an empty string for every source kind.
				tmpData.put(COL_SOURCE_LINK, url);

				tmpData.put(COL_FILENAME, p.getName());

				long size = p.getSize();
				String sizeStr = SwbUtil.getSizeStr(pageInfo, size);
				
				tmpData.put(COL_SIZE, sizeStr);

				tmpData.put(COL_HASUSERDATA, (p.hasUserData() ? yesStr : noStr));

				Date dval = p.getFileTime();

				// A missing file time becomes an empty cell instead of null.
				tmpData.put(COL_DATE, (dval != null) ? SwbUtil.dateToLocaleStringCell(request,dval) : "");

				tmpData.put(COL_PATH, p.getPath());
				
				String fullpath = p.getFullPath();
				long pkgid = p.getPkgID();
				// The return URL points at the package dumps page for this package id and is
				// handed to the trace viewer with the file's full path.
				String returnUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),SwbUrlFactory.PageID.PKG_TAB_DUMPS,Long.valueOf(pkgid));
				String viewUrl = TraceViewerController.getTraceViwerUrl(pageInfo, 
		                   fullpath, "package", pkgid, returnUrl);
				// With no viewer URL, both ViewLink and ViewIcon are absent, so that row's view
				// column has no link.
				if (viewUrl != null)
				{
					tmpData.put(COL_VIEWLINK, viewUrl);
					tmpData.put(COL_VIEWICON, iconUrl);
				}
				
                // The key is set only for files packaged before, and only the NORMAL_FULL column
                // set shows it.
                if (p.isPackagedBefore()) 
                    tmpData.put(COL_PACKAGEDBEFORE, checkIconUrl);
			}
			catch (DiagException e)
			{
				// The error is only logged, and the partly filled map is still stored below, so
				// the row keeps whatever cells were set before the failure.
				s_logger.error(e);
			}

			tblArray[i] = tmpData;
		}

		return tblArray;
	}

	/*
	 * Description of the package file column data
	 */

	private static ColumnDesc[] s_columnDescTbl_Normal =
	{
		NumberColumn(-1, COL_SOURCE, "PKG_DTBL_COL_SOURCE"),
		TextColumn(-1, COL_FILENAME, "PKG_DTBL_COL_FILE_NAME"),
		NumberColumn(-1, COL_SIZE, "PKG_DTBL_COL_FILE_SIZE"),
		TextColumn(-1, COL_HASUSERDATA, "PKG_DTBL_COL_HAS_USERDATA"),
		TextColumn(-1, COL_DATE, "PKG_DTBL_COL_FILE_DATE"),
		TextColumn(-1, COL_PATH, "PKG_DTBL_COL_FILE_PATH"),
		IconButtonColumn(-1, COL_VIEWLINK, "PKG_DTBL_COL_FILE_VIEW")
	};

    private static ColumnDesc[] s_columnDescTbl_NormalFull =
    {
        NumberColumn(-1, COL_SOURCE, "PKG_DTBL_COL_SOURCE"),
        TextColumn(-1, COL_FILENAME, "PKG_DTBL_COL_FILE_NAME"),
        NumberColumn(-1, COL_SIZE, "PKG_DTBL_COL_FILE_SIZE"),
        TextColumn(-1, COL_HASUSERDATA, "PKG_DTBL_COL_HAS_USERDATA"),
        TextColumn(-1, COL_PACKAGEDBEFORE, "PKG_DTBL_COL_PKGED_BEFORE"),
        TextColumn(-1, COL_DATE, "PKG_DTBL_COL_FILE_DATE"),
        TextColumn(-1, COL_PATH, "PKG_DTBL_COL_FILE_PATH"),
        IconButtonColumn(-1, COL_VIEWLINK, "PKG_DTBL_COL_FILE_VIEW")
    };

    private static ColumnDesc[] s_columnDescTbl_NoSrcView =
	{

		TextColumn(-1, COL_FILENAME, "PKG_DTBL_COL_FILE_NAME"),
		NumberColumn(-1, COL_SIZE, "PKG_DTBL_COL_FILE_SIZE"),
		TextColumn(-1, COL_HASUSERDATA, "PKG_DTBL_COL_HAS_USERDATA"),
		TextColumn(-1, COL_DATE, "PKG_DTBL_COL_FILE_DATE"),
		TextColumn(-1, COL_PATH, "PKG_DTBL_COL_FILE_PATH")
	};



	private static ColumnDesc[] s_columnDescTbl_NoView =
	{

		NumberColumn(-1, COL_SOURCE, "PKG_DTBL_COL_SOURCE"),
		TextColumn(-1, COL_FILENAME, "PKG_DTBL_COL_FILE_NAME"),
		NumberColumn(-1, COL_SIZE, "PKG_DTBL_COL_FILE_SIZE"),
		TextColumn(-1, COL_HASUSERDATA, "PKG_DTBL_COL_HAS_USERDATA"),
		TextColumn(-1, COL_DATE, "PKG_DTBL_COL_FILE_DATE"),
		TextColumn(-1, COL_PATH, "PKG_DTBL_COL_FILE_PATH")
	};

	/**
	 * Entry positions must match the NORMAL, NORMAL_FULL, NO_SRC_VIEW and NO_VIEW values, and this
	 * array must stay declared after the four tables: static fields initialize in textual order,
	 * so an earlier declaration would hold nulls.
	 */
	private static ColumnDesc[][] s_TableDesc = {s_columnDescTbl_Normal, s_columnDescTbl_NormalFull, s_columnDescTbl_NoSrcView, s_columnDescTbl_NoView};

}
