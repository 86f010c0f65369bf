/*
 * Serves Streams capture data and control to callers. It lazily creates and caches a details bean
 * and a stats bean, and fills each through the command handler using this object's connection and
 * context. initializeAll must run first, because it obtains the handler and builds the
 * search-type-to-SQL map that the other methods depend on. The capture name travels through the
 * context attribute "captureName": start, stop, status and detail lookups read it, and
 * populateSearchData writes it back from the details bean before searching. Failures inside
 * handler calls are rethrown as AdminObjectException carrying only the cause's toString text.
 */
package oracle.sysman.emo.dist.streams.capture;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class CaptureAdminObject extends DBObject
{
  /** declare all the beans for the capture and set to null during initialization */
  private CaptureDetailsBean captureBean = null;
  /**
   * Cached stats bean. It is created once and then reused and repopulated by the refresh and
   * Hashtable overloads.
   */
  private CaptureStatsBean statsBean     = null;
  private CaptureInitializer captureInitializer = null;
  private CaptureCommandHandler commandHandler = null;

  private static  Category s_log = Category.getInstance ("eml.streams.capture");
  /**
   * Maps an uppercase search type (RULE_TYPE, CHANGE_TYPE, PVE, NVE) to the parameterized query
   * that populateSearchData passes to the command handler. Only initializeAll fills it.
   */
  private Hashtable commandSQL = new Hashtable();
  /**
   * Copied into each bean only when that bean is created, so a later setLocale does not reach
   * beans that already exist.
   */
  private Locale locale = null;
  private String targetName = null;
  private String targetType = null;
  private EMConnection reposConn = null;

  /**
   * This method initializes the capture command handler
   * and the command to SQL mapping
   */
  public void initializeAll()
  {
    if(s_log.isDebugEnabled())
      s_log .debug("CaptureAdminObject : initializeAll -> IN");

    // Every bean and command method dereferences commandHandler, so calling any of them before
    // this point fails, and inside the try blocks that failure surfaces as an
    // AdminObjectException.
    commandHandler = CaptureCommandHandler.getInstance();
    commandSQL.put("RULE_TYPE", " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  STREAMS_RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? ");
    commandSQL.put("CHANGE_TYPE", " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER,RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_TYPE = ? AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? ");
    // PVE and NVE differ only in the rule set type they keep, positive or negative. Both match
    // RULE_NAME with LIKE, so the second parameter may hold SQL wildcards.
    commandSQL.put("PVE", " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'POSITIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
    commandSQL.put("NVE", " SELECT SCHEMA_NAME, OBJECT_NAME, RULE_SET_TYPE, RULE_TYPE, RULE_OWNER, RULE_NAME, STREAMS_RULE_TYPE, SAME_RULE_CONDITION FROM ALL_STREAMS_RULES WHERE  RULE_SET_TYPE = 'NEGATIVE' AND STREAMS_TYPE = 'CAPTURE' AND STREAMS_NAME = ? AND RULE_NAME LIKE ?");
  }

  /**
  * This method returns the capture stats bean
  */
  public CaptureStatsBean getCaptureStatsBean() throws AdminObjectException
  {
    // Only the first call creates and populates the bean. Later calls return the cached bean
    // without querying again, so current figures require refreshStatsBean.
    if(statsBean == null)
    {
      statsBean = new CaptureStatsBean();
      statsBean.setLocale(locale);

      try
      {
        commandHandler.populateCaptureStatsBean(statsBean, getEMConnection(), getContext(), this.targetName, this.targetType, null);
      }
      catch(Exception ex)
      {
        throw new AdminObjectException(ex.toString());
      }
    }

    return statsBean;
  }

  /**
   * This method returns the capture stats bean
  * @param   Hashtable htInst
  */
  public CaptureStatsBean getCaptureStatsBean(Hashtable htInst) throws AdminObjectException
  {
    // Unlike the no-argument overload, this one repopulates on every call and passes htInst
    // through to the handler.
    if(statsBean == null)
    {
       statsBean = new CaptureStatsBean();
      statsBean.setLocale(locale);
    }

    try
    {
      commandHandler.populateCaptureStatsBean(statsBean, getEMConnection(), getContext(), this.targetName, this.targetType, htInst);
    }
    catch(Exception ex)
    {
      throw new AdminObjectException(ex.toString());
    }

    return statsBean;
  }

  /**
  * this method refreshes the capture stats bean
  */
  public void refreshStatsBean() throws AdminObjectException
  {
    // When no bean exists yet, getCaptureStatsBean creates and populates it, and the populate call
    // below then runs again, so the first refresh queries twice.
    if(statsBean == null)
    {
      getCaptureStatsBean();
    }
    try
    {
      commandHandler.populateCaptureStatsBean(statsBean, getEMConnection(), getContext(), this.targetName, this.targetType, null);
    }
    catch(Exception ex)
    {
      throw new AdminObjectException(ex.toString());
    }
  }

  /**
  * this method refreshes the capture stats bean
  * @param   Hashtable htInst
  */
  public void refreshStatsBean(Hashtable htInst) throws AdminObjectException
  {
    // Same double population on first use as the no-argument refresh, but the second query here
    // receives htInst.
    if(statsBean == null)
    {
      getCaptureStatsBean();
    }
    try
    {
      commandHandler.populateCaptureStatsBean(statsBean, getEMConnection(), getContext(), this.targetName, this.targetType, htInst);
    }
    catch(Exception ex)
    {
      if(s_log.isDebugEnabled())
        s_log.debug("CaptureAdminObject.refreshStatsBean() -> Exception : ", ex);
      throw new AdminObjectException(ex.toString());
    }
  }

  /**
   * This method returns the capture detail  bean
   */
  public CaptureDetailsBean getCaptureDetailsBean() throws AdminObjectException
  {
    // The bean is built once but repopulated on every call for the capture named in the context. A
    // missing attribute is passed on as null.
    if(captureBean == null)
    {
        captureBean = new CaptureDetailsBean();
        captureBean.setLocale(locale);
        captureBean.setEMConnection(this.getEMConnection());
    }
    try
    {
      commandHandler.populateCaptureDetailsBean(captureBean, getEMConnection(), (String)getContext().getContextAttribute("captureName"));
    }
    catch(Exception ex)
    {
      if(s_log.isDebugEnabled())
        s_log.debug("CaptureAdminObject.populateCaptureDetailsBean() -> Exception : " + ex.toString());
      throw new AdminObjectException(ex.toString());
    }

    return captureBean;
  }

  /**
  * @param   String  searchType
  * @param   String  searchString
  */
  public void populateSearchData(String searchType, String searchString) throws AdminObjectException
  {
    try
    {
      // The details bean supplies the capture name for both search paths, so it must exist before
      // either runs.
      if(captureBean == null)
        getCaptureDetailsBean();

      Vector vSerResults = new Vector();

      // Databases at 10.1.0 or higher go through the context and the mapped SQL. Older ones call
      // populateSearchData92 with the arguments as given, not uppercased. A null searchType or
      // searchString fails on the newer path at toUpperCase and is wrapped.
      if (this.getEMConnection().isVersionEqualOrHigher("10.1.0"))
      {
        // The handler receives the whole context, so these attributes must be set before
        // commandIssued. The search values are stored uppercased.
        getContext().setContextAttribute("captureName", captureBean.getCaptureName());
        getContext().setContextAttribute("searchType", searchType.toUpperCase());
        getContext().setContextAttribute("searchString", searchString.toUpperCase());
        // The lookup uses searchType uppercased, as stored in the context. An unknown type passes
        // null SQL.
        vSerResults = (Vector)commandHandler.commandIssued((String)commandSQL.get(searchType.toUpperCase()), getEMConnection(), getContext());
      }
      else
        vSerResults = commandHandler.populateSearchData92(this.getEMConnection(), captureBean.getCaptureName(), searchType, searchString);

      // The search results and the capture name are loaded into the details bean's objects data
      // source, which is what getDataSource eventually exposes.
      ObjectsDataSource objDataSource = captureBean.getObjectsDataSource();
      objDataSource.populateData(vSerResults);
      // set the capture name also
      objDataSource.setCaptureName(captureBean.getCaptureName());
    }
    catch(Exception ex)
    {
      if(s_log.isDebugEnabled())
        s_log .debug("CaptureAdminObject.populateCaptureDetailsBean() -> Exception : " + ex.toString());
      throw new AdminObjectException(ex.toString());
    }
  }

  /**
   * overridden methods
  */
  public EMObjectInitializer getInitializer()
  {
    if(captureInitializer == null)
      captureInitializer = new CaptureInitializer();

    return captureInitializer;
  }

  /**
   * No SQL generator is provided for this object, so callers receive null.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }


  /**
   * @return Datasource
   */
  public ObjectsUIDataSource getDataSource() throws AdminObjectException
  {
    // Goes through getCaptureDetailsBean, so every call repopulates the details from the database
    // before returning the data source.
    return getCaptureDetailsBean().getDataSource();
  }

  /**
   * This method calls the getParallelServerMaxValue()
   * method of the command handler with the this.getEMConnection()
   * @return int
   */
  public int getParallelServersMaxValue() throws AdminObjectException
  {
    // The method either returns the handler's value or throws, so this initial -1 is reached only
    // if the handler itself returns it.
    int i = -1;

    try
    {
      i = commandHandler.getParallelServerMaxValue(this.getEMConnection());
    }
    catch(Exception ex)
    {
      throw new AdminObjectException(ex.toString());
    }

    return i;
  }

  /**
   * This method starts the capture.
   */
  public void startCapture() throws AdminObjectException
  {
    try
    {
      String captureName = (String)getContext().getContextAttribute("captureName");
      commandHandler.startCapture(getEMConnection(), captureName);
    }
    catch(Exception ex)
    {
      throw new AdminObjectException(ex.toString());
    }
  }

  /**
   * this method stops the capture
   */
  public void stopCapture() throws AdminObjectException
  {
    try
    {
      String captureName = (String)getContext().getContextAttribute("captureName");
      commandHandler.stopCapture(getEMConnection(), captureName);
    }
    catch(Exception ex)
    {
      throw new AdminObjectException(ex.toString());
    }
  }

  public boolean isCaptureEnabled() throws AdminObjectException
  {
    boolean enabled = false;

    try
    {
      String captureName = (String)getContext().getContextAttribute("captureName");
      String status = commandHandler.checkCaptureStatus(getEMConnection(), captureName);

      // The status is compared case-insensitively, so "enabled" also counts. Any other text gives
      // false, and a null status throws and is wrapped.
      if(status.equalsIgnoreCase("ENABLED"))
        enabled = true;
      else
        enabled = false;
    }
    catch(Exception ex)
    {
      throw new AdminObjectException(ex.toString());
    }

    return enabled;
  }

    /**
  * This method returns the Locale to be used by this admin object
  * @return Locale
  */
  public Locale getLocale()
  {
    return locale;
  }

  /**
  * setLocale
  * @param    Locale
  */
  public void setLocale(Locale newLocale)
  {
    // Affects only beans created after this call, because the beans receive the locale only when
    // they are constructed.
    locale = newLocale;
  }

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }

  public String getTargetType()
  {
    return targetType;
  }

  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
  }

  public EMConnection getReposConn()
  {
    return reposConn;
  }

  public void setReposConn(EMConnection reposConn)
  {
    this.reposConn = reposConn;
  }
}
