/*
 * Holds the table data sources for SQL response-time pages: the current baseline, an editable
 * baseline, and captured history. All of them come from one EMConnection, which must be set before
 * any init method runs. The current general and statistics data are populated only when the
 * package version is at least 10.2.0.0.0. The history selection is kept as a formatted
 * capture-time string and mapped back to an index in captures by matching it against
 * getHistCaptureTimes. Each init assigns its UI data source before rethrowing a SQLException, so
 * the getters then return a wrapper around a partly filled bean.
 */
package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sql.ResponseBaseline;
import oracle.sysman.emo.perf.bean.sql.ResponseBaselineEdit;
import oracle.sysman.emo.perf.bean.sql.ResponseBaselineEditUI;
import oracle.sysman.emo.perf.bean.sql.ResponseBaselineHistory;
import oracle.sysman.emo.perf.bean.sql.ResponseBaselineHistoryUI;
import oracle.sysman.emo.perf.bean.sql.ResponseBaselineUI;
import oracle.sysman.emo.perf.bean.sql.ResponseBaselineUtils;
import oracle.sysman.emo.perf.bean.sql.ResponseCaptureEntry;
import oracle.sysman.emo.perf.bean.sql.ResponseGeneral;
import oracle.sysman.emo.perf.bean.sql.ResponseStatistics;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class ResponseBean {

    /**
     * Must be set through setEMConnection first; while it is null every init method throws a
     * RuntimeException.
     */
    EMConnection      connection;
    /**
     * Passed to every bean constructor and used to format capture times.
     */
    Locale            locale;
    
    // Table UI data sources
    TableUIDataSource dataSource = null; 
    TableUIDataSource editBaselineDataSource = null; 
    TableUIDataSource historyDataSource = null;

    SimpleTableUIDataSource generalDataSource = null;
    SimpleTableUIDataSource statisticsDataSource = null;

    SimpleTableUIDataSource historyGeneralDataSource = null;
    SimpleTableUIDataSource historyStatisticsDataSource = null;
    
    // capture times
    ResponseCaptureEntry[] captures;

    // Variable to keep track of currently selected capture, so page remembers the users selection.
    private String m_selectedHistCaptureTime = null;
    private int m_selectedIndex = 0;
    
    public ResponseBean(Locale locale) {
        this.locale     = locale;
    }
    
    public void setEMConnection(EMConnection connection) {
        this.connection = connection;
    }
    
    /**
     * Wrappers for general and statistics are created before populate, so they exist even if a
     * later query fails.
     */
    public void init() throws SQLException {
        if (connection == null) 
            throw new RuntimeException("ResponseBean: EMConnection not set");

        ResponseBaseline baseline = new ResponseBaseline(locale);
        ResponseGeneral sqlResponseGeneral = new ResponseGeneral(locale);
        ResponseStatistics sqlResponseStatistics = new ResponseStatistics(locale);
        
        generalDataSource = new SimpleTableUIDataSource(sqlResponseGeneral);
        statisticsDataSource = new SimpleTableUIDataSource(sqlResponseStatistics);

        try {
            baseline.populate(connection);
            dataSource = new ResponseBaselineUI(baseline);

            // This runs a separate version query; a SQL failure there just skips populating the
            // general and statistics beans. The value -1 is passed in place of a capture id.
            if (isViewHistoryEnabled()) {
                sqlResponseGeneral.populate(connection, -1);
                sqlResponseStatistics.populate(connection, -1);
            }
        } catch(SQLException e) {
            // Assigned before the rethrow so getBaselineDataSource does not return a null or stale
            // source after a failure.
            dataSource = new ResponseBaselineUI(baseline);
            throw e;
        }
    }

    public void initEditBaseline() throws SQLException {
        if (connection == null) {
            throw new RuntimeException("ResponseBean: EMConnection not set");
        }

        ResponseBaselineEdit baseline = new ResponseBaselineEdit(locale);
         
            try {
                baseline.populate(connection);
                editBaselineDataSource = new ResponseBaselineEditUI(baseline);         
            } catch(SQLException e) {
                editBaselineDataSource = new ResponseBaselineEditUI(baseline);
                throw e;
            }
    }

    public void initHistory() throws SQLException {
        if (connection == null) {
            throw new RuntimeException("ResponseBean: EMConnection not set");
        }

        ResponseBaselineHistory history = new ResponseBaselineHistory(locale);
        ResponseGeneral sqlHistoryResponseGeneral = new ResponseGeneral(locale);
        ResponseStatistics sqlHistoryResponseStatistics = new ResponseStatistics(locale);

        historyGeneralDataSource = new SimpleTableUIDataSource(sqlHistoryResponseGeneral);
        historyStatisticsDataSource = new SimpleTableUIDataSource(sqlHistoryResponseStatistics);

        try {
            captures = ResponseBaselineUtils.getCaptureTimes(connection);

            if (captures != null && captures.length > 0) {
                // Resolves the remembered selection string to an index; with no match this is 0,
                // the first capture.
                int index = getSelectedHistCaptureTimeIndex();
                history.populate(connection, captures[index].captureID);
                sqlHistoryResponseGeneral.populate(connection, captures[index].captureID);
                sqlHistoryResponseStatistics.populate(connection, captures[index].captureID);
            } else {
                // With no captures the history bean gets only the connection and is never
                // populated.
                history.setEMConnection(this.connection);
            }
           
            historyDataSource = new ResponseBaselineHistoryUI(history);
        } catch(SQLException e) {
            historyDataSource = new ResponseBaselineHistoryUI(history);
            throw e;
        } 
    }

    // baseline information
    public TableUIDataSource getBaselineDataSource() throws SQLException {
        return dataSource;
    }


    public TableUIDataSource getEditBaselineDataSource() throws SQLException {
        return editBaselineDataSource;
    }

    // general and statistics data sources
    public SimpleTableUIDataSource getGeneralDataSource() throws SQLException {
        return generalDataSource;
    }

    public SimpleTableUIDataSource getStatisticsDataSource() throws SQLException {
        return statisticsDataSource;
    }

    /**
     * Requires init to have run; before that the general data source is null.
     */
    public boolean getLatestSummaryAvailable () throws SQLException {
        ResponseGeneral sqlResponseGeneral = (ResponseGeneral)getGeneralDataSource().getTwoDDataSource();
        return sqlResponseGeneral.getSummaryAvailable();
    }
    
    
    // baseline history data
    public TableUIDataSource getBaselineHistoryDataSource() throws SQLException {
        return historyDataSource;
    }

    // history general and statistics data source
    public SimpleTableUIDataSource getHistoryGeneralDataSource() throws SQLException {
        return historyGeneralDataSource;
    }

    
    public SimpleTableUIDataSource getHistoryStatisticsDataSource() throws SQLException {
        return historyStatisticsDataSource;
    }    

    public boolean getHistorySummaryAvailable () throws SQLException {

        ResponseGeneral sqlResponseGeneral = (ResponseGeneral)getHistoryGeneralDataSource().getTwoDDataSource();
        return sqlResponseGeneral.getSummaryAvailable();
    }

    // Is there any history
    public boolean getHistoryAvailable() {
        boolean historyAvailable = false;
        // Both null and empty capture arrays count as no history.
        if (captures != null && captures.length > 0)
            historyAvailable = true;

        return historyAvailable;
    }

    public boolean getHistoryNotAvailable() {
        return !getHistoryAvailable();
    }

    public void setSelectedIndex(int index){
        m_selectedIndex = index;
    }

    public int getSelectedIndex(){
        return m_selectedIndex;
    }
    
    // Check the view history criteria here.
    public boolean isViewHistoryEnabled() {
        boolean enabled = false;
        
        try {
            // A version such as 10.1.0.5.0 compares below 10.2.0.0.0 and leaves history disabled.
            // A SQLException also disables it.
            String rank = ResponseBaselineUtils.getPackageVersion(this.connection);
            if (VersionUtil.compareVersion(rank, "10.2.0.0.0") >= 0) {
                enabled = true;
            }
        } catch(SQLException e) {
            enabled = false;
        }
        return enabled;
    }

    public boolean isDBVersion10gOrHigher() {
        return this.connection.isVersionEqualOrHigher("10");
    }
    
    // For the combo box, we give a formatted string since the actual capture
    // times are in the original date format.  Then when we switch captures, we
    // get the string, find the index of the selected item, then map the index
    // to captures
    public String[] getHistCaptureTimes() {
        // One formatted string per capture, in the same order, so entry i corresponds to
        // captures[i].
        if (captures != null) {
            String[] times = new String[captures.length];
        
            for (int i = 0; i < times.length; i++) {
                times[i] = NLSUtil.getFormattedDate(locale, captures[i].captureTime);
            }
            return times;
        } else {
            return new String[0];
        }
    }
    
    /**
     * Lazily defaults to the first capture's formatted time; stays null when there are no
     * captures.
     */
    public String getSelectedHistCaptureTime() {
        // if no capture has been selected yet
        if (m_selectedHistCaptureTime == null) {
            // by default, select the first capture time if it exists
            if (captures != null && captures.length > 0)
                m_selectedHistCaptureTime = NLSUtil.getFormattedDate(locale, captures[0].captureTime);
        }
        
        return m_selectedHistCaptureTime;
    }

    public void setSelectedHistCaptureTime(String time) {
        m_selectedHistCaptureTime = time;
    }

    /**
     * For example, times {"A","B","C"} with selection "B" give 1, and a selection matching none
     * gives 0. Two captures with the same formatted text resolve to the first one.
     */
    public int getSelectedHistCaptureTimeIndex() {
        String[] times = getHistCaptureTimes();
        
        int index = 0;
        
        for (int i = 0; i < times.length; i++) {
            if (times[i].equals(getSelectedHistCaptureTime())) {
                index = i;
                break;
            }
        }

        return index;
    }
    
    private static Category s_log = Category.getInstance("em.db.perf.sql");
}
