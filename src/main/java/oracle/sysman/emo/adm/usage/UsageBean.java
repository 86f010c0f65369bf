/*
 * Serves a database feature-usage report: it loads a UsageAttributes holder from the database and
 * exposes both that data and per-feature values as display strings. initialize() fills the holder
 * through the initializer for the bean's initialization type, and initializeAll() then initializes
 * the lazily created statistics child bean. The statistics and high-water child beans are each
 * built once with this bean as parent, and the table getters delegate to them. setCurrentFeature
 * picks one statistics row; the per-feature getters then read that row by column position and
 * format dates, numbers and flags for the bean's locale.
 */
package oracle.sysman.emo.adm.usage;

import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.usage.DBFeatureUsageMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

public class UsageBean extends DBObject
{
  private UsageSQLGenerator m_usageSQLGenerator = null;
  private UsageStatisticsBean m_usageStatisticsBean = null;
  private UsageHighWaterBean m_usageHighWaterBean = null;
  /**
   * Row picked by setCurrentFeature and read by every per-feature getter below; it stays null
   * until that call, so those getters throw NullPointerException if setCurrentFeature has not run
   * first.
   */
  private UsageStatisticsAttributes m_currentStatisticsAttributes = null;
  
  
  /**
   * basic constructor
   */ 
  public UsageBean()
  {
    super();
    // Both holders must be UsageAttributes, because every getter here casts getCurrentAttributes()
    // to that type.
    setCurrentAttributes(new UsageAttributes());
    setOriginalAttributes(new UsageAttributes());
  }

  public void initializeAll() throws AdminObjectException
  {
    // Loads this bean's own attributes first, then the statistics child's; the high-water child is
    // not initialized here.
    initialize();
    
    final UsageStatisticsBean usageStatisticsBean = getUsageStatisticsBean();

    /* initialize this and its child statistics bean */

    // initialize statistics bean
    usageStatisticsBean.initialize();
  }
  
  /**
   *  initialize instance bean
   *
   * @throws AdminObjectException
   */
  public void initialize() throws AdminObjectException
  {
    super.initialize();
    
    final UsageAttributes attr = (UsageAttributes)this.getCurrentAttributes();
    // Fills the current attributes in place over the bean's connection; getInitializer returns
    // null for any initialization type other than 0, so this line depends on type 0.
    this.getInitializer().initialize(attr, getEMConnection());
  }

  /**
   * Get a string from the resource bundle.
   * @return Get a string from the resource bundle.
   * @param MsgID message id to represent the message string
   */
  public String getString(String MsgID)
  {
    return getBundle().getString(MsgID);
  }
  
  /**
   * Get the resource bundle.
   * @return DBFeatureUsageMsg resource bundle
   */
  private ResourceBundle getBundle()
  {
    // The bundle is looked up on each call with the bean's current locale, so a locale change
    // takes effect on the next message; ResourceBundle caches loaded bundles, so repeat lookups
    // are cheap.
    ResourceBundle rb = ResourceBundle.getBundle(DBFeatureUsageMsg.class.getName(), this.getLocale());
    return rb;
  }

  /**
   * Get the current statistics attributes.
   * @return UsageStatisticsAttributes
   */
  private UsageStatisticsAttributes refreshCurrentStatisticsAttributes()
  {
    final UsageAttributes usageAttributes = (UsageAttributes)getCurrentAttributes();
    return m_currentStatisticsAttributes;
  }
  
  /**
   * Get UsageStatisticsBean
   * @return UsageStatisticsBean
   */
  public UsageStatisticsBean getUsageStatisticsBean()
  {
    if (null == m_usageStatisticsBean)
    {
      // Created on first request with this bean as parent and reused on every later call, so both
      // tables share one child bean.
      m_usageStatisticsBean = new UsageStatisticsBean(this);      
    }    
    return m_usageStatisticsBean;
  }
  
  /**
   * Get UsageHighWaterBean
   * @return m_usageHighWaterBean
   */
  public UsageHighWaterBean getUsageHighWaterBean()
  {
    if (null == m_usageHighWaterBean)
    {
      m_usageHighWaterBean = new UsageHighWaterBean(this);      
    }    
    return m_usageHighWaterBean;
  }
  
