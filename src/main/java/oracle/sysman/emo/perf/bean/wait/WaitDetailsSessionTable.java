/*
 * Supplies the rows, cells, links, headers and sort order of a five-column table of sessions
 * ranked by sampled activity, for a wait-details page. Each row's data object is an
 * AshSessionEventData when the parent bean is in neither CPU nor overview mode, and an
 * AshSessionClassData otherwise, so every accessor repeats that mode test before casting. Most
 * switches first turn a display position into a column id through COLUMN_INDEXES;
 * getColumnNameForKey is the exception and takes a column id directly. After setData loads rows,
 * their user ids are sent to the value resolver so later name lookups for display, sorting and
 * links can be answered. Links and hidden columns also depend on SGA mode, RAC membership and the
 * connection's database version.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.MessageFormat;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshKeyAndData;
import oracle.sysman.emo.perf.metric.ash.AshSessionClassData;
import oracle.sysman.emo.perf.metric.ash.AshSessionEventData;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;

/**
 * The parent bean handed to the constructor must be a WaitDetails, because the header, mode tests
 * and chart slider reads all cast it to that type.
 */
public class WaitDetailsSessionTable extends WaitDetailsTable {
    // column indexes
    protected static final int TOP_SESS_WAIT_EVENT_COLUMN =   0;
    protected static final int TOP_SESS_SID_COLUMN =          1;
    protected static final int TOP_SESS_USER_NAME_COLUMN =    2;
    protected static final int TOP_SESS_PROGRAM_COLUMN =      3;
    protected static final int TOP_SESS_QC_SID_COLUMN =       4;
    /**
     * Must equal the length of COLUMN_INDEXES and of the arrays built in getColumnTypes and
     * getColumnNames, so all four change together.
     */
    protected static final int TOP_SESS_COLUMN_COUNT =        5;

    protected WaitDetailsSessionTable(DBMonitoringObject parentBean) {
        super(parentBean);
    }

    @Override
    public String getHeader() {
        // Overview mode uses a fixed header; otherwise the parent's wait class is filled into the
        // bundle pattern through MessageFormat.
        if (((WaitDetails)m_parentBean).isOverview())
            return getBundle().getString("TOP_SESSIONS_HEADER");
        else
            return MessageFormat.format(getBundle().getString("WAIT_EVENTS_SESS_FOR_CLASS"), 
                ((WaitDetails)m_parentBean).getWaitClass());
    }

    @Override
    protected String getUrlForKey( int rowIndex) {
        // Position 0 maps to the activity column id, which the switch below sends to its default
        // branch, so the key URL is null.
        return getUrlForKey(rowIndex, 0);
    }

