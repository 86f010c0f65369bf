/*
 * Turns the rows of a feature-usage query into a Vector of UsageStatisticsAttributes, one per row,
 * reading thirteen columns by position. Text columns become "" when null, and counts become 0 when
 * null or unparseable. The aux count and feature info Clob are copied raw, so they can stay null.
 * The last sample period arrives in seconds and is stored as days rounded to one decimal.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class UsageSQLFeatureUsageHelper extends SQLHelper
{
  private Vector m_featureUsageStatistics = null;
  
  public UsageSQLFeatureUsageHelper()
  {
    super();
  }
  
  /**
   * Constructor. Constructor for this class will invoke super's
   * constructor.
   *
   * @param conn EM Connection to the target to be gathered.
   */
  public UsageSQLFeatureUsageHelper(EMConnection conn)
  {
    super(conn);
  }
  
  /**
   * get results from a query form a particular database and build the object that
   * represents what the query wants.
   *
   * @return Object representing DB
   */
  protected Object getFromResultSet() throws SQLException
  {
    // A fresh Vector is built on each call, so an empty result set gives an empty Vector, not
    // null.
    m_featureUsageStatistics = new Vector<Object>();
    
    UsageStatisticsAttributes attr;
        
    while (m_result.next())
    {
      attr = new UsageStatisticsAttributes();

      attr.name = this.getString(m_result.getString(1));
      attr.currently_used = this.getString(m_result.getString(2));
      attr.detected_usages = this.getLong(m_result.getString(3));
      attr.total_samples = this.getLong(m_result.getString(4));
      attr.first_usage_date = this.getString(m_result.getString(5));
      attr.last_usage_date = this.getString(m_result.getString(6));
      attr.version = this.getString(m_result.getString(7));
      attr.description = this.getString(m_result.getString(8));
      // Copied without the null-to-empty conversion, so a SQL NULL stays null here.
      attr.aux_count = m_result.getString(9);
      attr.feature_info = m_result.getClob(10);
      attr.last_sample_date = this.getString(m_result.getString(11));
      attr.next_sample_date = this.getString(m_result.getString(12));
      attr.last_sample_period = this.getPeriod(m_result.getString(13));
      
      m_featureUsageStatistics.addElement(attr);
    }  
    return m_featureUsageStatistics;
  }
  
  private String getString(String rawData)
  {
    String data = "";
    
    if (null != rawData)
    {
      data = rawData;
    }
    return data;
  }
  
  private long getLong(String rawData)
  {
    long data = 0l;
    
    if (null != rawData)
    {
      try
      {
        // A value that does not parse, such as "12.5" or "abc", falls through to 0.
        data = Long.parseLong(rawData);
      }
      catch(NumberFormatException e)
      {
        // Do nothing.. set data to zero
        data = 0l;
      }
    }
    return data;
  }
  
  private double getDouble(String rawData)
  {
     double data = 0.0d;
     
     if (null != rawData)
     {
       try
       {
         data = Double.parseDouble(rawData);
       }
       catch (Exception e)
       {
         data = 0.0d;
       } 
     }
     return data;
  }
  
  private String getPeriod(String rawData)
  {
	double precision = 10.0d;              // one decimal precision
	double SECONDS_PER_DAY = 86400.0d;     // 1 day = (24 * 60 * 60) seconds
	
    double days = getDouble(rawData) / SECONDS_PER_DAY;
    // Rounds to one decimal place: "90000" seconds is 1.0416 days, times 10 gives 10.416, which
    // rounds to 10, then divided by 10 gives "1.0"; "129600" gives "1.5", and null gives "0.0".
    days = Math.round(days * precision) / precision;
    final String period = Double.toString(days);
    return period;
  }
}
