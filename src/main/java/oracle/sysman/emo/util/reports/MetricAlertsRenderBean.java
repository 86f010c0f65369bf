package oracle.sysman.emo.util.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;

import org.apache.log4j.Category;

/**
 * Table of current alerts for one metric column of the first target. The message column is looked
 * up in an optional resource bundle and then filled in with its stored parameters.
 */
public class MetricAlertsRenderBean extends TableRenderBean 
{ 
    /// Private data members
    /// ---------------------------------------------------------------
    private static Category s_log   = Category.getInstance(MetricAlertsRenderBean.class);

    /// Protected constants
    /// ---------------------------------------------------------------
    protected static final int SEVERITY_COL         = 0;
    /**
     * Zero-based positions within a row. processResultSet only uses MESSAGE_COL, to pick which
     * column is translated and formatted.
     */
    protected static final int MESSAGE_COL          = 1;
    protected static final int ALERT_TRIGGERED_COL  = 2;
    protected static final int DAYS_OPEN_COL        = 3;
    protected static final int MESSAGE_PARAM_COL    = 4;
    
    /// Public constants
    /// ---------------------------------------------------------------
    public static final String METRIC_NAME         =
                    "oracle.sysman.emo.util.reports.MetricAlertsRender.metricName";
    /**
     * Keys under which the report parameters carry the metric column and the resource bundle name.
     */
    public static final String METRIC_COL_NAME     =
                    "oracle.sysman.emo.util.reports.MetricAlertsRender.metricColumnName";
    public static final String METRIC_RESOURCE_BUNDLE_NAME = 
                    "oracle.sysman.emo.util.reports.MetricAlertsRender.metricResourceBundle";
    
    /// Class Constructors
    /// -------------------------
    public MetricAlertsRenderBean(String name) { super(name); }


    /**
     * Returns the query to be used by this TableRenderBean.
     * @return The query string.
     */
    protected String getQueryString(ServletContext context, 
                                  HttpServletRequest request, 
                                  HashMap params,
                                  IPTarget[] targets)
    {
        // The query has three placeholders, which getStatement binds in order.
        return ReportsSQLList.SQL_METRIC_ALERTS;
    }

    /**
     * Returns the statement to be used by this TableRenderBean.
     * @return The Statement or null if there are no targets or the metric
     *         parameters are missing
     */
    @Override
    protected PreparedStatement getStatement (Connection conn,
                                              HashMap params,
                                              IPTarget[] targets,
                                              String query) throws SQLException
    {
        PreparedStatement stmt = null;         

        // A null statement means there is nothing to query: there is no target, or the metric name
        // or column is missing.
        if (targets == null || targets.length ==0) 
        {
            return null;
        }
       
        String metricName = (String) 
                            params.get(MetricAlertsRenderBean.METRIC_NAME);    

        if (metricName == null) 
        {
            return null;
        }
        
        String metricColName = (String) params.get(MetricAlertsRenderBean.METRIC_COL_NAME); 
        if (metricColName == null) 
        {
            return null;
        }
        
        /// Prepare the statement with query
        stmt = conn.prepareStatement(ReportsSQLList.SQL_METRIC_ALERTS);
        
        /// Set the parameters...
        ///-------------------------
        /// 1. t.target_guid = ?
        stmt.setString(1, targets[0].getID());
        
        /// 2. m.metric_name = ? 
        stmt.setString(2, metricName);

        /// 3. m.metric_column = ? 
        stmt.setString(3, metricColName);
        
        // The caller owns the statement and must close it.
        return stmt;
    }
    