    protected String getUrlForKey( int rowIndex, int columnIndex) {

        // Switches on the column id for the display position; every case returns in each of its
        // branches, so no case falls through into the next.
        switch (COLUMN_INDEXES[columnIndex]) {
        case TOP_SESS_SID_COLUMN:
            String sessionId;
            String serialNum;
            
            // Id and serial come from whichever row type the current mode holds; casting to the
            // other type would throw ClassCastException.
            sessionId = 
            String.valueOf( (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getSessionId() :
                                                            ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getSessionId());
            serialNum = 
            String.valueOf( (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getSessionSerialNumber() :
                                                            ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getSessionSerialNumber());
            // A session id of 0 gives an empty string instead of a link.
            if (sessionId == null || "0".equals(sessionId))
                return "";

            WaitEventAreaChart waitEventAreaChart = ((WaitDetails)m_parentBean).getWaitAreaChart();
            // The chart slider bounds are cast to Long and unboxed; the left and right values
            // become the time window of the session details link.
            long leftTime =  ((Long)waitEventAreaChart.getSliderLeft()).longValue();
            long rightTime = ((Long)waitEventAreaChart.getSliderRight()).longValue();
            long centerTime = (leftTime + rightTime)/2;

            
            //If the Instance is a SGA Instance provide a different
            //URL
            if(!SgaMetricCollectorTarget.isSGAMode(m_parentBean.getServletRequest()))
            {
             // Outside SGA mode the link is built by LinkingUtil; the version flag is "2" for a
             // connection at 10.0 or higher and "1" below that, and the refresh choice is copied
             // from the request attribute.
             return LinkingUtil.getSessionDetailsURL(m_parentBean.getContextPath(),
                                          "/console/database/instance/sessionDetails",
                                          "doLoad", 
                                          m_parentBean.getTargetName(),
                                          m_parentBean.getTargetType(), 
                                          sessionId, 
                                          serialNum, "waitDetails", 
                                          (m_parentBean.getConnection().isVersionEqualOrHigher("10.0")?"2":"1"),
                                          (String)m_parentBean.getServletRequest().getAttribute("refreshChoiceSelected"),
                                          String.valueOf(leftTime), String.valueOf(rightTime));
            }
            /*
             * Construct the URL that will open the Hang Drilldown page for a sGA instance.
             */
            else{
                // In SGA mode the hang drilldown URL is built by hand and carries no time window.
                // For context /em, target db1, type t and session 57 it reads
                // /em/console/database/instance/hangDrilldown?event=doLoad&target=db1&type=t&clickid=57.
                StringBuilder urlHangDrilldown = new StringBuilder();
                urlHangDrilldown.append(m_parentBean.getContextPath());
                urlHangDrilldown.append("/console/database/instance/hangDrilldown");
                urlHangDrilldown.append("?");
                urlHangDrilldown.append("event");
                urlHangDrilldown.append("=");
                urlHangDrilldown.append("doLoad");
                //Add the target Name
                urlHangDrilldown.append("&");
                urlHangDrilldown.append("target");
                urlHangDrilldown.append("=");
                urlHangDrilldown.append(m_parentBean.getTargetName());
                urlHangDrilldown.append("&");
                urlHangDrilldown.append("type");
                urlHangDrilldown.append("=");
                urlHangDrilldown.append(m_parentBean.getTargetType());
                urlHangDrilldown.append("&");
                urlHangDrilldown.append("clickid");
                urlHangDrilldown.append("=");
                // Parsing needs the id text to fit in an int; otherwise NumberFormatException
                // propagates to the caller.
                urlHangDrilldown.append(Integer.parseInt(sessionId));
               return urlHangDrilldown.toString();
            }
            
        case TOP_SESS_USER_NAME_COLUMN:
            // need to check if it is a dropped user or valid
      
            String userName = _getUserName(rowIndex);
            // No link for an empty name or for a user the resolver cannot name. A dropped user is
            // displayed with the DROPPED_USER label by _getUserName, but _hasUserName reports
            // false, so it stays unlinked.
            if (userName == null || userName.equals("") || !(_hasUserName(rowIndex)))
                return null;
            else {
          
                String context = m_parentBean.getContextPath();
                String targetName = m_parentBean.getTargetName();
                String type = m_parentBean.getTargetType();
                String waitClass = ((WaitDetails)m_parentBean).getWaitClass();
                // The cancel URL leads back to the wait details tab for the current wait class and
                // is embedded in the view-user link.
                String cancelURL =
                    LinkingUtil.getWaitDetailsTabURL(context,  targetName,  type, waitClass,  null);
                return LinkingUtil.getViewUserURL( context, targetName, 
                                        type, userName, cancelURL);
            }
            
        case TOP_SESS_QC_SID_COLUMN:
            // Same steps as the SID column but with the query coordinator's id and serial; a QC id
            // of 0 means no coordinator and gives an empty string.
            String QCsessionId = 
            String.valueOf( (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getQCSessId() :
                                                            ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getQCSessId());
            String QCserialNum = 
            String.valueOf( (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getQCSSNum() :
                                                            ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getQCSSNum());
            if (QCsessionId == null || "0".equals(QCsessionId))
                return "";

            WaitEventAreaChart waitEventAreaChartForQC = ((WaitDetails)m_parentBean).getWaitAreaChart();
            long leftTimeForQC =  ((Long)waitEventAreaChartForQC.getSliderLeft()).longValue();
            long rightTimeForQC = ((Long)waitEventAreaChartForQC.getSliderRight()).longValue();
            long centerTimeForQC = (leftTimeForQC + rightTimeForQC)/2;

            //If the Instance is a SGA Instance provide a different
            //URL
            if(!SgaMetricCollectorTarget.isSGAMode(m_parentBean.getServletRequest())){
                // The QC link reuses the session details page through getQCSessionDetailsURL, with
                // the same version flag, refresh choice and slider window.
                return LinkingUtil.getQCSessionDetailsURL(m_parentBean.getContextPath(),
                                         "/console/database/instance/sessionDetails",
                                         "doLoad", 
                                         m_parentBean.getTargetName(),
                                         m_parentBean.getTargetType(), 
                                         QCsessionId, 
                                         QCserialNum, "waitDetails", 
                                         (m_parentBean.getConnection().isVersionEqualOrHigher("10.0")?"2":"1"),
                                         (String)m_parentBean.getServletRequest().getAttribute("refreshChoiceSelected"),
                                         String.valueOf(leftTimeForQC), String.valueOf(rightTimeForQC));
            }
            /*
             * Construct the URL that will open the Hang Drilldown page for a sGA instance.
             */
            else{
                // Same hand-built hang drilldown URL, except clickid holds the QC session id
                // rather than the row's own session.
                StringBuilder urlHangDrilldown = new StringBuilder();
                urlHangDrilldown.append(m_parentBean.getContextPath());
                urlHangDrilldown.append("/console/database/instance/hangDrilldown");
                urlHangDrilldown.append("?");
                urlHangDrilldown.append("event");
                urlHangDrilldown.append("=");
                urlHangDrilldown.append("doLoad");
                //Add the target Name
                urlHangDrilldown.append("&");
                urlHangDrilldown.append("target");
                urlHangDrilldown.append("=");
                urlHangDrilldown.append(m_parentBean.getTargetName());
                urlHangDrilldown.append("&");
                urlHangDrilldown.append("type");
                urlHangDrilldown.append("=");
                urlHangDrilldown.append(m_parentBean.getTargetType());
                urlHangDrilldown.append("&");
                urlHangDrilldown.append("clickid");
                urlHangDrilldown.append("=");
                urlHangDrilldown.append(Integer.parseInt(QCsessionId));
                return urlHangDrilldown.toString();
            }
               
        // Activity and program columns have no link.
        default:
            return null;
        }
    }

    @Override
    public void setData(AshData[][] ashData, int sampleCount) {

        // After the base class loads the rows, their user ids are collected and sent with the
        // connection to the resolver's user map. Any failure is swallowed so loading still
        // completes; names that then cannot be resolved show as DROPPED_USER, or as an empty
        // string if the lookup throws.
        super.setData(ashData, sampleCount);
        try{
            _getValueResolver().updateUsersMap(_getUserIDs(), m_parentBean.getConnection());
            }catch(Exception e)
            {}
    }

    /**
     * A null from the resolver becomes the DROPPED_USER label and a resolver exception becomes an
     * empty string, so display and sorting get text back instead of an exception.
     */
    protected String _getUserName(long userId) {
        try {
            String userName = _getValueResolver().getUserName(userId);
            if (userName == null)
                return getBundle().getString("DROPPED_USER");
            else
                return userName;
        }
        catch (Exception e) {
            return "";
        }
    }

    protected boolean _hasUserName(int rowIndex) {
        
        // Reads the row's user id with the mode-dependent cast; true only when the resolver
        // returns a non-null name, and false also when it throws.
        long userId = 
            (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getUserId() : 
                                           ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getUserId();
        String username = null;
        try {
            username = _getValueResolver().getUserName(userId);
        }
        catch (Exception e) {
        }
        if (username == null) {
            return false;
        }
        else {
            return true;
        }
    }

    protected String _getUserName(int rowIndex) {
        // Same mode test written the other way round: CPU or overview mode means the row is an
        // AshSessionClassData.
        long userId = 
            (_isCpu() || _isOverview()) ? ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getUserId() :
                                          ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getUserId();
        return _getUserName(userId);
    }

    @Override
    protected String getDisplayValueForKey( int rowIndex) {

        // default for first column
        return getDisplayValueForKey(rowIndex, 0);
    }

    protected String getDisplayValueForKey( int rowIndex, int columnIndex) {

        // Columns with no case, the activity column among them, return null.
        String value = null;
        long userId = 0;
        switch (COLUMN_INDEXES[columnIndex]) {
        case TOP_SESS_SID_COLUMN:
            value = 
                String.valueOf( (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getSessionId() :
                                ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getSessionId());
            break;
        case TOP_SESS_PROGRAM_COLUMN:
            value = (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getProgram() : 
                                                    ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getProgram();
            break;
        case TOP_SESS_USER_NAME_COLUMN:
                 userId = 
             (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getUserId() : 
                                             ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getUserId();

            value  = _getUserName(userId);
            break;
        case TOP_SESS_QC_SID_COLUMN:
            // Outside RAC the cell shows only the QC session id, blank when it is 0. In a RAC
            // instance it shows instance:session, so instance 2 and session 45 give 2:45; the cell
            // is blanked only when both parts are 0, so 0:45 still shows.
            if (!RacTargetUtil.isRacInstance(m_parentBean.getServletRequest(), m_parentBean.getTargetName())) {
                value = String.valueOf((!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getQCSessId() : 
                                                                       ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getQCSessId());
                if (value.equals("0")) {
                    value = "";
                }
      
            }
            else {
                value =String.valueOf((!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getQCInstId() :
                                                                      ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getQCInstId()) + ":" +
                       String.valueOf((!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(rowIndex)).getQCSessId() :
                                                                      ((AshSessionClassData)m_ashDataList.getAshData(rowIndex)).getQCSessId());
                if (value.equals("0:0")) {
                    value = "";
                }
      
            }
            break;
        default:
            break;
        }

        return value;
    }

    /**
     * Passes id 0, which has no case in the one-argument form, so the key column name is null.
     */
    @Override
    protected String getColumnNameForKey() {

        // default for key column
        return getColumnNameForKey(0);
    }

    /**
     * Takes a column id, not a display position, unlike the other two-argument methods; id 0 has
     * no case, which is why getColumnNames reads the activity header from its own bundle key.
     */
    protected String getColumnNameForKey(int columnIndex) {

        String value = null;
        switch (columnIndex) {
        case TOP_SESS_SID_COLUMN:
            value = getBundle().getString("LOCK_SID");
            break;
        case TOP_SESS_PROGRAM_COLUMN:
            value = getBundle().getString("PROGRAM");
            break;
        case TOP_SESS_USER_NAME_COLUMN:
            value = getBundle().getString("USR_NAME");
            break;
        case TOP_SESS_QC_SID_COLUMN:
            value = getBundle().getString("QC_SESSION_ID_HEADER");
            break;            
        default:
            value = null;
            break;
        }

        return value;
    }

    /**
     * Position 0 is the activity column, which has no case in the four-argument form, so this
     * returns 0 for any two rows.
     */
    @Override
    protected int compareKeys( AshData obj1, AshData obj2,
                              boolean ascending) {

        // default for first column
        return compareKeys(obj1, obj2, ascending, 0);
    }

    protected int compareKeys( AshData obj1, AshData obj2,
                              boolean ascending, int columnIndex) {

        int comparisonRes = 0;
        // Descending order swaps the operands rather than negating the result; for session ids 7
        // and 3, ascending gives 1 and descending gives -1.
        switch (COLUMN_INDEXES[columnIndex]) {
        case TOP_SESS_SID_COLUMN:
            long sessId1 = (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)obj1).getSessionId() :
                                                           ((AshSessionClassData)obj1).getSessionId();
            long sessId2 = (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)obj2).getSessionId() :
                                                           ((AshSessionClassData)obj2).getSessionId();
            if (ascending)
                comparisonRes = (sessId1 > sessId2 ? 1 : (sessId1 < sessId2 ? -1 : 0));
            else
                comparisonRes = (sessId2 > sessId1 ? 1 : (sessId2 < sessId1 ? -1 : 0));
            break;
        case TOP_SESS_USER_NAME_COLUMN:
            // Names are compared after resolution, so dropped users sort under the DROPPED_USER
            // label and failed lookups as empty strings, which come first when ascending.
            String userName1 = _getUserName((!_isCpu() && !_isOverview()) ? ((AshSessionEventData)obj1).getUserId() :
                                                                            ((AshSessionClassData)obj1).getUserId());
            String userName2 = _getUserName((!_isCpu() && !_isOverview()) ? ((AshSessionEventData)obj2).getUserId() :
                                                                            ((AshSessionClassData)obj2).getUserId());
            if (ascending)
                comparisonRes = userName1.compareTo(userName2);
            else
                comparisonRes = userName2.compareTo(userName1);
            break;
        case TOP_SESS_PROGRAM_COLUMN:
            String program1 = (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)obj1).getProgram() :
                                                              ((AshSessionClassData)obj1).getProgram();
            String program2 = (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)obj2).getProgram() :
                                                              ((AshSessionClassData)obj2).getProgram();
            if (ascending)
                comparisonRes = program1.compareTo(program2);
            else
                comparisonRes = program2.compareTo(program1);
            break;
        case TOP_SESS_QC_SID_COLUMN:
            // Only the QC session id is compared, not the QC instance id shown in RAC, so equal QC
            // sessions on different instances tie.
            long qcsessId1 = (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)obj1).getQCSessId() :
                                                              ((AshSessionClassData)obj1).getQCSessId();
            long qcsessId2 = (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)obj2).getQCSessId() :
                                                              ((AshSessionClassData)obj2).getQCSessId();
            if (ascending)
                comparisonRes = (qcsessId1 > qcsessId2 ? 1 : (qcsessId1 < qcsessId2 ? -1 : 0));
            else
                comparisonRes = (qcsessId2 > qcsessId1 ? 1 : (qcsessId2 < qcsessId1 ? -1 : 0));
            break;
            
        default:
            break;
        }

        return comparisonRes;
    }

    @Override
    protected int _compareEvents(Object e1, Object e2, boolean ascending, 
                                int columnIndex) {

        // Nulls sort after non-null entries in both directions, because this test runs before
        // ascending is consulted.
        if (e1 == null && e2 == null)
            return 0;
        else if (e1 == null && e2 != null)
            return 1;
        else if (e1 != null && e2 == null)
            return -1;

        int comparisonRes = 0;
        AshKeyAndData keyAndData1 = (AshKeyAndData)e1;
        AshKeyAndData keyAndData2 = (AshKeyAndData)e2;

        // The activity column orders by each key's total sample count; every other column compares
        // the first AshData of each entry through compareKeys.
        switch (COLUMN_INDEXES[columnIndex]) {
        case TOP_SESS_WAIT_EVENT_COLUMN:
            int count1 = keyAndData1.getTotalCount();
            int count2 = keyAndData2.getTotalCount();

            if (ascending)
                comparisonRes = (count1 > count2 ? 1 : (count1 < count2 ? -1 : 0));
            else
                comparisonRes = (count2 > count1 ? 1 : (count2 < count1 ? -1 : 0));

            break;

        default:
            comparisonRes = 
                    compareKeys(keyAndData1.getFirstAshData(), 
                                keyAndData2.getFirstAshData(), 
                                ascending, columnIndex);
            break;
        }

        return comparisonRes;
    }

    @Override
    public String getUrlAt( int rowIndex,  int columnIndex) {
       
        String value = null;
        
      
       // Only the SID, QC and user name columns carry links; every other column gets null.
       if (COLUMN_INDEXES[columnIndex] == TOP_SESS_SID_COLUMN || COLUMN_INDEXES[columnIndex] == TOP_SESS_QC_SID_COLUMN || COLUMN_INDEXES[columnIndex] == TOP_SESS_USER_NAME_COLUMN) {
            // column for hyperlink
            value = getUrlForKey(rowIndex, columnIndex);
        }

        return value;
    }

    @Override
    public Object getDataAt( int rowIndex,  int columnIndex) {

        Object value = null;
        // The switch has only a default branch, so every position goes to getDisplayValueForKey,
        // which returns null for the activity column.
        switch (columnIndex) {
        default:
            value = getDisplayValueForKey(rowIndex, columnIndex);
            break;
        }

        return value;
    }

    @Override
    public Object getDataAt( int rowIndex,  int columnIndex, 
                             int itemIndex) {

        Object value = null;
        // CPU mode passes PerfColorUtil.CPU_COLOR to the base overload; other modes use the base
        // overload without a color.
        if (_isCpu()) {
            value = 
                    super.getDataAt(rowIndex, columnIndex, itemIndex, PerfColorUtil.CPU_COLOR);
        }
        else {
            value = super.getDataAt(rowIndex, columnIndex, itemIndex);
        }

        return value;
    }

    @Override
    protected void initTwoDDataSource() {

   
            // With no data the node is set to emptyNode and no sort is made; otherwise it is set
            // to okNode, the sorting status is fetched, and the rows are sorted on position 0, the
            // activity column, with ascending false.
            if (!_isDataAvailable())
                m_node = "emptyNode";
            else {
                m_node = "okNode";
                getSortingStatus();
                sort(0, false);
            }
     
    }

    @Override
    public int[] getColumnTypes() {
        // Built on the first call and cached in m_columnTypes; holds one type code per display
        // position, in the order of COLUMN_INDEXES.
        if (m_columnTypes == null) {
            int[] columnTypes = { 103, 100, 
                                  100, 100, 
                                  0 };
            m_columnTypes = columnTypes;
        }
        return m_columnTypes;
    }

    @Override
    public String[] getColumnNames() {
        // Cached on the first call; headers come from getColumnNameForKey with column ids, listed
        // in the display order of COLUMN_INDEXES.
        if (m_columnNames == null) {
            String[] columnNames = 
                { getBundle().getString("ACTIVITY_PER"), getColumnNameForKey(TOP_SESS_SID_COLUMN), getColumnNameForKey(TOP_SESS_QC_SID_COLUMN), 
                  getColumnNameForKey (TOP_SESS_USER_NAME_COLUMN), getColumnNameForKey(TOP_SESS_PROGRAM_COLUMN) };
            m_columnNames = columnNames;
        }
        return m_columnNames;
    }

    @Override
    public int getColumnCount() {
        // Stays at five whatever is hidden; hiding is decided per column by isColumnHidden.
        return TOP_SESS_COLUMN_COUNT;
    }
    /**
     * One user id per row, in row order, read with the same mode-dependent cast; an empty row list
     * gives an empty array.
     */
    private long[] _getUserIDs()
    {
        long[] userIDs = new long[m_ashDataList.size()];

        for (int i = 0; i < m_ashDataList.size(); i++) {
            userIDs[i] = 
                    (!_isCpu() && !_isOverview()) ? ((AshSessionEventData)m_ashDataList.getAshData(i)).getUserId() :
                                                    ((AshSessionClassData)m_ashDataList.getAshData(i)).getUserId();
        }
        return userIDs;
    }
    @Override
    public void setData(AshData[] ashData, int sampleCount) {

        // Single-array form of setData: the same user map refresh follows the base load, and its
        // failures are ignored.
        super.setData(ashData, sampleCount);
        try{
        _getValueResolver().updateUsersMap(_getUserIDs(), m_parentBean.getConnection());
        }catch(Exception e)
        {
            
        }
    }

    @Override
    public boolean isColumnHidden(int columnIndex) {
       
 
        //If the Instance is an SGA Instance then hide the user name column.

        boolean isSGA = SgaMetricCollectorTarget.isSGAMode(m_parentBean.getServletRequest());        
        // The user name column is hidden in SGA mode. The QC column is hidden in SGA mode, with no
        // connection, or below version 11.0, and the null check on the connection runs before the
        // version test. Only when none of these apply does the QC column fall through to the row
        // scan in hasQC.
        if ((COLUMN_INDEXES[columnIndex] == TOP_SESS_USER_NAME_COLUMN && isSGA) ||
            (COLUMN_INDEXES[columnIndex] == TOP_SESS_QC_SID_COLUMN && 
              (isSGA || 
               (m_parentBean.getConnection() == null || 
                !m_parentBean.getConnection().isVersionEqualOrHigher("11.0"))))) {
            // column not available in SGA mode or prior to 11.0
            return true;
        }
        else if (COLUMN_INDEXES[columnIndex] == TOP_SESS_QC_SID_COLUMN && !hasQC()) {
            // no PQ to display QC session ID
            return true;
        }
        return super.isColumnHidden(columnIndex);        
      
    }

    /**
     * Returns true at the first row whose QC cell is non-empty, so a table with no rows, or with
     * every QC id 0, hides the QC column. Each call rebuilds cell text for the rows it scans.
     */
    protected boolean hasQC() {
        int numRow = getRowCount();
        for (int i = 0; i < numRow; i++) {
            // display position 2 holds the QC session id column
            if (!"".equals((String)getDataAt(i, TOP_SESS_USER_NAME_COLUMN))) {
                return true;

            }
        }
        return false;
    }

    /**
     * Both mode tests read the parent bean on every call, so the row type chosen for a cast
     * follows the parent's current mode.
     */
    protected boolean _isCpu() {
        return ((WaitDetails)m_parentBean).isCpu();
    }

    protected boolean _isOverview() {
        return ((WaitDetails)m_parentBean).isOverview();
    }
    // maps display position to column id
    protected static final int[] COLUMN_INDEXES = { TOP_SESS_WAIT_EVENT_COLUMN,  TOP_SESS_SID_COLUMN, TOP_SESS_QC_SID_COLUMN,
        TOP_SESS_USER_NAME_COLUMN,  TOP_SESS_PROGRAM_COLUMN };
}