  /**
   * Get the Feature Usage Statistics Table
   * @return UsageStatisticsTableUIDataSource
   */
  public UsageStatisticsTableUIDataSource getStatisticsTable()
  {
    final UsageStatisticsBean bean = getUsageStatisticsBean();
    return bean.getStatisticsTable();
  }
  
  /**
   * Get the Printable Feature Usage Statistics Table
   * @return UsageStatisticsTableUIDataSource
   */
  public UsageStatisticsTableUIDataSource getPrintableStatisticsTable()
  {
    final UsageStatisticsBean bean = getUsageStatisticsBean();
    return bean.getPrintableStatisticsTable();
  }
  
  /**
   * Get the Feature Usage High Water Mark Table
   * @return UsageHighWaterTableUIDataSource
   */
  public UsageHighWaterTableUIDataSource getHighWaterTable()
  {
    final UsageHighWaterBean bean = getUsageHighWaterBean();
    return bean.getHighWaterTable();
  }
  
  /**
   * Get the Printable Feature Usage High Water Mark Table
   * @return UsageHighWaterTableUIDataSource
   */
  public UsageHighWaterTableUIDataSource getPrintableHighWaterTable()
  {
    final UsageHighWaterBean bean = getUsageHighWaterBean();
    return bean.getPrintableHighWaterTable();
  }
  
  
  // get the object's sql generator
  /**
   * Get the sql generator associated with this class.
   * @return EMObjectSQLGenerator The sql generator for this class.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    String dbVersion = null;
    
    if (null == m_usageSQLGenerator)
    {
      // Fetched once and cached in the field for later calls.
      m_usageSQLGenerator = UsageSQLGenerator.getInstance();
    }    
    return m_usageSQLGenerator;
  }
  

  /**
   * Get the initializer associated with this class.
   * @return EMObjectInitializer The initializer for this class.
   */
  public EMObjectInitializer getInitializer()
  {
    EMObjectInitializer initializer = null;
    
    int iniType = this.getInitializationType();
    // 0: initialize from the database
    if (0 == iniType)
    {
      initializer = DBUsageInitializer.getInstance();
    }    
    // Stays null for any initialization type other than 0.
    return initializer;
  }
  
  /**
   * Get Vector of UsageStatisticsAttributes
   * @return Vector of UsageStatisticsAttributes
   */
  public Vector getFeatureUsageStatistics()
  {
    refreshCurrentStatisticsAttributes();
    UsageAttributes attr = (UsageAttributes)this.getCurrentAttributes();
    return attr.featureUsageStatistics;
  }
  
  /**
   * Get Vector of HighWaterAttributes
   * @return Vector of HighWaterAttributes
   */
  public Vector getHighWaterMarks()
  {
    refreshCurrentStatisticsAttributes();
    UsageAttributes attr = (UsageAttributes)this.getCurrentAttributes();
    return attr.highWaterMarks;
  }
  
  /**
   * Set Vector of HighWaterMarks 
   */
  public void setHighWaterMarks(Vector highWaterMarks)
  {
    refreshCurrentStatisticsAttributes();
    UsageAttributes attr = (UsageAttributes)this.getCurrentAttributes();
    attr.highWaterMarks = highWaterMarks;
  }
  
  /* The following items are the attributes of the selected resource */
  
  /**
   * set the selected resource using the feature_name and version
   */
  public void setCurrentFeature(String featureName, String version)
  {
    refreshCurrentStatisticsAttributes();
    UsageAttributes attr = (UsageAttributes)this.getCurrentAttributes();
    // Matches on the name and version pair and replaces the row that every column getter below
    // reads; a name can have one row per version.
    m_currentStatisticsAttributes = attr.getFeatureUsageStatistics(featureName, version);
  }
  
  public String getFeatureName()
  {
    final String featureName = (String)m_currentStatisticsAttributes.getColumnObject(0);
    return featureName;
  }
  
  public String getAuxCount()
  {
    // Column 7 is kept as the raw string from the query and can be null, which getAuxCountNull
    // reports separately.
    final String auxCount = (String)m_currentStatisticsAttributes.getColumnObject(7);
    return auxCount;
  }
  
