package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.locks.ReentrantLock;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.STRUCT;
import oracle.sysman.db.rac.util.CRSEventUtils.CommandResult;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.DiscoveryCategory;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.EnvVariable;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.dtd.DiscoveryWarning;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Base class for classes performing common tasks like
 * Parameter validation
 * update to Repository of config activity table
 * 
 */
public abstract class EventBasedTargetHandler
{
  /**
   * These fields are filled during process. EventBasedProcessing creates a new handler instance
   * for every lookup, so they describe one event.
   */
  private String               m_emdUrl;
  private String               m_crsHome;
  private String               m_clusterName;
  private String               m_host;
  private String               m_nodeName;
  private String               eventTime;
  private String               m_targetName;
  private String               m_targetType;
  private TargetInstance       m_targetInstance;
  private Map<String, String>  jobParams;
  private Connection           conn;
  /**
   * This holds the result of the last stage that ran. It is both returned from process and written
   * to the config activity row.
   */
  private CommandResult        currResult = CommandResult.UNKOWN;
  private String               job_id;
  /**
   * The lock is static and fair, so exclusive handlers of every subclass run one at a time, with
   * the longest waiting thread going first.
   */
  private static final ReentrantLock lock = new ReentrantLock(true);

  /**
   * Method used to process the information further and create a new Target
   * Instance for further processing TargetInstance is maintained to call this
   * on agent side and record it in the repository
   * 
   * @return the initialized target instance
   */
  abstract protected TargetInstance initTargetInstance();

  /**
   * Method used to process the target instance to agent
   * 
   * @return CommandResult enum
   */
  abstract protected CommandResult processTargetToAgent();

  /**
   * Method used to process the target instance to repository
   * 
   * @return CommandResult enum
   */
  abstract protected CommandResult processTargetToRepos(Connection conn);

  /**
   * used to return config type of target
   * @return config type of target
   */
  abstract protected String getConfigType();

  /**
   * Method used to do additional processing if required.
   * This method can be overwritten if required by sublcasses
   * 
   * @return CommandResult enum
   */
  protected CommandResult doPreProcessing()
  {
    return CommandResult.SUCCESS;
  }


  /**
   * This method indicated if process should be recoded into config activity table
   * This should return true by default which is also current behaviour
   * But method can override this and return false for specific targets 
   * @return true 
   */
  protected boolean isRecordConfigActivity()
  {
    return true;
  }
  
  /**
   * This method indicates if process has to be excuted only by one thread at a time
   * Subclasses can override this to allow concurrent processing
   * 
   * @return true by default
   */
  protected boolean isExclusiveProcessing()
  {
    return true;
  }
  
  /**
   * Method used to do additional processing if required.
   * This method can be overwritten if required by sublcasses
   * 
   * @param conn Database connection
   * @return CommandResult enum
   */
  protected CommandResult doPostProcessing(Connection conn)
  {
    return CommandResult.SUCCESS;
  }

  /**
   * Fixed and defined method to call all above methods in sequence only if
   * previous call succeeds
   * 
   * @param cName
   * @param params
   * @param mgr
   * @return CommandResult enum
   */
  public CommandResult process(String cName, HashMap params, CommandManager mgr)
  {
    job_id = mgr.getJobId();
    jobParams = params;

    try
    {
      // If no connection is available, process returns before taking the lock and before recording
      // config activity, so nothing is written for this event.
      conn = mgr.getConnection();
    } 
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Repos conection not available, abort further processing");
      
      return CommandResult.REPOS_CONN_NOT_AVL;
    }

