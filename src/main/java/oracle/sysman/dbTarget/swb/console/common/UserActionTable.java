/*
 * Builds a paged table of diagnostic user actions, with one row per incident and, inside each row,
 * parallel lists describing that incident's actions. A pluggable UserActionProvider supplies the
 * incidents and decides whether package-incident columns (type and problem) appear. prepareTable
 * defines the columns once until reset is called, getDataSize reports the incident count, and
 * getData turns one page of incidents into maps of cell values with localized labels, status icons
 * and launch URLs. Status icons come from a shared table indexed by action status, which
 * getIconKeys also turns into a legend.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * UserActionTable provides all the data for the user action table.
 */
public class UserActionTable extends SwbTableBean
{
    public static final String COL_INCIDENT_ID     = "IncidentID";
    public static final String COL_INCIDENT_LINK   = "IncidentLink";
    public static final String COL_TYPE            = "Type";
    public static final String COL_PID             = "ProblemId";
    public static final String COL_PID_LINK        = "ProblemLink";
    public static final String COL_ACTION          = "Action";
    public static final String COL_STATUS_ICON     = "StatusIcon";
    public static final String COL_ICONDESC        = "IconDesc";
    public static final String COL_GOTOTASK_LINK   = "GoToTaskLink";
    public static final String COL_GOTOTASK_ICON   = "GoToTaskIcon";
    
    public static final String COL_ACTION_NAME    = "ActionName";
    public static final String COL_ACTION_STATUS  = "ActionStatus";
    public static final String COL_ACTION_TASK    = "ActionTask";
    
    public static final String COL_RECOMMENDED    = "Recommended";
    public static final String COL_RECOMMENDED_TEXT  = "isRecommended";
    
    public static final String ICON_IMAGE = "IconImage";
    public static final String ICON_DESC  = "IconDesc";
    public static final int    MAX_COLUMNS = 10;
    private static Logger      s_logger = Logger.getLogger(UserActionTable.class);
    
    /**
     * Pairs an image path with two message keys: the long key labels the legend built by
     * getIconKeys, and the short key labels each status cell in getData.
     */
    private static class UAIcon
    {
        UAIcon(String icon, String msgid, String shortMsgID)
        {
            this.m_icon = icon;
            this.m_msgID = msgid;
            this.m_shortMsgID = shortMsgID;
        }
        public String m_icon;
        public String m_msgID;
        public String m_shortMsgID;
    }
    
    /**
     * An action's status value is the index into this array, so status 0 selects the incomplete
     * entry and status 4 the failure entry; reordering the entries changes which icon every status
     * shows.
     */
    private static final UAIcon s_icons[] = 
    {
        new UAIcon( "images/unavailableind_status.gif", "USERACTION_INCOMPLETE", "USERACTION_INCOMPLETE_SHORT"),
        new UAIcon( "images/database/schema/notstartedind_status.gif", "USERACTION_READY",      "USERACTION_READY_SHORT"),
        new UAIcon( "images/statuspending_active.gif",              "USERACTION_STARTED",    "USERACTION_STARTED_SHORT"),
        new UAIcon( "images/completeind_status.gif",                "USERACTION_SUCCESS",    "USERACTION_SUCCESS_SHORT"),
        new UAIcon( "cabo/images/error.gif",                        "USERACTION_FAILURE",    "USERACTION_FAILURE_SHORT"),
    };
    
    /**
     * Relative image paths for the go-to-task cell; getData prefixes them with the context URL.
     */
    private String            goToTaskEnabled  = "images/database/spia/launchform_enabled.gif";
    private String            goToTaskDisabled = "images/database/spia/launchform_disabled.gif";
    private UserActionProvider m_dataProvider;
    private boolean            m_initialized;
    
    
    /**
     * Supplies the incidents for the table; getDataSize and getData each call
     * getUserActionIncidents, so the provider is consulted on every request.
     */
    public abstract static class UserActionProvider {
        public abstract boolean                      usesPkgIncident();
        public abstract Map<Long,UserActionIncident> getUserActionIncidents();
    }

    public UserActionTable(String id, UserActionProvider provider)
    {
        super(id, null, COL_INCIDENT_ID);
        this.m_dataProvider = provider;
        this.m_initialized = false;
        useFrontendSort();
    }
    
    /**
     * Clearing the flag makes the next prepareTable rebuild the column list, which picks up a
     * changed answer from usesPkgIncident.
     */
    @Override
    public void reset() {
        this.m_initialized = false;
        super.reset();
    }
    