  public boolean getAuxCountNull()
  {
    final Object auxCount = m_currentStatisticsAttributes.getColumnObject(7);
    return null == auxCount;
  }
  
  public String getFeatureInfo()
  {
    String featureInfo = "";
    // Column 8 holds a Clob; when it is null the empty string is returned.
    final Object obj = m_currentStatisticsAttributes.getColumnObject(8);
    if (null != obj)
    {
      final Clob featureInfoClob = (Clob)obj;
      
      try
      {
        // this may throw an SQLException
        int length = Math.min((int)featureInfoClob.length(), 32768);
        // Clob character positions start at 1, so this reads characters 1 through length into a
        // zero-based String.
        final String buffer = featureInfoClob.getSubString(1, length);
        String currentLine = null;
        int lineWidth = 130;
        int start = 0;
        boolean isHtml = false;
        // Cuts the text into 130-character chunks and leaves the remainder for the tail step
        // below; for 300 characters the loop takes 0-130 and 130-260, stops when end reaches 390,
        // and the tail takes 260-300, while text of 130 characters or fewer skips the loop
        // entirely.
        for (int end = start + lineWidth;  end < length; end += lineWidth)
        {
          isHtml = false;
          currentLine = buffer.substring(start, end);
          
          // check for tags and chevrons
          if (null != currentLine && 0 <= currentLine.indexOf(">"))
          {
            // no line wrapping here
            isHtml = true;
            currentLine = currentLine.replaceAll(">", "&gt;");
          }
          if (null != currentLine && 0 <= currentLine.indexOf("<"))
          {
            // no line wrapping here
            isHtml = true;
            currentLine = currentLine.replaceAll("<", "&lt;");
          }
          
          // this means wrap...
          featureInfo += currentLine;
          // Only chunks with no angle brackets get a line break appended after them, so chunks
          // that contained markup run on into the next one.
          if (!isHtml)
          {
            featureInfo  += "<br>";
          }
          start += lineWidth;
        }
        // The last piece, at most 130 characters, is escaped the same way but never gets a
        // trailing break.
        currentLine = buffer.substring(start, length);

        // check for tags and chevrons
        if (null != currentLine && 0 <= currentLine.indexOf(">"))
        {
          currentLine = currentLine.replaceAll(">", "&gt;");
        }
        if (null != currentLine && 0 <= currentLine.indexOf("<"))
        {
          currentLine = currentLine.replaceAll("<", "&lt;");
        }
        featureInfo += currentLine;
      }
      catch(SQLException e)
      {
        // ignored
      }
    }
    // An SQLException can only come from length() or getSubString(), before anything is appended,
    // so in that case this returns the empty string.
    return featureInfo;
  }
  
  public boolean getFeatureInfoNull()
  {
	  final Object featureInfo = m_currentStatisticsAttributes.getColumnObject(8);
	  return null ==featureInfo;
  }
  
  public String getDescription()
  {
    final String description = (String)m_currentStatisticsAttributes.getColumnObject(12);
    return description;       
  }
   
  public String getVersion()
  {
    final String version = (String)m_currentStatisticsAttributes.getColumnObject(6);
    return version;       
  }
 
  public Long getDetectedUsages()
  {
    final Long detectedUsages = (Long)m_currentStatisticsAttributes.getColumnObject(2);
    return detectedUsages;
  }
  
  public String getCurrentlyUsed()
  {
    final String currentlyUsed = (String)m_currentStatisticsAttributes.getColumnObject(1);
    // Only the exact upper-case "TRUE" maps to the localized YES; null, "FALSE" or any other
    // spelling gives NO.
    return getBooleanString(currentlyUsed); 
  }
  
  public String getFirstUsageDate()
  {
     final String firstUsageDate = (String)m_currentStatisticsAttributes.getColumnObject(4);
    // Dates are stored as strings and turned into localized text by getFormattedDate.
    return getFormattedDate(firstUsageDate);
  }

  public String getLastUsageDate()
  {
    final String lastUsageDate = (String)m_currentStatisticsAttributes.getColumnObject(5);
    return getFormattedDate(lastUsageDate);
  }