    try
    {
      if( s_log.isDebugEnabled())
        s_log.debug("do exclusive processing ?"+ isExclusiveProcessing());
      
      // isExclusiveProcessing is asked again in finally, so an override must give the same answer
      // both times or the lock is left held or unlocked without being held.
      if( isExclusiveProcessing())
        lock.lock();
      
      if( s_log.isDebugEnabled())
        s_log.debug("about to execute validate parmeters");
      
      // Each later stage runs only while isContinue holds, so the first stage that stops leaves
      // its result in currResult.
      currResult = validateParameters();

      if (currResult.isContinue())
      {
        if( s_log.isDebugEnabled())
          s_log.debug("about to execute pre processing ");
        
        // overwrite this mthod to do any additional processing if required
        currResult = doPreProcessing();
      }
  
      if (currResult.isContinue())
      {
        if( s_log.isDebugEnabled())
          s_log.debug("about to execute init target instance");
        
        m_targetInstance = initTargetInstance();
        
        if( m_targetInstance == null){
          if( s_log.isDebugEnabled())
            s_log.debug("init target failed ");
          
          // A null instance from initTargetInstance becomes INIT_TARGET_FAIL, so later stages
          // never see a null target.
          currResult = CommandResult.INIT_TARGET_FAIL;
        }
      }
  
      if (currResult.isContinue())
      {
        if( s_log.isDebugEnabled())
          s_log.debug("about to execute process targets to agent ");
        
        currResult = processTargetToAgent();
      }
  
      if (currResult.isContinue())
      {
        if( s_log.isDebugEnabled())
          s_log.debug("about to execute process targets to repos");
        
        currResult = processTargetToRepos(conn);
      }
  
      if (currResult.isContinue())
      {
        if( s_log.isDebugEnabled())
          s_log.debug("about to execute post processing ");
        
        // call post processing only if currResult is still success
        currResult = doPostProcessing(conn);
      }
      
      // Config activity is recorded whether the stages succeeded or failed. Its own result is
      // ignored, so process still returns the stage result.
      if(isRecordConfigActivity())
      {
        if( s_log.isDebugEnabled())
          s_log.debug("about to execute update config ativities table ");
        
        updateConfigActivityTable();
      }
    }
    catch(Exception e)
    {
      if( s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
      
      currResult = CommandResult.UNKOWN;
      try
      {
        if(isRecordConfigActivity())
          updateConfigActivityTable();
      }
      catch(Exception ex)
      {
        if( s_log.isDebugEnabled())
          s_log.debug("Error occured : " + ex.getMessage());
      }
    }
    finally
    {
      if( isExclusiveProcessing())
        lock.unlock();
    }
    
    return currResult;
  }

  /**
   * Method for validating parmaters passed and
   * ideally this is common for most of targets
   * 
   * @return CommandResult enum
   */
  protected CommandResult validateParameters()
  {
    // stops reading the mandatory parameters at the first missing one
    boolean retVal = (null != (m_emdUrl = getJobParamValue("emdUrl")))
        && (null != (m_targetName = getJobParamValue("target")))
        && (null != (m_targetType = getJobParamValue("type")))
        && (null != (m_clusterName = getJobParamValue("clusterName")))
        && (null != (m_host = getJobParamValue("hostName")))
        && (null != (m_nodeName = getJobParamValue("nodeName")));
    // crsHome and eventTime are optional and are read whether or not the mandatory parameters were
    // found.
    m_crsHome = getJobParamValue("crsHome");
    eventTime = getJobParamValue("eventTime");
    
    if( s_log.isDebugEnabled())
      s_log.debug("m_emdUrl " + m_emdUrl + " m_targetName " + m_targetName 
        + " m_targetType " + m_targetType + " m_clusterName " + m_clusterName + " m_host " + m_host 
        + " m_nodeName " + m_nodeName + " m_crsHome " + m_crsHome + " eventTime " + eventTime);

    return retVal ? CommandResult.SUCCESS : CommandResult.INVALID_PARAM;
  }

  /**
   * Method to return TargetProperty[] as struct array or Object[]
   * of struct objects
   * @param tgtProps
   * @return
   */
  protected Object[] getPropertiesArrayAsStruct(TargetProperties tgtProps)
  {
    Object[] props = null;
    Vector<InstanceProperty> instProps = null;

    try
    {
      // If the metadata cannot be fetched, instProps stays null and an empty array is returned.
      EMDClient clnt = EMDClient.createRemoteEMDClient(m_emdUrl);
      TargetMetadata mdata = clnt.getTargetMetadata(m_targetType, m_targetName);

      instProps = mdata.getInstanceProperties();
    }
    catch (NoSuchTargetException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
    }
    catch (CommException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
    }

    // The idea here is to keep props that are part of both
    // instance properties and the tgtProps
    ArrayList<STRUCT> propStruct = new ArrayList<STRUCT>();

    if (instProps != null)
    {
      // prop is instance property from target type meta data
      for (InstanceProperty prop : instProps)
      {
        // check if tgtProps has this property
        TargetProperty tprop = tgtProps.findProperty(prop.getName());

        // Only properties declared in the type metadata and present on the instance are kept.
        // Credential properties are never included.
        if ((tprop != null) && (prop.isCredential()==false))
        {
          Object obj[] = { tprop.getName(), "INSTANCE", tprop.getValue() };

          try
          {
            // Each struct holds name, the literal "INSTANCE" and value. A property whose struct
            // fails is skipped and the rest are kept.
            propStruct.add(JDBCUtil.getStruct(conn, "MGMT_TARGET_PROPERTY", obj));
          }
          catch (SQLException e)
          {
            if (s_log.isDebugEnabled())
              s_log.debug("Error occured : " + e.getMessage());
          }
        }
      }
    }

    props = propStruct.toArray();

    return props;
  }

