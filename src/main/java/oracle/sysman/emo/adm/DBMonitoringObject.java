package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class DBMonitoringObject
{
  private int            m_prefetchRows  = 100;     // default prefetch 100 rows
  private Locale         m_locale        = Locale.getDefault();
  private NumberFormat   m_numberFormat  = NumberFormat.getInstance();
  private boolean        m_bInit         = false;
  private Timestamp      m_timestamp     = null;
  private String         m_targetName    = null;
  private String         m_targetType    = null;
  private Object[]       m_credentials   = null;
  private Map            m_pageProperties;
  private String         m_contextPath   = null;
  private EMConnection   m_conn;                // oracle.sysman.util.jdbc.EMConnection
  private TimeZone       m_targetTz;
  private int            m_timezoneOffset = -1;
  private int            m_sgaTZOffset = -1;


   /* Each node (class) should render its own html page identifier
    */
  public abstract String getHeader();



  public void initialize(EMConnection conn) throws Exception
  {
    m_conn = conn;
    m_targetTz = null;
    // m_conn is set before init so that init can call getConnection. The flag becomes true only
    // when init returns without throwing.
    init(conn);
    setInit(true);
  }

  public void setupConnection(EMConnection conn) throws Exception
  {
    m_conn = conn;
    m_targetTz = null;
    // Stores the connection without loading, and the false flag tells callers the data still has
    // to be loaded.
    setInit(false);
  }

  public EMConnection getConnection()
  {
    return m_conn;
  }

  private TimeZone getTimeZone(EMConnection conn)
  {
    TimeZone tz = null;

    if (conn != null)
    {
      try
      {
        tz = conn.getInstanceTimeZone();
      } 
      catch (SQLException sqlx)
      {
        ExceptionLogger logger = new ExceptionLogger("em.database");
  
        if (logger.isErrorEnabled())
        {
          logger.error("Error determining target's time zone: "+ sqlx.getMessage());
          logger.logStackTrace(sqlx);
        }
        // A failed lookup falls back to this JVM's default zone, so callers still get a time. Only
        // a null connection yields no zone.
        tz = TimeZone.getDefault();
      }
    }
    return tz;
  }


  public int getTimeZoneOffset()
  {
    int timeZoneOffset = -1;

    // -1 marks the offset as not yet computed, and a null connection keeps it at -1, so the lookup
    // is retried. initialize and setupConnection do not reset this cache.
    if (m_timezoneOffset == -1) 
    {
      m_timezoneOffset = timeZoneOffset = getTimeZoneOffset(m_conn);
    } 
    else
    {
      timeZoneOffset = m_timezoneOffset;
    }
    return timeZoneOffset;
  }

  public int getTimeZoneOffset(EMConnection conn)
  {
    int offset = -1;
    TimeZone tz = getTimeZone(conn);

    if (tz != null)
    {
      // The raw offset leaves out DST, unlike the offset used in now().
      offset = tz.getRawOffset();
    }
    return offset;
  }

  public int getSgaTZOffset() 
  {
    return this.m_sgaTZOffset;
  }
  public void setSgaTZOffset(int offset) 
  {
    this.m_sgaTZOffset = offset;
  }

  public Timestamp now()
  {
    Timestamp now = null;

    // The zone is looked up once per connection, because initialize and setupConnection reset it
    // to null. With no connection the zone stays null and now() returns null.
    if (m_targetTz == null)
    {
      m_targetTz = getTimeZone(getConnection());
    }

    if (m_targetTz != null)
    {
      Calendar targetTime = Calendar.getInstance(m_targetTz);
      Calendar localTime = Calendar.getInstance();
      // Sums the zone and DST offsets of the target and of this JVM, and applies only the
      // difference. The result is the target's wall-clock time held in a local Timestamp. For
      // example, with the target at UTC+2, local at UTC+0 and no DST, the offset is 7,200,000 ms,
      // so 10:00 local reads as 12:00.
      int offset = targetTime.get(Calendar.ZONE_OFFSET) + targetTime.get(Calendar.DST_OFFSET) - (localTime.get(Calendar.ZONE_OFFSET)+ localTime.get(Calendar.DST_OFFSET));
      now = new Timestamp(System.currentTimeMillis()+offset);
    }
    return now;
  }

 /**
  * Retrieve a Vector of the SQL statements for this DBMonitoringObject.
  * These must be in the vector in the proper order that they are to
  * be executed. The list includes a slash at the end so it can be
  * directly passed to SQL Plus.
  *
  * @return a Vector of SQL statements as Strings.
  */

  public Vector getSqlListForSqlPlus()
  {
   Vector list = getSqlList();

   // Adds the terminator only when the last entry is not already "/". Null or empty lists come
   // back unchanged.
   if (list != null && list.size()>0 && (!list.elementAt(list.size()-1).equals("/")))
   {
      list.add(new String("/"));
   }

   return list;
  }

  public Vector getSqlList()
  {
    Vector sqlVector = new Vector(1);
    // The default list is one empty statement, so the SQL*Plus list becomes {"", "/"}.
    sqlVector.addElement("");
    return sqlVector;
  }


  /** Whether an "Execute SQL in SQL*Plus" link is shown for this node.
    * Returns false by default.
    */

  public boolean isLaunchExecuteSQLRendered()
  {
    return false;
  }

  public void refresh(EMConnection conn) throws Exception
  {
    initialize(conn);
  }

  /**
   * Set the number of rows to prefetch for queries.
   * The default value is 100.
   */
  public void setPrefetchRows(int rows)
  {
    m_prefetchRows = rows;
  }

  /**
   * Get the number of rows to prefetch for queries.
   */
  public int getPrefetchRows()
  {
    return m_prefetchRows;
  }

  /**
   * Get the locale.
   */
  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Set the locale.
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
    // Until setLocale is called, formatting uses the default locale with its default fraction
    // digits. After it, 1234.567 in Locale.US formats as "1,234.57".
    m_numberFormat = NumberFormat.getNumberInstance(locale);
    m_numberFormat.setMaximumFractionDigits(2);
  }

  /** Format the double number, will be used mostly in jsp
    */
  public String formatDouble(double d)
  {
    return m_numberFormat.format(d);
  }


  /**
   * Get the target database name
   */
  public String getTargetName() 
  {
    return m_targetName;
  }

  /**
   * Set the target database name
   */
  public void setTargetName(String targetName) 
  {
    m_targetName = targetName;
  }

  /**
   * Get the target type
   */
  public String getTargetType() 
  {
    return m_targetType;
  }

  /**
   * Set the target type
   */
  public void setTargetType(String targetType) 
  {
    m_targetType = targetType;
  }
  
  protected void setInit(boolean value)
  {
    m_bInit = value;
  }
  
  protected boolean getInit()
  {
    return m_bInit;
  }

  public void setTimestamp(Timestamp time) 
  {
    m_timestamp = time;
  }
  
  public Timestamp getTimestamp()
  {
    // The first read fixes the timestamp from now() and keeps it. If now() gave null, the next
    // read tries again.
    if (m_timestamp == null)
    {
      setTimestamp(now());
    }
    return m_timestamp;
  }
  
  protected abstract void init(EMConnection conn) throws Exception;


  /** The credentials array holds the servlet context, the servlet
    * request and the servlet response, in that order.
    */
  public void setCredentials(Object[] credentials)
  {
    m_credentials = credentials;
  }
  
  public Object[] getCredentials()
  {
    return m_credentials;
  }

  public OurBajaContext getBajaContext()
  {
    // Needs setCredentials first, with the context at 0, the request at 1 and the response at 2. A
    // missing array or a different order throws. A new context is built on every call.
    return new OurBajaContext((ServletContext)m_credentials[0], null, (HttpServletRequest)m_credentials[1], (HttpServletResponse)m_credentials[2]);
  }

  public HttpServletRequest getServletRequest()
  {
    return (HttpServletRequest)m_credentials[1];
  }

  public ServletContext getServletContext()
  {
    return (ServletContext)m_credentials[0];
  }
  

  public void setPageProperties(Map pageProperties)
  {
    this.m_pageProperties = pageProperties;
  }
  
  public Map getPageProperties()
  {
    return m_pageProperties;
  }

  public void setContextPath(String contextPath)
  {
    this.m_contextPath = contextPath;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }
}