    @Override
    public void prepareTable(PageInfo pageInfo) throws DiagException
    {
        // Column descriptors are built only on the first call after construction or reset, not on
        // every page render.
        if (!this.m_initialized)
        {
            List<ColumnDesc> columnHeaders = new ArrayList<ColumnDesc>();
            
            ColumnDesc col = NumberColumn(-1, COL_INCIDENT_ID, "PD_COL_INCIDENT_ID");
            columnHeaders.add(col);
            // The type and problem columns exist only for package incidents; getData fills the
            // matching cells under the same condition, so the two checks must stay in step.
            if (this.m_dataProvider.usesPkgIncident()) {
                col = TextColumn(-1, COL_TYPE, "PKG_INCTBL_COL_TYPE");            
                columnHeaders.add(col);          
                col = NumberColumn(-1, COL_PID, "PKG_INCTBL_COL_PID");
                columnHeaders.add(col);
            }
            col = TextColumn(-1, COL_ACTION, "JOBDETAIL_ACTIONTYPE");
            columnHeaders.add(col);
            col = IconButtonColumn(-1, COL_STATUS_ICON, "JOBDETAIL_STATUS");
            columnHeaders.add(col);
            col = IconButtonColumn(-1, COL_GOTOTASK_LINK, "JOBDETAIL_GOTOTASK");
            columnHeaders.add(col);  
               
            setColumnDescs(columnHeaders);
            m_initialized = true;
        }
        super.prepareTable(pageInfo);
    }

    @Override
    public int getDataSize(PageInfo pageInfo, SwbTableBean table) throws DiagException
    {
        // The count comes from a fresh provider call, and getData fetches the map again, so both
        // assume the provider returns the same incidents each time.
        return this.m_dataProvider.getUserActionIncidents().size();
    }

