/*
 * Queries one target's relocations and hands them to a RelocationHistoryDS ready for display. init
 * only stores the repository connection and target. createTargetRelocationHistoryData must follow:
 * it runs the query, collects rows and builds the data source with the caller's locale and context
 * path. getHistoryDataSource returns null until that has succeeded.
 */
package oracle.sysman.emo.rac;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * RelocationHistoryBean loads the relocations of a target during the last
 * seven days into a data source for display.
 */
public class RelocationHistoryBean 
{
    private Connection conn;
    private TargetInstance target;
    private RelocationHistoryDS historyDS;
    
    public void init(Connection repConn, TargetInstance target)
    {
    	this.conn = repConn;
    	this.target = target;
    }

    public void createTargetRelocationHistoryData(String contextPath, Locale locale)
    {    	 
    	PreparedStatement  stmt = null; 
        ResultSet          rs = null;
       	
        // The target guid is resolved in SQL from name and type. The seven-day window is measured
        // from the database's SYSTIMESTAMP, and rows come newest first.
        String sql = "select source_host_name,host_name,occurence_time from mgmt_config_activities where target_guid = mgmt_target.get_target_guid(?,?)"+
        " and config_type='relocate' and occurence_time > (SYSTIMESTAMP-" + 
        "INTERVAL '7' DAY"+
        ")  order by occurence_time desc ";
        
        ArrayList<Object[]> historyRows = new ArrayList<Object[]>();
        
        try
        {
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, target.getName());
            stmt.setString(2, target.getType());
            rs = stmt.executeQuery();

            while(rs.next())
            {
            	String sourceHost = rs.getString(1);
            	String destHost = rs.getString(2); 
            	Date eventTime = rs.getTimestamp(3);
            	
            	// Each row holds source host, destination host and event time in that order, which
            	// is the layout RelocationHistoryDS receives.
            	Object row[] = new Object[3];
            	row[0] = sourceHost;
            	row[1] = destHost;
            	row[2] = eventTime;
            	
            	historyRows.add(row);
            }
        } 
        catch (SQLException e)
        {
            // SQL errors are rethrown unchecked and initHistoryDataSource is skipped, so historyDS
            // keeps its previous value, which is null on a first call.
            throw new RuntimeException(e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        
        initHistoryDataSource(historyRows, contextPath, locale);
    }
    
    private void initHistoryDataSource(ArrayList<Object[]> rows,
    		                           String contextPath, Locale locale)
    {
    	historyDS = new RelocationHistoryDS(rows);
        
        // The data source is reset to show from its first row each time it is rebuilt.
        historyDS.setIndexOfFirstVisibleRow(0);
        historyDS.setLocale(locale);
        historyDS.setContextPath(contextPath);
    }
    
    public RelocationHistoryDS getHistoryDataSource()
    {
    	return historyDS;
    } 
}
