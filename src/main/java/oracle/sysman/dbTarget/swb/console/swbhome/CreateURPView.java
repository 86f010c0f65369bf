/*
 * Backs the page for creating a user-reported problem, which lists selectable issue types in one
 * table. prepareDataForRendering puts a localized no-selection warning on the request. It rebuilds
 * the issue list from the UI provider, keeping only types whose id matches a user incident type
 * known to ProblemManager. It then stores the home URL and hands off to the base class. The inner
 * IssueTable reads the same list to report its size and build one row map per issue type. When no
 * predefined issue is listed, getSelectedVal answers the table's object selection with a saved
 * none-of-the-above issue type.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.UrpIssueType;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserIncType;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

// CSOFF

public class CreateURPView extends SwbTableViewBase
{
  private static Logger s_logger = Logger.getLogger(CreateURPView.class);

  public final static String VIEW_BEAN = "createURPView";

  /**
   * getSelectedVal treats a null table id the same as this id.
   */
  public final static String TBL_ID = "issueTbl";
  
  public final static String ISSUE_DESC_PARAM = "issueDesc";
  
  /**
   * Keys of the row maps built by IssueTable.getData; COL_OBJ holds the UrpIssueType itself.
   */
  public final static String COL_ISSUETYPEID = "issueTypeID";
  public final static String COL_ISSUETYPE = "issueType";
  public final static String COL_DESC = "desc";
  public final static String COL_RECOMMENDED = "recAdvisor";
  public final static String COL_RECOMMENDED_LINK = "recAdvisorLink";
  public final static String COL_READONLY = "readOnly";
  public final static String COL_OBJ = "obj";

  /**
   * Null until prepareDataForRendering has run.
   */
  private String m_homeUrl;

  /**
   * Rebuilt on each prepare and read by the predefined checks and by IssueTable, so those need a
   * prepare first or they dereference null.
   */
  private List<UrpIssueType> m_issueTypes;
  // This would store the NoneOfAbove issue. 
  private UrpIssueType m_issueNoneOfAbove;

  public CreateURPView ()
  {
    super (SwbUrlFactory.PageID.CREATE_USER_REPORTED_PROBLEM, VIEW_BEAN, "CREATE_URP_TITLE");
    
    // s_columnDescTbl appears later in the source, but as a static field it is initialized when
    // the class loads, before this constructor runs.
    addTable (new IssueTable (TBL_ID, s_columnDescTbl));
  }

  @Override
  public void prepareDataForRendering (PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle (SwbMsg.class.getName(), request.getLocale());
    
    // No selection warning, exposed as a request attribute.
    String noSelWarning = rsc.getString ("CREATE_URP_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);
    
    // Create a list of user issues that will be shown.
    generateIssueTypeList (pageInfo);
      
    // Home URL.
    m_homeUrl = SwbUrlFactory.getUrl (pageInfo.getServletRequest(), SwbUrlFactory.HOME, null);
    
    // Called last, so the issue list and home URL are already set when the base class prepares the
    // page.
    super.prepareDataForRendering (pageInfo);
  }

  /**
   * used in JspView.
   */
  public Boolean getHasPredefinedIssues ()
  {
    // Returns true at the first predefined type; an empty list gives false.
    for (UrpIssueType issueType : m_issueTypes)
    {
      if (issueType.isPredefined()) return true;
    }
    return false;
  }

  /**
   * used in JspView.
   */
  public Boolean getHasNoPredefinedIssues ()
  {
    return !getHasPredefinedIssues();
  }

  @Override
  public Object getSelectedVal (PageInfo pageInfo, String tblId, Object key)
  {
    // Only the "obj" key of this table is intercepted, and only when no predefined issue is
    // listed. The answer can itself be null if the provider returned no non-predefined type.
    if ((tblId == null || TBL_ID.equals(tblId)) && "obj".equals(key))
    {
      if (getHasNoPredefinedIssues())
      {
        return m_issueNoneOfAbove;
      }
    }
    return super.getSelectedVal(pageInfo, tblId, key);
  }

  /**
   * Home page URL.
   */
  public String getHomeUrl ()
  {
    return m_homeUrl;
  }

  private void generateIssueTypeList (PageInfo pageInfo) throws DiagException
  {
    // Reset first, so a missing UI provider or a null provider list leaves an empty list and no
    // none-of-the-above type.
    m_issueTypes = new ArrayList<UrpIssueType>();
    m_issueNoneOfAbove = null;
    ISwbUIProvider uiDriver = SwbUIManager.getUIProvider (pageInfo);
    if (uiDriver != null)
    {
      List<UrpIssueType> issueTypes = uiDriver.getURPIssueTypes(pageInfo);
      if (issueTypes != null)
      {
        // Only issue types whose id matches a known user incident type are listed.
        ProblemManager problemManager = ProblemManager.getInstance();
        IDiagContext sessionContext = SwbUrlFactory.getSessionContext (pageInfo);
        List<IDiagUserIncType> userIncTypeList = problemManager.getUserIncTypes (sessionContext);

        for (UrpIssueType issueType : issueTypes)
        {
          if (!issueType.isPredefined())
          {
            // When several non-predefined types exist, the last one wins. It is saved even if its
            // id matches no user incident type and so never appears in the list.
            m_issueNoneOfAbove = issueType; // This is saved to support the none of the above option.
          }

          String issueTypeName = issueType.getIssueTypeId();
          for (IDiagUserIncType userIncType : userIncTypeList)
          {
            // Matching ignores case, so an id "Crash" matches a type name "CRASH". An issue type
            // matching two incident type names would be added twice.
            if (issueTypeName.equalsIgnoreCase (userIncType.getTypeName()))
            {
              m_issueTypes.add (issueType);
            }
          }
        }
      }
    }
  }

  private class IssueTable extends SwbTableBean
  {
    public IssueTable (String id, SwbTableBean.ColumnDesc[] columnDescTbl)
    {
      super (id, columnDescTbl, "");
    }

    @Override
    public int getDataSize (PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      // The filtered list's size, so the row count shown follows the filter and not the provider's
      // full list.
      int size = m_issueTypes.size();
      return size;
    }

    @Override
    public Map[] getData (PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
    {
      HttpServletRequest servletRequest = pageInfo.getServletRequest();
      ResourceBundle resourceBundle = ResourceBundle.getBundle (SwbMsg.class.getName(), servletRequest.getLocale());
      // startIdx + numRows must stay within m_issueTypes; a row past the end makes get throw
      // IndexOutOfBoundsException.
      Map<String, Object>[] tblArray = new Map[numRows];
      for (int i = 0; i < numRows; i++)
      {
        UrpIssueType issueType = m_issueTypes.get(startIdx + i);
        // Names and descriptions are message keys looked up in the SwbMsg bundle for the request
        // locale; a missing key throws MissingResourceException.
        String issueTypeName = resourceBundle.getString (issueType.getIssueTypeMsgId());
        String issueTypeDesc = resourceBundle.getString (issueType.getIssueTypeDescMsgId());

        Map<String, Object> data = new HashMap<String, Object>();
        data.put (COL_ISSUETYPEID, issueType.getIssueTypeId());
        data.put (COL_ISSUETYPE, issueTypeName);
        data.put (COL_DESC, issueTypeDesc);
        data.put (COL_RECOMMENDED, issueType.getAdvisorName());
        // Stores the object under the same "obj" key that getSelectedVal checks, so a selected row
        // can yield the UrpIssueType itself.
        data.put (COL_OBJ, issueType);
        tblArray[i] = data;
      }
      return tblArray;

    }
  }

  /**
   * Only the name, description and advisor become visible columns; the id and object stay in the
   * row data without a column.
   */
  private static SwbTableBean.ColumnDesc[] s_columnDescTbl =
  {
    SwbTableBean.TextColumn (-1, COL_ISSUETYPE, "CREATE_URP_TBL_COL_ISSUE"),
    SwbTableBean.TextColumn (-1, COL_DESC, "CREATE_URP_TBL_COL_DESC"),
    SwbTableBean.TextColumn (-1, COL_RECOMMENDED, "CREATE_URP_TBL_COL_ADVISOR")
  };
}