    @Override
    public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
    {
        Map<Long,UserActionIncident> userActionIncidentMap = this.m_dataProvider.getUserActionIncidents();
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
        // The main and correlated labels are resolved once per call in the request locale and
        // reused for every row.
        String mainIncidentType =   rsc.getString("PKG_INCTBL_MAIN_INCIDENT");
        String corrIncidentType =   rsc.getString("PKG_INCTBL_CORR_INCIDENT");
        
        ServletContext servletContext = pageInfo.getServletContext();
        // Image paths below are made absolute by prefixing this, for example a context path of
        // "/em" yields "/em/images/...".
        String contextUrl = EMServletUtil.getContextPath(servletContext) + "/";
        
        // Checked once per call so every action on the page is judged against the same repository
        // state.
        boolean targetUp = SwbUIManager.isTargetRepUp(pageInfo);
        Collection<UserActionIncident>  userActionIncidents = userActionIncidentMap.values();
        // Rows are filled by offset from startIdx, and paging stops after numRows rows.
        Map[] tblArray = new HashMap[numRows];
        int index = 0;
        for (UserActionIncident userActionIncident : userActionIncidents)
        {
            
            // Paging walks the values in the map's iteration order: with startIdx 10 and numRows
            // 5, the first ten incidents are skipped and incidents 10 through 14 fill slots 0
            // through 4.
            if (index < startIdx) {
                index++;
                continue;
            }
            HashMap<String, Object> tmpData = new HashMap<String, Object>();
            try {
                long incidentId = userActionIncident.getIncidentId();
                long problemId  = userActionIncident.getProblemId();
                tmpData.put(COL_INCIDENT_ID, incidentId);
                tmpData.put(COL_INCIDENT_LINK, incidentId + "");
                if (this.m_dataProvider.usesPkgIncident()) {
                    tmpData.put(COL_TYPE,        userActionIncident.isMainIncident() ? mainIncidentType : corrIncidentType);
                    tmpData.put(COL_PID,         Long.toString(problemId));
                    String detailsUrl2 = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.PROBLEM_DETAIL,
                            problemId);
                    tmpData.put(COL_PID_LINK, detailsUrl2);
                }

                // User Actions
                ListDataObjectList names = new ListDataObjectList();
                ListDataObjectList actionStatus = new ListDataObjectList();
                ListDataObjectList actionTask = new ListDataObjectList();
                ListDataObjectList recommended = new ListDataObjectList();

                Collection<UserAction> userActions = userActionIncident.getUserActions();
                for (UserAction userAction : userActions)
                {
                    String actionName = userAction.getActionName();
                    String icon = null;
                    String desc = null;
                    String url = null;

                    // If the target repository is not up, an action that needs
                    // the database is shown with the first (incomplete) status.
                    int status = userAction.getStatus();
                    // The status is overridden to 0, the first icon entry, when an action needs
                    // the database and the repository is down.
                    if (userAction.needDatabase() && !targetUp)
                        status = 0;

                    // A status beyond the icon table leaves icon and desc null, which later become
                    // empty cell values.
                    if (status < s_icons.length)
                    {
                        desc = rsc.getString(s_icons[status].m_shortMsgID);
                        icon = s_icons[status].m_icon;
                    }

                    boolean isRecomm = userAction.isRecommended();

                    String  action = null;
                    // Status 2, the started entry, gets no URL, so its task cell shows the
                    // disabled launch icon.
                    if (status != 2)
                    {
                        HashMap<String, String> argmap = new HashMap<String, String>();
                        argmap.put("incident", userAction.getIncidentID() + "");
                        argmap.put("invoke", userAction.getInvocationID() + "");
                        argmap.put("id", actionName);
                        // The return URL sends the user back to the problem detail page after the
                        // action page.
                        argmap.put("returnurl", SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                SwbUrlFactory.PROBLEM_DETAIL, null));
                        url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                SwbUrlFactory.PageID.RUN_USER_ACTION, argmap);
                        // Status 3, the success entry, opens the action page with event=confirm
                        // added to the URL.
                        if (status == 3)
                        {
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("event", "confirm");
                            url = SwbUrlFactory.appendParams(url, params);
                        }
                    }
                    if (action != null)
                    {
                        HashMap<String, String> args = new HashMap<String, String>();
                        args.put("action", action);                        
                    }
                    DictionaryData dictData = new DictionaryData();
                    String actionDec = userAction.getDescription();
                    // The action name is shown when the action has no description.
                    dictData.put(COL_ACTION, actionDec == null ? actionName : actionDec);
                    names.addItem(dictData);

                    dictData = new DictionaryData();
                    dictData.put(COL_STATUS_ICON, icon == null ? "" : contextUrl + icon);
                    dictData.put(COL_ICONDESC, desc == null ? "" : desc);
                    actionStatus.addItem(dictData);

                    dictData = new DictionaryData();
                    // The task cell links only when a non-empty URL was built; otherwise it
                    // carries the disabled icon and no link.
                    if (url != null && !url.equals(""))
                    {
                        dictData.put(COL_GOTOTASK_ICON, contextUrl + this.goToTaskEnabled);
                        dictData.put(COL_GOTOTASK_LINK, url);
                    } else
                    {
                        dictData.put(COL_GOTOTASK_ICON, contextUrl + this.goToTaskDisabled);
                    }
                    actionTask.addItem(dictData);
                    
                    dictData = new DictionaryData();

                    // The SDK bundle supplies the localized "yes" text; actions that are not
                    // recommended get an empty string.
                    ResourceBundle sdkrsc = ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale());
                    String yesStr = sdkrsc.getString("YES");
                    dictData.put(COL_RECOMMENDED_TEXT, isRecomm ? yesStr : "");
                    recommended.addItem(dictData);
                }
                // Each list is stored under its own column key, so a row carries one item per
                // action for every action column.
                tmpData.put(COL_ACTION_NAME, names);
                tmpData.put(COL_ACTION_STATUS, actionStatus);
                tmpData.put(COL_ACTION_TASK, actionTask);
                tmpData.put(COL_RECOMMENDED, recommended);
                
            } catch (DiagException e) {
                s_logger.error(e);
            }
            tblArray[index - startIdx] = tmpData;
            // Stops once the page is full, for example when index reaches 15 with startIdx 10 and
            // numRows 5.
            if (++index >= numRows + startIdx)
            {
                break;
            }
        }
        return tblArray;
    }
    
    
    /**
     * Builds a legend with one item per status icon, in status order, pairing the absolute image
     * URL with the long localized description rather than the short one used in table cells.
     */
    public static ListDataObjectList getIconKeys(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
        ServletContext servletContext = pageInfo.getServletContext();
        String contextUrl = EMServletUtil.getContextPath(servletContext) + "/";
        ListDataObjectList iconKeys = new ListDataObjectList();
        for (UAIcon icon : s_icons)
        {
            DictionaryData item = new DictionaryData();
            item.put(ICON_IMAGE, contextUrl + icon.m_icon);
            String desc = rsc.getString(icon.m_msgID);
            item.put(ICON_DESC, desc);
            iconKeys.addItem(item);
        }
        return iconKeys;
    }    
}
