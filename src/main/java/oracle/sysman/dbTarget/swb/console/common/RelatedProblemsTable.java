package oracle.sysman.dbTarget.swb.console.common;

import java.util.Collection;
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
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Related problems table. It receives data from an ISwbTableDataProvider
 * interface and displays it, with the incidents of each problem in a
 * detail table.
 **/
public class RelatedProblemsTable extends SwbTableBean
{
  // data
  private static final String COL_PROBLEMID       = "DATA";
  private static final String COL_ID              = "ID";
  private static final String COL_ID_LINK         = "ProblemLink";
  private static final String COL_INSTANCE        = "Instance";
  private static final String COL_DESC            = "Desc";
  private static final String COL_INCS            = "IncidentCount";
  private static final String COL_TIME            = "Time";

  // Detail Table - Launched by the Expand Disclosure
  private static final String COL_DETAIL_ID       = "ID";
  private static final String COL_DETAIL_ID_LINK  = "IDLinkUrl";
  private static final String COL_DETAIL_ID_LINKDESC = "IDLinkDesc";
  private static final String COL_DETAIL_DESC     = "Desc";
  private static final String COL_DETAIL_TIME     = "Created";
  private static final String COL_INC_HEADER      = "IncHeader";

  // hidden fields
  private static final String HIDDEN_TTYPE         = "TargetType_hidden";

  // constants
  private static final String DETAIL       = "detail";
  /**
   * Detail text longer than 78 characters is cut to this length, plus " ...".
   */
  private static final int INCIDENT_DETAIL_MAX = 75;
  private static final int MAX_NO_OF_INCIDENTS_DETAIL = 5;  // Max number of incidents(child table) for a problem(parent table)

  /** Diagnostic Logging category */
  static private Logger s_logger = Logger.getLogger(RelatedProblemsTable.class);

  private ISwbTableDataProvider m_problemsProvider;

  /**
   * Constructor.
   * @param name
   * @param problemsProv
   */
  public RelatedProblemsTable(String name, ISwbTableDataProvider problemsProv)
  {
    super(name, s_columnDescTbl, COL_TIME);
    m_problemsProvider = problemsProv;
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
    List problems = m_problemsProvider.getRows(pageInfo, tbl,
                                               startIdx, numRows);

    if ((problems == null) || (problems.size() == 0))
      return null; 
    
    // The loop reads numRows list entries, so the provider must return at least numRows elements;
    // a null element leaves its slot null.
    Map[] tblArray = new HashMap[numRows];
    for (int i = 0; i < numRows ; i++)
    {
        Problem problem = (Problem)problems.get(i);
        if (problem == null) continue;
        HashMap<String,Object> data = new HashMap<String,Object>();

        try
        {
          long id = problem.getID();
          IDiagContext ctx = problem.getContext();
          String targetName = ctx.getTargetName();
          String targetType = ctx.getTargetType();
          // The target type and instance name are always stored here, with no mockup check.
          data.put(HIDDEN_TTYPE, targetType);
          data.put(COL_INSTANCE, targetName);

          // keep a hidden id
          Long idnum = new Long(id);
          data.put(COL_PROBLEMID, idnum);
          data.put(COL_ID, Long.toString(id));

          // The link is built by getProblemDetailUrl from the problem's own target name and type.
          data.put(COL_ID_LINK, getProblemDetailUrl(pageInfo, problem));
          data.put(COL_DESC, problem.getProblemKey());

          // Count all incidents of the problem, the same ones the
          // detail table is built from.
          int numberOfIncidents  = problem.getIncidents().size();
          data.put(COL_INC_HEADER,
              SwbUtil.getFormattedStr(pageInfo, "PTBL_DETAIL_HEADER",
                  Integer.valueOf(numberOfIncidents)));
          data.put(COL_INCS, Long.toString(numberOfIncidents));
          data.put(COL_TIME, SwbUtil.dateToLocaleStringCell(request, problem.getLastIncidentTime()));

          // Attach the detail (child) data to the problem row
          data.put(DETAIL, isItemShown(i) ? getDetail(pageInfo, problem) : new ListDataObjectList());
        }
        catch (DiagException ex)
        {
          // A failing problem is logged, and its row is still stored with the fields set before
          // the failure.
          s_logger.error(ex);
        }
        tblArray[i] = data;
    }

    return tblArray;

  }

