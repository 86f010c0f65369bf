/*
 * Builds the rows of a paged problem table. getData asks the data provider for one page of Problem
 * objects and turns each into a map keyed by the column names below. Each map holds the problem
 * id, a problem detail link, the target name, a localized target type label, the problem key and
 * one incident time. The constructor flag picks the column layout, and getData reads the same flag
 * to pick the last or first incident time, so the header and the values match.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Problem table showing target name and target type for each problem,
 * with either the last or the first incident time.
 **/
public class RProblemsTable extends SwbTableBean
{
  // data
  public final static String COL_PROBLEMID    = "DATA";
  public final static String COL_ID           = "ID";
  public final static String COL_ID_LINK      = "ProblemLink";
  public final static String COL_TARGETTYPE   = "TargetType";
  public final static String COL_TARGETNAME   = "TargetName";
  public final static String COL_DESC         = "Desc";
  public final static String COL_TIME         = "Time";

  /** Diagnostic Logging category */
  static private Logger s_logger = Logger.getLogger(RProblemsTable.class);

  private ISwbTableDataProvider m_problemsProvider;
  private boolean m_showLastIncTime;

  static
  {
    // The first four descriptors are shared by both layouts. Only the time column differs, in its
    // header key and first argument.
    SwbTableBean.ColumnDesc problemIdCol
      = SwbTableBean.NumberColumn(0, COL_ID, "PTBL_COL_ID");
    SwbTableBean.ColumnDesc targetNameCol
      = SwbTableBean.TextColumn(10001, COL_TARGETNAME, "PTBL_COL_TARGET_NAME");
    SwbTableBean.ColumnDesc targetTypeCol
    = SwbTableBean.TextColumn(10000, COL_TARGETTYPE, "PTBL_COL_TARGET_TYPE");
    SwbTableBean.ColumnDesc problemKeyCol
      = SwbTableBean.TextColumn(1, COL_DESC, "PTBL_COL_DESC");

    // The declarations at the bottom have no initializers, so the arrays assigned here are not
    // overwritten later during class initialization.
    s_columnDescTblLast = new SwbTableBean.ColumnDesc[]
    {
      problemIdCol,
      targetNameCol,
      targetTypeCol,
      problemKeyCol,
      SwbTableBean.TextColumn(5, COL_TIME, "PTBL_COL_TIME")
    };

    s_columnDescTblFirst = new SwbTableBean.ColumnDesc[]
    {
      problemIdCol,
      targetNameCol,
      targetTypeCol,
      problemKeyCol,
      SwbTableBean.TextColumn(3, COL_TIME, "PD_FIRST_INCIDENT")
    };
  }

  /**
   * Constructor.
   * @param name
   * @param problemsProv
   * @param showLastIncTime show the last incident time instead of the first
   */
  public RProblemsTable(String name, ISwbTableDataProvider problemsProv,
                        boolean showLastIncTime)
  {
    // The layout is fixed for the life of the table. m_showLastIncTime must agree with it, because
    // getData reads that flag to choose the date.
    super(name, showLastIncTime ?s_columnDescTblLast :s_columnDescTblFirst,
          COL_TIME);
    m_problemsProvider = problemsProv;
    m_showLastIncTime = showLastIncTime;
  }

  public RProblemsTable(String name, ISwbTableDataProvider problemsProv)
  {
    // Defaults to showing the last incident time.
    this(name, problemsProv, true);
  }

  public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
      throws DiagException
  {
    // The row total comes from the provider, not from any page fetched by getData.
    return m_problemsProvider.getNoTotalRows(pageInfo, tbl);
  }

  public Map[] getData(PageInfo pageInfo, SwbTableBean tbl,
                       int startIdx, int numRows) throws DiagException
  {
    List problems = m_problemsProvider.getRows(pageInfo, tbl,
                                               startIdx, numRows);

    // A null or empty page yields null rather than an empty array.
    if ((problems == null) || (problems.size() == 0))
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();
    // The array has numRows slots and the loop reads one problem per slot.
    Map[] tblArray = new HashMap[numRows];
    TargetManager tgtMgr = TargetManager.getInstance();
    // Target access is looked up once per call and reused to build every row's type label.
    ITargetAccess accs = tgtMgr.getTargetAccess(request);
    for (int i = 0; i < numRows ; i++)
    {
        Problem p = (Problem)problems.get(i);
        
        HashMap<String,Object> data = new HashMap<String,Object>();

        try
        {
          IDiagContext ctx = p.getContext();
          long id = p.getID();

          // keep a hidden id
          Long idnum = new Long(id);
          // The numeric id is kept under the hidden "DATA" key, while COL_ID holds its string form
          // for display.
          data.put(COL_PROBLEMID, idnum);
          data.put(COL_ID, Long.toString(id));

          // construct the link to the problem detail
          HashMap<String, String> args = new HashMap<String, String>();
          // The link carries the problem id and its target name and type, so the detail page gets
          // the problem's context.
          args.put("id", Long.toString(id));
          args.put("target", ctx.getTargetName());
          args.put("type", ctx.getTargetType());
          String detailsUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                                         SwbUrlFactory.PROBLEM_DETAIL, args);
          data.put(RProblemsTable.COL_ID_LINK, detailsUrl);

          // The target type is turned into a label for the request's locale, while the target name
          // is shown as it is.
          data.put(COL_TARGETTYPE, accs.getTargetTypeLabel(ctx.getTargetType(),
                                                            request.getLocale()));
          data.put(COL_TARGETNAME, ctx.getTargetName());
          data.put(COL_DESC, p.getProblemKey());
          // With the flag true this takes getLastIncidentTime, otherwise getFirstIncidentTime, to
          // match the time column's header.
          Date dval = m_showLastIncTime ?p.getLastIncidentTime()
                                        :p.getFirstIncidentTime();
          data.put(COL_TIME, SwbUtil.dateToLocaleStringCell(request, dval));
        }
        catch (DiagException ex)
        {
          // The row is still stored below. It keeps whatever entries were put before the
          // exception.
          s_logger.error(ex);
        }
        tblArray[i] = data;
    }

    return tblArray;

  }

  // column information
  private static ColumnDesc[] s_columnDescTblLast;
  private static ColumnDesc[] s_columnDescTblFirst;
}