  /**
   * Method to return jobParams Array as STRUCT Object array
   * @return Object[] of struct objects
   */
  private Object[] getJobParamsAsStruct()
  {
    Object[] paramsNV = null;
    // Any failure returns null rather than a partial array.
    try
    {
      ArrayList<STRUCT> paramStruct = new ArrayList<STRUCT>();
      Set<String> keys = jobParams.keySet();
      for (String name : keys)
      {
        paramStruct.add(JDBCUtil.getStruct(conn, "MGMT_NAMEVALUE_OBJ", new Object[] { name, jobParams.get(name) }));
      }
      paramsNV = paramStruct.toArray();
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
    }

    return paramsNV;
  }

  /**
   * Common method to do discovery and return the discovered targets
   * 
   * @param addenvs
   * @return
   */
  protected ArrayList<TargetInstance> doTargetsDiscovery(EnvVariable[] addenvs)
  { 
    ArrayList<TargetInstance> targets = new ArrayList<TargetInstance>();

    // do discovery
    EMDClient clnt = EMDClient.createRemoteEMDClient(getEmdUrl());

    try
    {
      // check if discovery script with category does not exist then add it
      if (clnt.getDiscoveryScripts("EVENTBASEDIS").length == 0) // add the script
      {
        clnt.addNewDiscoveryScript("EVENTBASEDIS", "eventBasedDiscovery.pl", false);
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
      
      return targets;
    }

    DiscoveryCategory dCat = new DiscoveryCategory("EVENTBASEDIS");
    
    // CRS_HOME, TARGET_TYPE and NODE_NAME are always passed. The caller's variables, if any, are
    // added after them.
    EnvVariable env = new EnvVariable("CRS_HOME", this.m_crsHome);
    dCat.addEnvVariable(env);
    env = new EnvVariable("TARGET_TYPE", this.m_targetType);
    dCat.addEnvVariable(env);
    env = new EnvVariable("NODE_NAME", this.m_nodeName);
    dCat.addEnvVariable(env);

    if (addenvs != null)
    {
      for (EnvVariable ev : addenvs)
      {
        if( s_log.isDebugEnabled())
          s_log.debug("Add env variable : " + ev.getName() +" : " + ev.getValue());
        
        dCat.addEnvVariable(ev);
      }
    }
    
    Vector<DiscoveryCategory> cat = new Vector<DiscoveryCategory>();
    cat.addElement(dCat);
    Vector<DiscoveryWarning> errList = new Vector<DiscoveryWarning>();
    Vector<TargetInstance> tgtList = new Vector<TargetInstance>();

    try
    {
      // A discovery failure is only logged, and the warnings in errList are never read, so the
      // caller gets whatever targets were gathered.
      clnt.discoverTargetsNow(tgtList, errList, cat);
      
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
      
    }

    targets.addAll(tgtList);
    
    return targets;
  }

  /**
   * Common method to update config activity table
   * return SUCCESS on success
   * REPOS_PROC_FAIL on error
   * 
   * conn, nodeName, eventTime configType hostname clusterName job_id
   * targetName targetType currResult
   * 
   * @return
   */
  protected CommandResult updateConfigActivityTable()
  {
    return updateConfigActivityTable("");
  }

  /**
   * Common method to update config activity table
   * with the given source host
   * return SUCCESS on success
   * REPOS_PROC_FAIL on error
   * 
   * conn, nodeName, eventTime configType hostname clusterName job_id
   * targetName targetType currResult
   * 
   * @return
   */
  protected CommandResult updateConfigActivityTable(String sourceHost)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("Source host : " + sourceHost);
    
    boolean success = true;
    String configType = getConfigType();
    
    if (s_log.isDebugEnabled())
      s_log.debug("Config Type : " + configType);

    // A null source host is sent as an empty string.
    if (sourceHost == null)
      sourceHost = "";

    OracleCallableStatement stmt = null;

    try
    {
      int pos = 1;

      // There are ten bind positions, filled in order through pos; the order must match the
      // procedure's parameter list.
      stmt = (OracleCallableStatement)conn.prepareCall("begin " + "emd_rac.update_config_activities_table(?,?,?,?,?,?,?,?,?,?); " + "end;");

      if (s_log.isDebugEnabled())
        s_log.debug("job_id : " + job_id);
      
      if (s_log.isDebugEnabled())
        s_log.debug("Status Code: " + currResult.getStatus());

      stmt.setString(pos++, job_id);
      stmt.setString(pos++, m_targetName);
      stmt.setString(pos++, m_targetType);
      stmt.setInt(pos++, currResult.getStatus());
      stmt.setString(pos++, configType);
      stmt.setString(pos++, eventTime);
      stmt.setString(pos++, m_clusterName);
      stmt.setString(pos++, m_host);
      stmt.setString(pos++, sourceHost);
      
      // A successful event stores no name-value array. Any other result stores every job parameter
      // with the row.
      if( currResult == CommandResult.SUCCESS)
        stmt.setNull(pos++, Types.ARRAY, "MGMT_NAMEVALUE_ARRAY");
      else
        JDBCUtil.setArray(conn, stmt, pos++, "MGMT_NAMEVALUE_ARRAY", getJobParamsAsStruct());

      stmt.execute();
      // The commit is on the job's repository connection, so it also commits any uncommitted work
      // done earlier on that connection.
      conn.commit();
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
      
      success = false;
    }
    finally
    {
      // The statement is closed whether or not the call succeeded.
      JDBCUtil.close(stmt);
    }

    return success ? CommandResult.SUCCESS : CommandResult.REPOS_PROC_FAIL;
  }

