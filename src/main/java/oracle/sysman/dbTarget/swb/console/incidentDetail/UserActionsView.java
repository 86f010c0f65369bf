/*
 * Shows an incident's user actions as a table on one tab of the incident detail page. The
 * constructor registers an IncidentModel as the model bean and adds a table that reads its rows
 * from that model. prepareDataForRendering puts a localized no-selection warning into the request
 * and builds an icon legend URL before handing off to the base class. Each table row is a map
 * holding the action itself, its description, a recommended flag and icon and, for UserAction
 * rows, a status text and icon picked from s_icons. getSelectedUserAction maps the selected row
 * back to a UserAction.
 */
package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.IUserAction;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.dbTarget.swb.objmanager.UserActionClass;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class UserActionsView extends IDTabViewBase
{

  private final static String VIEW_BEAN         = "userActionsView";
  private final static String TABLE_ID          = "userActionsTbl";

  private final static String COL_NAME          = "Name";
  private final static String COL_DESC          = "Desc";
  private final static String COL_USERDATA      = "UserData";
  private final static String COL_RECOMMENDED_ICON = "RecommendedIcon";
  private final static String COL_STATUS_ICON   = "StatusIcon";
  private final static String COL_RECOMMENDED_TEXT = "Recommended";

  private final static String COL_DETAIL        = "Detail";
  /**
   * Holds the IUserAction object itself, so getSelectedUserAction can read it back from the
   * selected row.
   */
  private final static String COL_USERACTION    = "DATA";
  private final static String COL_STATUS        = "Status";

  private final static String REC_IMAGE_PATH    = "/images/true.gif";

  /**
   * Rebuilt on every prepareDataForRendering call and null before the first one.
   */
  private String              m_iconLegendUrl;
  private IncidentModel       m_modelBean       = new IncidentModel();
  private static Logger s_logger = Logger.getLogger( UserActionsView.class );

  public UserActionsView()
  {
    super(SwbUrlFactory.PageID.INC_TAB_USERACT, "INCIDENT_DETAIL",
          2);
    setModelBean(m_modelBean);
    // The Name column, which holds the action description, is the default sort key.
    addTable(new UserActionsTable(TABLE_ID, s_columnDescTbl, COL_NAME ));
  }

  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    String noSelWarning = rsc.getString("INCD_UATBL_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);

    
    HashMap<String, String> args = new HashMap<String,String>();
    args.put("src", "incident");
    m_iconLegendUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                           SwbUrlFactory.PageID.UA_ICON_KEY,
                                           args);
    // The base class is called only after the request attribute and legend URL are set.
    super.prepareDataForRendering(pageInfo);
  }

  public UserAction getSelectedUserAction(PageInfo pageInfo) throws DiagException
  {
    // The selected row's DATA entry is either a UserActionClass or a UserAction.
    IUserAction ua = (IUserAction)getSelectedVal(pageInfo, null, COL_USERACTION);
    if (ua != null && ua.isUserActionClass())
    {
      UserActionClass uaclass = (UserActionClass)ua;
      // A class entry becomes a UserAction instance for the current incident's ID and 0; with no
      // incident loaded the method returns null.
      Incident inc = m_modelBean.getIncident();
      if (inc != null)
        return new UserAction(inc.getContext(), uaclass.getInstance(inc.getID(), 0));
      else
        return null;
    }
    // With no selection ua is null and the cast yields null.
    return (UserAction)ua;
  }
 
  
  public String getIconLegendUrl()
  {
    return m_iconLegendUrl;
  }
  

  /**
   * Only four columns are declared; the Status column shows the short status text stored under
   * "Status", not the icon URL.
   */
  private static SwbTableBean.ColumnDesc[] s_columnDescTbl =
  {
      SwbTableBean.TextColumn(-1, COL_NAME, "INCD_UATBL_COL_NAME"),
      
      SwbTableBean.TextColumn(-1, COL_DESC, "INCD_UATBL_COL_DESC"),

     SwbTableBean.IconButtonColumn(-1, COL_RECOMMENDED_ICON, "INCD_UATBL_COL_RECOMMENDED"),

      SwbTableBean.IconButtonColumn(-1, COL_STATUS, "JOBDETAIL_STATUS")
  };

  /**
   * UserActionsTable lists the user actions of the incident held by the model bean.
   */
  private class UserActionsTable extends SwbTableBean
  {
    public UserActionsTable(String id, ColumnDesc[] columnDescTbl, String defaultSortKey)
    {
      super(id, columnDescTbl, defaultSortKey);
      useFrontendSort();  
    }

    
    public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      List data = m_modelBean.getUserActions();
      // A null list counts as zero rows.
      int size = (data == null) ? 0 : data.size();
      return size;
    }

    
    public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle      rsc             = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());   
      ResourceBundle      sdkrsc          = ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale());   
      String              yesStr = sdkrsc.getString("YES");
      sdkrsc.getString("NO");
      List<IUserAction> useractions = m_modelBean.getUserActions();
      // An empty or missing list gives null rather than an empty array.
      if (useractions == null || useractions.size() == 0)
        return null;

      // The caller's window must fit the list, because each row reads index startIdx + i, which
      // throws past the list's end.
      Map[] tblArray = new HashMap[numRows];

      for (int i=0; i < numRows; i++)
      {
        IUserAction p = useractions.get(startIdx + i); 
        HashMap<String,Object> data = new HashMap<String, Object>();
        try
        {
          data.put(COL_USERACTION,     p);
          data.put(COL_NAME,           p.getDescription());
          // Name and Desc both show the description.
          data.put(COL_DESC,           p.getDescription());
          data.put(COL_RECOMMENDED_TEXT, p.isRecommended()?yesStr:null );
          data.put(COL_RECOMMENDED_ICON, p.isRecommended() ?
                   EMServletUtil.getContextPath(pageInfo.getServletContext()) + REC_IMAGE_PATH : null);
          data.put(COL_DETAIL,         p.getDetail());


          // UserActionClass rows get no status text or icon.
          if (p instanceof UserAction)
          {
            int status = ((UserAction)p).getStatus();
            boolean targetUp = SwbUIManager.isTargetRepUp(pageInfo);
            // When the action needs the database and the target repository is down, status is
            // forced to 0, so a status of 3 (the success icon) is shown as the first, incomplete
            // entry.
            if ( ((UserAction)p).needDatabase() && !targetUp)
              status = 0;

            // Status values of 5 or more leave both status cells unset.
            if (status < s_icons.length)
            {
          	  String desc = rsc.getString(s_icons[status].m_shortMsgID);
          	  data.put(COL_STATUS, (desc == null) ? "" : desc);
               
              ServletContext servletContext = pageInfo.getServletContext();
              String contextUrl =
                  EMServletUtil.getContextPath( servletContext) + "/";
          	  
          	  String icon = s_icons[status].m_icon;
              data.put(COL_STATUS_ICON, 
                      (icon == null) ? "" : contextUrl + icon);
            }
          }
        }
        catch (DiagException e)
        {
    	  // The row is still stored below, with whatever keys were put before the failure.
    	  s_logger.error(e.getMessage(), e);
        }
        tblArray[i] = data;
      }

      return tblArray;
    }
  }

  /**
   * Pairs a status icon path with long and short message IDs; only the icon and short ID are read
   * in this class.
   */
  private static class UAIcon
  {
    public String  m_icon;
    public String  m_msgID;
    public String  m_shortMsgID;
    UAIcon(String icon, String msgid, String shortMsgID)
    {
      m_icon = icon;
      m_msgID = msgid;
      m_shortMsgID = shortMsgID;
    }
  }

  /**
   * Indexed by status value: 0 incomplete, 1 ready, 2 started, 3 success, 4 failure, as the
   * message IDs show.
   */
  final static private UAIcon[] s_icons =
  {
      new UAIcon("images/unavailableind_status.gif",  
                 "USERACTION_INCOMPLETE",
                 "USERACTION_INCOMPLETE_SHORT" ),
      
      new UAIcon("images/database/schema/notstartedind_status.gif",
                 "USERACTION_READY",
                 "USERACTION_READY_SHORT"),

      new UAIcon("images/statuspending_active.gif",
                 "USERACTION_STARTED",
                 "USERACTION_STARTED_SHORT"),

      new UAIcon("images/completeind_status.gif",
                 "USERACTION_SUCCESS",
                 "USERACTION_SUCCESS_SHORT"),

      new UAIcon("cabo/images/error.gif",
                 "USERACTION_FAILURE",
                 "USERACTION_FAILURE_SHORT")
  };
}
