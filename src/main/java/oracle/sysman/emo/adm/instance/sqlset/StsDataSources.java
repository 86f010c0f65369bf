package oracle.sysman.emo.adm.instance.sqlset;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.bean.BaseSQLSearchSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Data manager for the Load SQL Tuning Set first page.
 */
public class StsDataSources extends BaseSQLSearchSource
{
  private String m_captureType;
  private GenDataObjectList m_dataSourceList;
  private String m_selectedDataSource;
  private String m_awrBaseline;
  private String m_collectionFrequency;
  private String m_timeLimitValue;
  private String m_timeLimitUnit;
  private GenDataObjectList m_timeUnitList;
  private String m_collFreqTimeUnit;

  protected final static String S_CAPTURE_ONCE = "captureOnce";
  protected final static String S_CAPTURE_INCREMENTAL = "incrementalCapture";
  private final static String STEXT = "stext";
  private final static String SVAL = "sval";

  protected final static String S_HOURS = "HOURS";
  protected final static String S_MINUTES = "MINUTES";
  protected final static String S_SECONDS = "SECONDS";
  

  /**
   * Creates the data sources bean.
   */
  public StsDataSources(Locale locale, String targetName, String targetType,
                  EMConnection conn, OraInstance oraInst)
  {
    super(locale, targetName, targetType, conn, oraInst);
    
    // Defaults: incremental capture from the cursor cache, collecting every 5 minutes for 24
    // hours. These give 300 and 86400 seconds, which pass validateIncrementalChoices.
    m_captureType = S_CAPTURE_INCREMENTAL;
    m_dataSourceList = null;
    m_selectedDataSource = "cursorCache";
    m_awrBaseline = null;
    m_collectionFrequency = "5";
    m_timeLimitValue = "24";
    m_timeLimitUnit = S_HOURS;
    m_timeUnitList = null;
    m_collFreqTimeUnit = S_MINUTES;
  }
  

  /**
   * Get the the capture type.  Possible values are:
   * <ul>
   * <li>captureOnce - Capture a single snapshot of SQL statements
   * <li>incrementalCapture - Incrementally capture SQL statements (default)
   * </ul>
   */
  public String getCaptureType()
  {
    return m_captureType;
  }
  

  /**
   * Set the SQL capture method.  Possible values are:
   * <ul>
   * <li>captureOnce
   * <li>incrementalCapture
   * </ul>
   */
  public void setCaptureType(String captureType)
  {
    m_captureType = captureType;
  }


  /**
   * Returns true if SQL statements should only be captured once.
   * Returns false if SQL statements should be captured periodically until
   * the stop time.
   */
  public boolean isCaptureOnce()
  {
    // Only the exact value "captureOnce" counts. Null or any other string is treated as
    // incremental capture.
    return S_CAPTURE_ONCE.equals(m_captureType);
  }


  public boolean isIncrementalCapture()
  {
    // This is the negation, not a check for "incrementalCapture", so an unrecognised capture type
    // still counts as incremental.
    return !isCaptureOnce();
  }