  /**
   * Methods handling target updates to Agent
   * 
   *   
   */

  /**
   * Method to get the target instance from agent side
   * 
   * @return target instance on agent side, or null
   */
  protected TargetInstance getTargetFromAgent()
  {
    return getThisTargetFromAgent(getTargetName(), getTargetType());
  }

  /**
   * Method to get the target instance from agent side
   * 
   * @param name as name of target instance
   * @param type as type of target instance
   * @return target instance on agent side, or null
   */
  protected TargetInstance getThisTargetFromAgent(String name, String type)
  {
    return getThisTargetFromThisAgent(name, type, m_emdUrl);
  }

  /**
   * Method to get the target instance from agent side
   * 
   * @param name as name of target instance
   * @param type as type of target instance
   * @param emdUrl as emd Url of target instance
   * @return target instance on agent side, or null
   */
  protected TargetInstance getThisTargetFromThisAgent(String name, String type, String emdUrl)
  {
    TargetInstance inst = null;
    if (s_log.isDebugEnabled())
      s_log.debug("Target Name: " + name + " target type: " + type + " agent url: " + emdUrl);

    EMDClient clnt = EMDClient.createRemoteEMDClient(emdUrl);

    try
    {
      // Any failure, including an unknown target, yields null.
      inst = clnt.getTarget(type, name);
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
    }

    return inst;
  }

  /**
   * Method to save target instance to agent side
   * 
   * Default includes call of savetarget with startCollection set to true. if
   * other value of collection is required then use
   * saveTargetToAgent(false);
   * 
   * @return true if successfull
   */
  protected boolean saveTargetToAgent()
  {
    return saveThisTargetToAgent(m_targetInstance, true);
  }

  /**
   * Method to save target instance to agent side
   * 
   * @param startCollection
   *          boolean to start collection or not
   * @return true if successfull
   */
  protected boolean saveTargetToAgent(boolean startCollection)
  {
    return saveThisTargetToAgent(m_targetInstance, startCollection);
  }

  /**
   * Method to save target instance to agent side
   * 
   * Default includes call of savetarget with startCollection set to true. if
   * other value of collection is required then use saveThisTargetToAgent(inst,
   * false);
   * 
   * @param inst
   *          as target instance object
   * @return true if successfull
   */
  protected boolean saveThisTargetToAgent(TargetInstance inst)
  {
    return saveThisTargetToAgent(inst, true);
  }

  /**
   * Method to save target instance to agent side
   * 
   * @param inst
   *          as target instance object
   * @param startCollection
   *          boolean to start collection or not
   * @return true if successfull
   */
  protected boolean saveThisTargetToAgent(TargetInstance inst, boolean startCollection)
  {
    return saveThisTargetToThisAgent(inst, m_emdUrl, startCollection);
  }

  /**
   * Method to save target instance to an agent side as specified in parameter
   * 
   * Default includes call of savetarget with startCollection set to true. if
   * other value of collection is required then use
   * saveThisTargetToThisAgent(inst, emdUrl, false);
   * 
   * @param inst
   *          as target instance object
   * @param emdUrl
   *          as emd Url to save target at that agent
   * @return true if successfull
   */
  protected boolean saveThisTargetToThisAgent(TargetInstance inst, String emdUrl)
  {
    return saveThisTargetToThisAgent(inst, emdUrl, true);
  }