  public Long getTotalSamples()
  {
    final Long totalSamples = (Long)m_currentStatisticsAttributes.getColumnObject(3);
    return totalSamples;
  }
  
  
   public String getLastSampleDate()
   {
     // Sample dates and the period come from the bean-level attributes, not the selected row, so
     // these three getters work without setCurrentFeature.
     refreshCurrentStatisticsAttributes();
     final UsageAttributes attr = (UsageAttributes)this.getCurrentAttributes();
     final String lastSampleDate = getFormattedDate(attr.getLastSampleDate());
     return lastSampleDate;
   }
   
   public String getNextSampleDate()
   {
     refreshCurrentStatisticsAttributes();
     final UsageAttributes attr = (UsageAttributes)this.getCurrentAttributes();
     final String nextSampleDate = getFormattedDate(attr.getNextSampleDate());
     return nextSampleDate;
   }
  
   public String getLastSamplePeriod()
   {
     refreshCurrentStatisticsAttributes();
     final UsageAttributes attr = (UsageAttributes)this.getCurrentAttributes();
     final String lastSamplePeriod = attr.getLastSamplePeriod();
     // The period is a day count such as "1.5", shown with locale-specific separators.
     return getFormattedNumberString(lastSamplePeriod);
   }
   
   public String getInstanceName()
   {
     final String instanceName = getSID();
     return instanceName;
   }
   
   private String _sid = null;
   private String getSID()
   {
      // The instance name is cached after the first successful read; on an exception or an empty
      // result it stays null, so the query runs again on the next call.
      if (null == _sid)
      {
        final EMConnection conn = getEMConnection();
   
        try
        {
          List results = conn.executeQuery("SELECT instance_name FROM v$instance", 
                                           1);
          if (null != results && !results.isEmpty())
          {
            // Each result row is a String array; only the first column of the first row is used.
            _sid = ((String[])results.get(0))[0];
          }
        }
        catch(Exception e)
        {
          // no-op         
        }
      }
      return _sid;
   }
   
   public String getInstanceVersion()
   {
     final EMConnection conn = getEMConnection();
     
     final String instanceVersion = conn.getDBVersion();
     return instanceVersion;
   }   
   
   public boolean getDbVersionPre10()
   {
     final EMConnection conn = getEMConnection();
     boolean v10OrLater
       = conn.isCompatibleVersionEqualOrHigher("10.0.0");
     v10OrLater = true; // always assume 10.x database
     return !v10OrLater;
   }
   
  /**
   * Get the report page title
   * @return header title
   */
  public String getHeader()
  {
    return getString("DB_FEATURE_USAGE_STATS");
  }
  
  
  public String getFormattedDate(String rawData)
  {
    String data = rawData;
    
    if (null != rawData && 0 != rawData.length())
    {
      // Timestamp.valueOf accepts only the JDBC yyyy-[m]m-[d]d hh:mm:ss[.f...] form and throws
      // IllegalArgumentException otherwise, which is not caught here; null or empty input is
      // returned unchanged.
      final Timestamp timeStamp = Timestamp.valueOf(rawData);
      final Locale locale = this.getLocale();
      data = NLSUtil.getFormattedDate(locale, timeStamp);
    }
    return data;
  }
  
   
  private String getFormattedNumberString(String rawData)
  {
    if (null != rawData && 0 != rawData.length())
    {
      try
      {
        // Parses as a double and formats it for the locale, so "1.5" becomes "1,5" in a German
        // locale; any parse failure returns the input unchanged.
        return NumberFormat.getInstance(getLocale()).format(Double.parseDouble(rawData));
      }
      catch(Exception e)
      {
        return rawData;
      }
    }
    return rawData;
  }  
  
  private String getBooleanString(String rawData)
  {
     final String sFalse = getString("NO");
     final String sTrue  = getString("YES");
     // Defaults to the localized NO, so anything that is not exactly "TRUE" reads as NO.
     String data = sFalse;
     if (null != rawData && rawData.equals("TRUE"))
     {
       data = sTrue;
     }
     return data;
  }
   
}