  /**
   * Gets the available data sources to load from (Cursor Cache, ...)
   */
  public GenDataObjectList getDataSourceList()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                 getLocale());

    // The list is built once and cached. Its labels use the locale of the first call, and later
    // calls return the same rows even if getLocale() changes.
    if (m_dataSourceList == null)
    {
      m_dataSourceList = new GenDataObjectList(false);
      DictionaryData row = null;
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("CURSOR_CACHE"));
      // These SVAL codes must match the literals compared in the getSearch* overrides and
      // getDataSourceDesc. Otherwise a selection stops enabling its search and its description
      // becomes null.
      row.put(SVAL, "cursorCache");
      m_dataSourceList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("AWR_SNAPSHOTS"));
      row.put(SVAL, "AWRSnapshots");
      m_dataSourceList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("AWR_BASELINE"));
      row.put(SVAL, "AWRBaseline");
      m_dataSourceList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("USER_WORKLOAD"));
      row.put(SVAL, "userWorkload");
      m_dataSourceList.addItem(row);
    }
    
    return m_dataSourceList;
  }


  /**
   * Gets the selected data source to load from.
   */
  public String getDataSource()
  {
    return m_selectedDataSource;
  }


  /**
   * Sets the selected data source to load from.
   */
  public void setDataSource(String ds)
  {
    m_selectedDataSource = ds;
  }


  /**
   * Override the base class method so that we can control when this should
   * be true.
   */
  @Override
  public boolean getSearchCursorCache()
  {
    // In incremental mode all four search flags are false, whatever data source is selected.
    return isCaptureOnce() && "cursorCache".equals(m_selectedDataSource);
  }
  

  /**
   * Override the base class method so that we can control when this should
   * be true.
   */
  @Override
  public boolean getSearchAWRSnapshots()
  {
    return isCaptureOnce() && "AWRSnapshots".equals(m_selectedDataSource);
  }
  

  /**
   * Override the base class method so that we can control when this should
   * be true.
   */
  @Override
  public boolean getSearchAWRBaseline()
  {
    return isCaptureOnce() && "AWRBaseline".equals(m_selectedDataSource);
  }


  /**
   * Override the base class method so that we can control when this should
   * be true.
   */  
  @Override
  public boolean getSearchUserWorkload()
  {
    return isCaptureOnce() && "userWorkload".equals(m_selectedDataSource);
  }


  /**
   * Gets the selected AWR-baseline.
   */ 
  public String getAwrBaseline()
  {
    return m_awrBaseline;
  }


  /**
   * Sets the selected AWR-baseline.
   */ 
  public void setAwrBaseline(String baseline)
  {
    m_awrBaseline = baseline;
  }


  /**
   * Gets how frequent SQL statements need to be loaded.
   */
  public String getCollectionFrequency()
  {
    return m_collectionFrequency;
  }


  /**
   * Gets how frequent SQL statements need to be loaded (in seconds).
   */
  public int getCollectionFrequencyInSeconds()
  {
    // Integer.parseInt throws NumberFormatException on a null or non-numeric frequency. Example:
    // "5" MINUTES gives 5 * 60 = 300. The product is int arithmetic, so very large inputs wrap
    // rather than fail.
    return Integer.parseInt(getCollectionFrequency()) *
              getUnitInSeconds(getCollFreqTimeUnit());
  }


  /**
   * Sets how frequent SQL statements need to be loaded.
   */
  public void setCollectionFrequency(String collectionFrequency)
  {
    m_collectionFrequency = collectionFrequency;
  }


  /**
   * Gets how long with which a SQL statement is loaded.
   */
  public String getTimeLimitValue()
  {
    return m_timeLimitValue;
  }


  /**
   * Sets how long SQL statements are loaded.
   */
  public void setTimeLimitValue(String timeLimitValue)
  {
    m_timeLimitValue = timeLimitValue;
  }


  /**
   * Gets how the time limit unit (hours, minutes, or seconds)
   */
  public String getTimeLimitUnit()
  {
    return m_timeLimitUnit;
  }


  /**
   * Sets how the time limit unit (hours, minutes, or seconds)
   */
  public void setTimeLimitUnit(String unit)
  {
    m_timeLimitUnit = unit;
  }


  /**
   * Gets the time limit with the unit (e.g. 24 HOURS).  This routine can
   * be used for display.
   */
  public String getTimeLimitDisplay()
  {
    // Shows the raw unit code (e.g. "24 HOURS"), not the localized label from getTimeUnitList.
    return getTimeLimitValue() + " " + getTimeLimitUnit();
  }


  /**
   * Gets the time limit (in seconds).
   */
  public int getTimeLimitInSeconds()
  {
    // Example: "24" HOURS gives 24 * 3600 = 86400. Parse failures and int wrap-around behave as in
    // getCollectionFrequencyInSeconds.
    return Integer.parseInt(getTimeLimitValue()) *
              getUnitInSeconds(getTimeLimitUnit());
  }


  /**
   * Gets the collection frequency with the unit (e.g. 5 MINUTES).  This
   * routine can be used for display.
   */
  public String getCollectionFrequencyDisplay()
  {
    return getCollectionFrequency() + " " + getCollFreqTimeUnit();
  }


  /**
   * Gets the available time limit units (hours, minutes, or seconds) list.
   */
  public GenDataObjectList getTimeUnitList()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                 getLocale());

    // Cached like the data source list. Each SVAL must be one of the codes getUnitInSeconds
    // recognises, or the unit silently counts as seconds.
    if (m_timeUnitList == null)
    {
      m_timeUnitList = new GenDataObjectList(false);
      DictionaryData row = null;
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("SP_RTF_HOURS"));
      row.put(SVAL, S_HOURS);
      m_timeUnitList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("SP_RTF_MINUTES"));
      row.put(SVAL, S_MINUTES);
      m_timeUnitList.addItem(row);
      
      row = new DictionaryData();
      row.put(STEXT, rb.getString("SECONDS"));
      row.put(SVAL, S_SECONDS);
      m_timeUnitList.addItem(row);
    }
    
    return m_timeUnitList;
  }


  /**
   * Gets the collection frequency time unit (hours, minutes, or seconds).
   */
  public String getCollFreqTimeUnit()
  {
    return m_collFreqTimeUnit;
  }


  /**
   * Sets the collection frequency time unit (hours, minutes, or seconds).
   */
  public void setCollFreqTimeUnit(String unit)
  {
    m_collFreqTimeUnit = unit;
  }


  /**
   * Gets the description of the load method.
   */  
  public String getLoadMethodDesc()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                               getLocale());
    String msg;                                               
    
    if (isCaptureOnce())
    {
      msg = rb.getString("STS_CAPTURE_ONCE");
    }
    else
    {
      msg = rb.getString("STS_CAPTURE_INCREMENTAL");
    }
    
    return msg;
  }


  /**
   * Gets the description of the SQL statement source.
   */  
  public String getDataSourceDesc()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                 getLocale());
    // Stays null when the selected data source is not one of the four known codes.
    String msg = null;

    if ("cursorCache".equals(getDataSource()))
    {
      msg = rb.getString("CURSOR_CACHE");
    }
    else if ("AWRSnapshots".equals(getDataSource()))
    {
      msg = rb.getString("AWR_SNAPSHOTS");
    }
    else if ("AWRBaseline".equals(getDataSource()))
    {
      msg = rb.getString("AWR_BASELINE");
    }
    else if ("userWorkload".equals(getDataSource()))
    {
      msg = rb.getString("USER_WORKLOAD");
    }

    return msg;
  }


  /**
   * Gets the YES/NO description of whether new SQL is added, using the
   * SQL resource keys.
   */
  public String getAddNewSqlDesc()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                 getLocale());
    
    return getAddNewSql() ? rb.getString("YES") : rb.getString("NO");
  }


  /**
   * Gets the YES/NO description of whether existing SQL is updated, using
   * the SQL resource keys.
   */
  public String getUpdateExistingSqlDesc()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                 getLocale());
    
    return getUpdateExistingSql() ? rb.getString("YES") : rb.getString("NO");
  }


  /**
   * Validates customized interval settings.
   */
  public void validateCustomizedInterval(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                 getLocale());

    // Applies only to capture-once mode. The message is keyed by the AWR snapshots label, so a
    // later entry under the same localized key replaces it.
    if (isCaptureOnce() && isCustomized() && isInvalidTimePeriod())
    {
      errors.put(rb.getString("AWR_SNAPSHOTS"), rb.getString("INVALID_CUSTOMIZE_INTERVAL"));
    }
  }


  /**
   * Validates incremental choices:  TimeLimit > CollectionFreq
   */
  public void validateIncrementalChoices(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                 getLocale());

    // The time limit must be strictly longer than the collection frequency; equal values are
    // rejected. Example: 5 MINUTES against 300 SECONDS gives 300 <= 300, an error. An empty or
    // non-numeric value is reported with the same error.
    boolean invalid;
    try
    {
      invalid = isIncrementalCapture() &&
          getTimeLimitInSeconds() <= getCollectionFrequencyInSeconds();
    }
    catch (NumberFormatException e)
    {
      invalid = true;
    }
    if (invalid)
    {
      errors.put(rb.getString("STS_INCREMENTAL_CAPTURE"),
                 rb.getString("INVALID_INCREMENTAL_CHOICES"));
    }
  }


  /**
   * Gets the time unit in seconds.
   */
  private int getUnitInSeconds(String unit)
  {
    int seconds;
 
    // Null or any unrecognised unit falls through to a factor of 1, i.e. seconds.
    if (S_HOURS.equals(unit))
    {
      seconds = 60 * 60; // hours to seconds
    }
    else if (S_MINUTES.equals(unit))
    {
      seconds = 60; // minutes to seconds
    }
    else // default
    {
      seconds = 1; // second
    }
    
    return seconds;
  }

}
