/*
 * Builds the rows of a problems table, plus an expandable list of recent incidents for each
 * problem. The base class is constructed without columns, and prepareTable installs them on its
 * first call; the instance column renders only when the page spans several targets. getDataSize
 * and getData both delegate to the one ISwbTableDataProvider. getData turns each Problem into a
 * map keyed by the COL_ constants and calls getDetail only for rows where isItemShown is true.
 * DiagExceptions are logged per row rather than thrown.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.swbhome.IsMultiTarget;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Standard problem table. It receives data from an ISwbTableDataProvider
 * interface and displays it, with the latest incidents of each problem
 * in a detail table.
 **/
public class ProblemsTable extends SwbTableBean
{
  // data
  public final static String COL_PROBLEMID    = "DATA";
  /**
   * Keys of each row map built by getData, which the column table below refers to; COL_PROBLEMID
   * holds the id as a Long while COL_ID holds it as text.
   */
  public final static String COL_ID           = "ID";
  public final static String COL_ID_LINK      = "ProblemLink";
  public final static String COL_INSTANCE     = "Instance";
  public final static String COL_DESC         = "Desc";
  public final static String COL_SRNO         = "SR";
  public final static String COL_PKGS         = "Pkgs";
  /**
   * Row key for the package selection link; getData sets it only when the problem has at least one
   * package, so rows without packages lack this key.
   */
  private static final String COL_PKGS_LINK   = "PkgLink";
  public final static String COL_LCMT         = "LastComment";
  public final static String COL_INCS         = "IncidentCount";
  public final static String COL_TIME         = "Time";
  public final static String COL_ACTIVE       = "Active";

  // Detail Table - Launched from ProTable
  private final static String COL_PKGS_LINKS      = "PkgLinks";
  /**
   * Keys of the incident rows in getDetail's list; they reuse "ID" and "Desc" without clashing
   * with the parent keys because each detail row is its own DictionaryData.
   */
  private final static String COL_DETAIL_ID       = "ID";
  private final static String COL_DETAIL_ID_LINK  = "IDLinkUrl";
  private final static String COL_DETAIL_ID_LINKDESC = "IDLinkDesc";
  private final static String COL_DETAIL_DESC     = "Desc";
  private final static String COL_DETAIL_TIME     = "Created";
  /**
   * Unlike the other detail keys, this one is stored in the parent row and holds the header text
   * formatted with the problem's incident count.
   */
  private final static String COL_INC_HEADER      = "IncHeader";

  // hidden fields
  public static final String HIDDEN_TTYPE         = "TargetType_hidden";

  // constants
  private static final String DETAIL       = "detail";
  private static final String DISABLED     = "disabled";
  /**
   * INCIDENT_DETAIL_MAX bounds the kept characters of an incident description;
   * NO_OF_INCIDENTS_DETAIL is both the number of latest incidents fetched and the total above
   * which a notice row is appended.
   */
  private static final int INCIDENT_DETAIL_MAX = 75;
  private static final int NO_OF_INCIDENTS_DETAIL = 5;   // Max number of incidents(child table) for a problem(parent table)

  /** Diagnostic Logging category */
  static private Logger s_logger = Logger.getLogger(ProblemsTable.class);

  /**
   * Source for both the total row count and each page of Problem rows.
   */
  private ISwbTableDataProvider m_problemsProvider;
  /**
   * Set once prepareTable has installed the columns, so later calls skip rebuilding them.
   */
  private boolean m_initialized;

  /**
   * Constructor.
   * @param name         Table Bean Name
   * @param problemsProv Problems Data Provider
   * @param suppVal      whether to suppress headers of non-rendered columns
   */
  public ProblemsTable(String name, ISwbTableDataProvider problemsProv,
                       boolean suppVal)
  {
    // No column table is passed here; prepareTable supplies it on its first call.
    super(name, null, COL_TIME);
    m_problemsProvider = problemsProv;
    m_initialized = false;
    super.suppressNonrenderedColumnHeaders(suppVal);
  }

  public ProblemsTable(String name, ISwbTableDataProvider problemsProv)
  {
    // Defaults to suppressing headers of columns that are not rendered.
    this(name, problemsProv, true);
  }