  /**
   * Method to save target instance to an agent side as specified in parameter
   * 
   * @param inst
   *          as target instance object
   * @param emdUrl
   *          as emd Url to save target at that agent
   * @param startCollection
   *          as boolean to start collection or not
   * @return true if successfull
   */
  protected boolean saveThisTargetToThisAgent(TargetInstance inst, String emdUrl, boolean startCollection)
  {
    boolean success = true;
    if (s_log.isDebugEnabled())
      s_log.debug("Target Name: " + inst.getName() + " target type: " + inst.getType() + " agent url: " + emdUrl + " collection: " + startCollection);

    EMDClient clnt = EMDClient.createRemoteEMDClient(emdUrl);

    try
    {
      // Any exception from the agent becomes false; the cause is only logged.
      clnt.saveTarget(inst, startCollection);
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());

      success = false;
    }

    return success;
  }

  /**
   * Method to delete target on agent side
   * 
   * @return true if successfull
   */
  protected boolean removeTargetFromAgent()
  {
    return removeThisTargetFromAgent(getTargetName(), getTargetType());
  }

  /**
   * Method to delete target on agent side
   * 
   * @param name
   * @param type
   * @return true if successfull
   */
  protected boolean removeThisTargetFromAgent(String name, String type)
  {
    return removeThisTargetFromThisAgent(name, type, m_emdUrl);
  }

  /**
   * Method to delete target at a specific agent side
   * 
   * @param name
   * @param type
   * @param emdUrl
   * @return true if successfull
   */
  protected boolean removeThisTargetFromThisAgent(String name, String type, String emdUrl)
  {
    boolean success = true;
    if (s_log.isDebugEnabled())
      s_log.debug("Target Name: " + name + " target type: " + type + " agent url: " + emdUrl);

    EMDClient clnt = EMDClient.createRemoteEMDClient(emdUrl);

    try
    {
      // Any exception from the agent becomes false; the cause is only logged.
      clnt.removeTarget(type, name);
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
      
      success = false;
    }

    return success;
  }

  protected TargetInstance getTargetInstance()
  {
    return m_targetInstance;
  }

  protected String getEmdUrl()
  {
    return m_emdUrl;
  }

  protected String getTargetName()
  {
    return m_targetName;
  }

  protected String getTargetType()
  {
    return m_targetType;
  }

  public Connection getRespositoryConn()
  {
    return conn;
  }

  /**
   * This method returns the event time as Time stamp
   * @return event time 
   */
  protected String getEventTimeAsTimeStamp()
  {
    Date date = null;

    // eventTime is expected as "yyyy-MM-dd HH:mm:ss" in the JVM default time zone. For example,
    // "1970-01-01 00:00:01" in UTC gives "1000".
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try
    {
      if (eventTime != null)
        date = format.parse(eventTime);
    }
    catch (ParseException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
    }

    // Text that cannot be parsed falls back to the current time instead of failing.
    if (date == null)
      date = new Date();

    // The value is returned as epoch milliseconds in decimal text, not as a formatted date.
    return String.valueOf(date.getTime());
  }

  /**
   * This method returns the host node name of target
   * 
   * @return host nodename value 
   */
  public String getHostNodeName()
  {
    return m_nodeName;
  }

  // This method returns the jobParams value if present or null
  public String getJobParamValue(String paramName)
  {
    // Returns null for an absent key. jobParams is set only in process.
    return jobParams.get(paramName);
  }

  /**
   * This method removes properties from instance which are specified as computed
   * in the target type metadata
   * 
   * @param inst
   *          as Target Instance
   * @param emdUrl
   *          as String
   *
   */
  protected void filterComputedProperties(TargetInstance inst, String emdUrl)
  {
    try
    {
      EMDClient emdClt = EMDClient.createRemoteEMDClient(emdUrl);
      // Metadata is fetched per target type. Computed properties are removed from the instance in
      // place.
      TargetMetadata md = emdClt.getTargetMetadata(inst.getType());
      TargetProperties tgtProps = inst.getProperties();
      Vector<InstanceProperty> typeInstprops = md.getInstanceProperties();

      if (typeInstprops == null)
        return;

      // typeInstProp is instance property from target type meta data
      for (InstanceProperty instProp : typeInstprops)
      {
        // check if tgtProps has this property
        TargetProperty tgtProp = tgtProps.findProperty(instProp.getName());

        if ((tgtProp != null) && instProp.isComputed())
        {
          // remove property from this ordered set
          tgtProps.removeProperty(tgtProp);
        }
      }
    }
    catch (Exception e)
    {
      // A failure here leaves the instance partly filtered and is only logged.
      if (s_log.isDebugEnabled())
        s_log.debug("Error occured : " + e.getMessage());
    }
  }//~ End of Method
  
  protected static final Category s_log = Category.getInstance("em.rac.gpnp");
}