    /**
     * Process the result set and extract column values.
     * @param result The result.
     * @param colNames The column names.
     * @param colTypeNames The column type names.
     * @param params The HashMap containing the parameters and their values.  
     * @return An ArrayList containing the data rows.
     * @throws SQLException if there is a problem extracting the data.
     */
    @Override
    protected ArrayList processResultSet (HttpServletRequest request,
                                          ResultSet result, 
                                          String[] colNames, 
                                          String[] colTypeNames,
                                          HashMap params)
            throws SQLException   
    {            
        /// Get the resource bundle to get the column resource
        String rbName = (String)params.get(MetricAlertsRenderBean.METRIC_RESOURCE_BUNDLE_NAME);
        // colRb stays null when no bundle name is given. The message is then shown as stored.
        ResourceBundle colRb = null;
        
        if(null!= rbName && !rbName.equals(""))
            colRb = NLSUtil.getBundle(rbName, request);

        Object[] colValues = null;
        String[] colDest = null;          
        ArrayList col_rows = new ArrayList(10);     
        int colNum = colNames.length;
        int row = 0;

        // One Object[] per row, colNum wide. colNames comes from getColumnNames, which leaves out
        // the last selected column.
        while (result.next()) 
        {
            colValues = new Object[colNum];
            colDest = new String[colNum];
            
            for (int col = 0; col < colNum; col++)  
            {
                // DATE values become java.util.Date. A null date becomes "", so the table never
                // holds null.
                if (colTypeNames[col].equals("DATE")) 
                {
                    Object colValue = null;
                    Timestamp ts = result.getTimestamp(col+1);
                    if( ts != null)
                    {
                        colValue = new Date(ts.getTime());
                    }
                    else
                    {
                        colValue = ""; 
                    }
                    colValues[col] = colValue ;
                }
                else if (colTypeNames[col].equals("NUMBER")) 
                {
                    // getDouble returns 0 for SQL NULL, so a NULL number appears as 0 rather than
                    // as "".
                    Double colValue = new Double(result.getDouble(col+1)); 
                    if( colValue != null)
                    {
                       colValues[col] = colValue;
                    }
                    else
                    {
                        colValues[col] = "";
                    }                    
                }
                else
                {  
                    //This is a char array
                    /// if  string is message, get the resource...
                    if (col == MetricAlertsRenderBean.MESSAGE_COL)
                    {
                        String colValue =null;
                        if(null!= colRb)
                        {               
                            colValue = result.getString(col+1);                              
                            // The stored value is used as the bundle key. A null value or a key
                            // missing from the bundle leaves the message as stored.
                            if (colValue != null)
                            {
                                try
                                {
                                    colValue = colRb.getString(colValue);
                                }
                                catch (MissingResourceException e)
                                {
                                    // keep the stored message
                                }
                            }
                        }
                        else
                        {
                            colValue = result.getString(col+1);
                        }
                        
                        // message_params is read by name, so it stays reachable even though
                        // getColumnNames leaves it out of colNames.
                        String messageParams = result.getString("message_params");
                        if (messageParams != null && colValue != null)
                        {
                            /// Replace the strings 
                            StringTokenizer stk= new StringTokenizer(messageParams,"&"); 
                              
                            int numParams = stk.countTokens();
                            Object[] args = new Object[numParams];

                            int i = 0;
                            while(stk.hasMoreTokens())
                            {
                                args[i++] = stk.nextToken();
                            }
                                            
                            colValue = MessageFormat.format(colValue, args);
                        }
                                                

                        // A missing message is shown as "".
                        if( colValue == null)
                        {
                            colValues[col] = "";
                        }
                        else
                        {
                            colValues[col] = colValue;                                 
                        }
                    }
                    else
                    {
                        String colValue = result. getString(col+1);              
                        if( colValue == null)
                        {
                            colValues[col] = "";
                        }
                        else
                        {
                            colValues[col] = colValue;                                 
                        }
                    }
                }
            }
            col_rows.add(colValues);   
            row++;          
        }
                    
        return col_rows;          
    }
    

    /**
     * Get the column names.
     * @return A String array containing the column names.
     * @throws SQLException if a database error occurs during processing.
     */
    protected String[] getColumnNames(HttpServletRequest request, 
                                      ResultSet result,  
                                      HashMap params) 
            throws SQLException
    {
        // Get the metadata for the first result set.
        ResultSetMetaData md = result.getMetaData();

        // Get the number of columns, but suppress the last column
        int colNum;
        
                // The last selected column is dropped so it is not displayed. In SQL_METRIC_ALERTS
                // that column is MESSAGE_PARAMS. Five selected columns give four names.
                colNum = colNum = md.getColumnCount() - 1;
        
        // Create a String array to store the column names.
        String[] colNames = new String[colNum];
        
        for (int col = 0; col < colNum; col++) 
        { 
            // JDBC column indexes start at 1, names are stored from 0.
            String colName = md.getColumnName(col+1); 
            md.getColumnTypeName(col+1);
            colNames[col] = colName;
        }   
          
        return colNames;       
    }

} /// MetricAlertsRenderBean