  /**
   * Prepare Table. On first use, sets up the column descriptions; the
   * instance column is rendered only for multiple targets.
   * @param pageInfo: page context
   * @exception DiagException
   */
  public void prepareTable(PageInfo pageInfo) throws DiagException
  {
    // set up the columns, if not done so
    if (!m_initialized)
    {
      // The multi-target check runs only on the first prepareTable call, so the instance column's
      // visibility stays fixed for this table after that.
      IsMultiTarget checker = new IsMultiTarget();
      boolean isok = checker.isSatisfied(pageInfo, null);
      List<ColumnDesc> colsToDisplay = new ArrayList<ColumnDesc>();
      for (ColumnDesc col : s_columnDescTbl)
      {
        ColumnDesc colToAdd = col;
        // The instance column is cloned before setRendered so the change lands on the clone rather
        // than the static shared s_columnDescTbl entry; every other entry is added as the same
        // shared object.
        if (col.m_id.equals(COL_INSTANCE))
        {
          colToAdd = col.clone();
          colToAdd.setRendered(isok);
        }
        colsToDisplay.add(colToAdd);
      }

      super.setColumnDescs(colsToDisplay);
      m_initialized = true;
    }

    // Runs on every call, after the columns are in place.
    super.prepareTable(pageInfo);
  }
  
  public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
      throws DiagException
  {
    return m_problemsProvider.getNoTotalRows(pageInfo, tbl);
  }