  /**
   * This helper method returns the detail table contents in the form of ListDataObjectList.
   * @param pageInfo
   * @param problem Problem
   * @return ListDataObjectList - detail table contents (from incidents)
   */
  private ListDataObjectList getDetail(PageInfo pageInfo, Problem problem)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ListDataObjectList list = new ListDataObjectList();
    try 
    {
        // A null collection gives an empty detail list rather than null.
        Collection<Incident> incidents = problem.getIncidents();
        if (incidents != null)
        {
            int count = 0;
            for (Incident incident : incidents)
            {
              DictionaryData data = new DictionaryData();
              // Add Detail for each incident
              data.put(COL_DETAIL_ID, Long.toString(incident.getID()));
              data.put(COL_DETAIL_ID_LINK, getIncidentDetailUrl(pageInfo, incident));
              data.put(COL_DETAIL_ID_LINKDESC, "");
              data.put(COL_DETAIL_DESC, getCroppedIncidentDetails(incident));
              data.put(COL_DETAIL_TIME, SwbUtil.dateToLocaleStringCell(request, incident.getCreationTime()));
              list.addItem(data);
            
              // The count rises after each row is added, so the loop stops with exactly
              // MAX_NO_OF_INCIDENTS_DETAIL rows; for example, 8 incidents list 5.
              if (++count == MAX_NO_OF_INCIDENTS_DETAIL)
                  break;
            }
            // The message row is added only when more incidents exist than were listed: 8
            // incidents give 5 rows plus this one, while exactly 5 give none.
            if (incidents.size() > MAX_NO_OF_INCIDENTS_DETAIL)
            {
                // The resource bundle is loaded only when the message row is needed.
                ResourceBundle bundle =  ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                                  request.getLocale());
                String tooManyIncidentsMessage = bundle.getString("PD_TOO_MANY_INCIDENTS");
                DictionaryData data = new DictionaryData();
                data = new DictionaryData();
                data.put(COL_DETAIL_ID, "");
                data.put(COL_DETAIL_ID_LINK, "");
                data.put(COL_DETAIL_ID_LINKDESC, "");
                data.put(COL_DETAIL_DESC, tooManyIncidentsMessage);
                data.put(COL_DETAIL_TIME, "");
                list.addItem(data);
            }
        }
          
    } catch (DiagException e) 
    {
        // On failure the rows built so far are returned.
        s_logger.error(e);
    }

    return list;
  }

  /**
   * Helper method to get the system generated problem detail url
   * @param pageInfo
   * @param problem
   * @return problem detail url
   * @throws DiagException
   */
  private String getProblemDetailUrl(PageInfo pageInfo, Problem problem) throws DiagException
  {
      IDiagContext diagContext = problem.getContext();
      return SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.PROBLEM_DETAIL, Long.valueOf(problem.getID()),
                                                                             diagContext.getTargetName(), diagContext.getTargetType());
  }

  /**
   * Helper method to get the system generated incident detail url
   * @param pageInfo
   * @param incident
   * @return incident detail url
   * @throws DiagException
   */
  private String getIncidentDetailUrl(PageInfo pageInfo, Incident incident) throws DiagException
  {
      // The link takes its target name and type from the incident's own context, not from the
      // problem's.
      IDiagContext diagContext = incident.getContext();
      return SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.INCIDENT_DETAIL, Long.valueOf(incident.getID()),
                                                                             diagContext.getTargetName(), diagContext.getTargetType());
  }

  /**
   * Helper method to get the truncated incident details
   * @param incident
   * @return cropped incident detail 
   * @throws DiagException
   */
  private String getCroppedIncidentDetails(Incident incident) throws DiagException
  {
    String incidentDetail = incident.getDetails();
    // Only text longer than 78 characters is cut: 100 characters become the first 75 plus " ..."
    // for 79 in all, while 78 characters stay whole.
    if ((incidentDetail.length() - 3) > INCIDENT_DETAIL_MAX)
      return (incidentDetail.substring(0, INCIDENT_DETAIL_MAX) + " ...");  // Indicate that there is more

    return incidentDetail;
  }

  // column information
  private static ColumnDesc[] s_columnDescTbl = new ColumnDesc[]
  {
    SwbTableBean.TextColumn(-1, COL_INSTANCE, "PTBL_COL_INSTANCE_NAME"),
    SwbTableBean.NumberColumn(0, COL_ID, "PTBL_COL_ID"),
    SwbTableBean.TextColumn(1, COL_DESC, "PTBL_COL_DESC"),
    SwbTableBean.TextColumn(20, COL_INCS, "PTBL_COL_INCS"),
    SwbTableBean.TextColumn(5, COL_TIME, "PTBL_COL_TIME")
  };
}