  public Map[] getData(PageInfo pageInfo, SwbTableBean tbl,
                       int startIdx, int numRows) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle =  ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                      request.getLocale());
    List problems = m_problemsProvider.getRows(pageInfo, tbl,
                                               startIdx, numRows);

    // A null or empty page yields null rather than an empty array.
    if ((problems == null) || (problems.size() == 0))
      return null;

    // The array is sized to numRows; a null Problem leaves its slot null, because the loop
    // continues before a row is stored.
    Map[] tblArray = new HashMap[numRows];
    for (int i = 0; i < numRows ; i++)
    {
        Problem p = (Problem)problems.get(i);
        if (p == null) continue;
        HashMap<String,Object> data = new HashMap<String,Object>();

        try
        {
          long id = p.getID();
          IDiagContext ctx = p.getContext();
          String targetName = ctx.getTargetName();
          String targetType = ctx.getTargetType();

          // In mockup mode the hidden target type and the instance name are left out of the row,
          // though both still go into the detail link arguments below.
          if (!SwbUrlFactory.isMockup(pageInfo))
          {
            data.put(ProblemsTable.HIDDEN_TTYPE, targetType);
            data.put(ProblemsTable.COL_INSTANCE, targetName);
          }

          // keep a hidden id
          Long idnum = new Long(id);
          data.put(COL_PROBLEMID, idnum);
          data.put(ProblemsTable.COL_ID, Long.toString(id));

          // construct the link to the problem detail
          HashMap<String, String> args = new HashMap<String, String>();
          args.put("id", Long.toString(id));
          args.put("target", targetName);
          args.put("type", targetType);
          String detailsUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                                         SwbUrlFactory.PROBLEM_DETAIL, args);
          data.put(ProblemsTable.COL_ID_LINK, detailsUrl);

          data.put(ProblemsTable.COL_DESC, p.getProblemKey());
          data.put(ProblemsTable.COL_SRNO, p.getSR());
          int pkgCount = p.getPackageCount();
          // With one or more packages the cell shows the localized YES and gets a link to the
          // package selection page; with zero it shows NO and no link key is set.
          if (pkgCount > 0)
          {
            data.put(ProblemsTable.COL_PKGS, bundle.getString("YES"));
            detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
                              SwbUrlFactory.PageID.PRB_SEL_PACKAGE, Long.valueOf(id),
                              targetName, targetType);
            data.put(ProblemsTable.COL_PKGS_LINK, detailsUrl);
          }
          else
          {
            data.put(ProblemsTable.COL_PKGS, bundle.getString("NO"));
          }

          // The header uses the problem's total incident count, not the number of incidents listed
          // in the detail, which is at most five.
          data.put(COL_INC_HEADER,
                   SwbUtil.getFormattedStr(pageInfo, "PTBL_DETAIL_HEADER",
                                           Integer.valueOf(p.getNoIncidents())));
          data.put(COL_LCMT, p.getLastComment());
          data.put(COL_INCS, Long.toString(p.getNoIncidents()));
          Date dval = p.getLastIncidentTime();
          data.put(ProblemsTable.COL_TIME, SwbUtil.dateToLocaleStringCell(request, dval));
          data.put(ProblemsTable.COL_ACTIVE, bundle.getString(p.isActive() ? "YES" : "NO"));
          // Attach the detail (child) data to the problem row
          data.put(DISABLED, "false");
          // Only rows the base class reports as shown get their incidents fetched; every other row
          // gets an empty list, so hidden rows cost no incident lookup.
          if (isItemShown(i))
            data.put(DETAIL, getDetail(pageInfo, p));
          else
            data.put(DETAIL, new ListDataObjectList());
        }
        catch (DiagException ex)
        {
          // A failure partway through a row is logged, and the row is still stored below with
          // whatever keys were set before the exception.
          s_logger.error(ex);
        }
        tblArray[i] = data;
    }

    return tblArray;

  }

  /**
   * This helper method returns the detail table contents in the form of ListDataObjectList.
   * @param pageInfo
   * @param p Problem row
   * @return the detail table contents for the incidents
   */
  private ListDataObjectList getDetail(PageInfo pageInfo, Problem p)
  {
    // The result is null when the problem returns no latest-incidents collection; otherwise it is
    // a list of up to five incident rows, plus a notice row when more incidents exist. A
    // DiagException returns the rows built so far.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle =  ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                      request.getLocale());
    String tooManyIncident = bundle.getString("PD_TOO_MANY_INCIDENTS");
    IDiagContext ctx = p.getContext();
    String targetName = ctx.getTargetName();
    String targetType = ctx.getTargetType();

    // The Column Data for the incident are obtained from the problems
    // object. getLatestIncidents
    ListDataObjectList lst = new ListDataObjectList();

    try
    {
        // Fetches at most NO_OF_INCIDENTS_DETAIL latest incidents, while count holds the problem's
        // total and is used only to decide on the notice row.
        Collection<Incident> incidents = p.getLatestIncidents(NO_OF_INCIDENTS_DETAIL);
        if (incidents == null)
            return null;
        int count = p.getNoIncidents();
        for (Incident inc : incidents)
        {
          DictionaryData data = new DictionaryData();

          long id = inc.getID();
          data.put(COL_DETAIL_ID, Long.toString(id));

          String detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
              SwbUrlFactory.INCIDENT_DETAIL, Long.valueOf(id),
              targetName, targetType);
          data.put(COL_DETAIL_ID_LINK, detailsUrl);

          data.put(COL_DETAIL_ID_LINKDESC, "");

          // Augment the description
          String incdetail = inc.getDetails();
          // Truncation happens only when the text exceeds INCIDENT_DETAIL_MAX by more than three
          // characters. An 80-character description gives 77 > 75 and becomes its first 75
          // characters plus " ...", 79 in all. A 78-character one gives 75, which is not greater,
          // so it is kept whole.
          if ((incdetail.length() - 3) > INCIDENT_DETAIL_MAX)
          {
            incdetail = incdetail.substring(0, INCIDENT_DETAIL_MAX);
            incdetail += " ...";  // Indicate that there is more
          }
          data.put(COL_DETAIL_DESC, incdetail);

          Date dval = inc.getCreationTime();
          data.put(COL_DETAIL_TIME, SwbUtil.dateToLocaleStringCell(request, dval));

          lst.addItem(data);
        }
        // When the total exceeds five, for example 12 incidents, the five listed rows are followed
        // by one row holding only the localized too-many message, with blank id, link and time.
        if (count > NO_OF_INCIDENTS_DETAIL)
        {
            DictionaryData data = new DictionaryData();

            data.put(COL_DETAIL_ID, "");
            data.put(COL_DETAIL_ID_LINK, "");
            data.put(COL_DETAIL_ID_LINKDESC, "");
            data.put(COL_DETAIL_DESC, tooManyIncident); 
            data.put(COL_DETAIL_TIME, "");
            lst.addItem(data); 
        }
        
    }
    catch (DiagException ex)
    {
      s_logger.error(ex);
    }

    return lst;
  }


  // column information
  private static ColumnDesc[] s_columnDescTbl = new ColumnDesc[]
  {
    SwbTableBean.TextColumn(-1, COL_INSTANCE, "PTBL_COL_INSTANCE_NAME"),
    SwbTableBean.NumberColumn(0, COL_ID, "PTBL_COL_ID"),
    SwbTableBean.TextColumn(1, COL_DESC, "PTBL_COL_DESC"),
    SwbTableBean.TextColumn(20, COL_INCS, "PTBL_COL_INCS"),
    SwbTableBean.TextColumn(5, COL_TIME, "PTBL_COL_TIME"),
    SwbTableBean.TextColumn(-1, COL_LCMT, "PTBL_COL_LCMT"),
    SwbTableBean.TextColumn(-1, COL_ACTIVE, "PTBL_COL_ACTIVE"),
    SwbTableBean.TextColumn(-1, COL_PKGS, "PTBL_COL_PKGS"),
    SwbTableBean.TextColumn(-1, COL_SRNO, "PTBL_COL_SRNO")
  };
}
