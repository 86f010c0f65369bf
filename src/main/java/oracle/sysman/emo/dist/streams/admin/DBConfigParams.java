/*
 * Holds the names and values of six instance initialization parameters. For each one it builds a
 * link to the instance init-parameter page, with a back link to the streams administration page.
 * populate hands the stored connection and this object to AdministrationSQLUtil, which fills the
 * fields in place. The URL methods need setPageInfo to have been called first, because each reads
 * the context path and the target and type parameters from the page's servlet request. Those two
 * parameters are copied into both the link and its back link.
 */
package oracle.sysman.emo.dist.streams.admin;

import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class DBConfigParams
{
  private final static Category s_log = Category.getInstance("emo.streams");
  /**
   * Set by the constructor and handed to the SQL helper by populate, which creates its statement
   * from it.
   */
  private EMConnection emConnection = null;
  /**
   * Must be set through setPageInfo before any URL method runs; each of them takes the servlet
   * request from it.
   */
  private PageInfo pageInfo = null;
  private String aqTmProcessesName = null;
  private String jobQueueProcessesName = null;
  private String aqTmProcessesValue = null;
  private String jobQueueProcessesValue = null;
  private String undoRetentionName = null;
  private String undoRetentionValue = null;
  private String streamsPoolSizeName = null;
  private String streamsPoolSizeValue = null;
  private String sgaTargetName = null;
  private String sgaTargetValue = null;
  private String parallelMaxServersName = null;
  private String parallelMaxServersValue = null;
  /**
   * Starts true. populateConfigParams sets it to false when at least one row is read from a
   * database at version 11.1 or higher.
   */
  private boolean parallelMaxServersUsed = true;

  public DBConfigParams(EMConnection emConnection)
  {
    if (s_log.isDebugEnabled())
      s_log.debug(" DBConfigParams:DBConfigParams() IN");
    // Only stores the connection; no query runs until populate is called.
    setEmConnection(emConnection);
    if (s_log.isDebugEnabled())
      s_log.debug(" DBConfigParams:DBConfigParams() OUT");
  }


  /**
   * Delegates to the shared AdministrationSQLUtil. A SQLException from the query reaches the
   * caller after the helper has closed its statement and result set.
   */
  public void populate() throws SQLException
  {
    AdministrationSQLUtil sqlUtil = AdministrationSQLUtil.getInstance();
    sqlUtil.populateConfigParams(getEmConnection(), this);
  }

  public EMConnection getEmConnection()
  {
    return emConnection;
  }
  public void setEmConnection(EMConnection emConnection)
  {
    this.emConnection = emConnection;
  }

  /**
   * Builds a link to the init-parameter page with initParamName set to undo_retention, event set
   * to findParameter, and backURL pointing at the administration page. target and type are copied
   * from the current request. The other five URL methods differ only in initParamName and their
   * log text.
   */
  public String getUndoRetentionURL()
  {
    PageInfo pageInfo = getPageInfo();
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();

    props.put("initParamName", "undo_retention");
    props.put("backURL", getAdministrationURL());
    // A target or type absent from the request is left out of the map rather than put in as null.
    String target = request.getParameter("target");
    if (target != null)
    {
      props.put("target", target);
    }
    String type = request.getParameter("type");
    if (type != null)
    {
      props.put("type", type);
    }
    props.put("event", "findParameter");    
    // URLUtil joins the context path, the fixed page path and the map entries into one URL string.
    String url = URLUtil.getURL(request.getContextPath()
        + "/console/database/instance/initParameters", props);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("DBConfigParams:getUndoRetentionURL() " + url);
    }
    return url;
  }


  /**
   * Same link as getUndoRetentionURL, with initParamName set to streams_pool_size.
   */
  public String getStreamsPoolSizeURL()
  {
    PageInfo pageInfo = getPageInfo();
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();

    props.put("initParamName", "streams_pool_size");
    props.put("backURL", getAdministrationURL());
    String target = request.getParameter("target");
    if (target != null)
    {
      props.put("target", target);
    }
    String type = request.getParameter("type");
    if (type != null)
    {
      props.put("type", type);
    }
    props.put("event", "findParameter");    
    String url = URLUtil.getURL(request.getContextPath()
        + "/console/database/instance/initParameters", props);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("DBConfigParams:getStreamsPoolSizeURL() " + url);
    }
    return url;
  }

  /**
   * Same link as getUndoRetentionURL, with initParamName set to sga_target.
   */
  public String getSgaTargetURL()
  {
    PageInfo pageInfo = getPageInfo();
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();

    props.put("initParamName", "sga_target");
    props.put("backURL", getAdministrationURL());
    String target = request.getParameter("target");
    if (target != null)
    {
      props.put("target", target);
    }
    String type = request.getParameter("type");
    if (type != null)
    {
      props.put("type", type);
    }
    props.put("event", "findParameter");   
    String url = URLUtil.getURL(request.getContextPath()
        + "/console/database/instance/initParameters", props);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("DBConfigParams:getSgaTargetURL() " + url);
    }
    return url;
  }	
  
  /**
   * Same link as getUndoRetentionURL, with initParamName set to parallel_max_servers.
   */
  public String getParallelMaxServersURL()
  {
    PageInfo pageInfo = getPageInfo();
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();

    props.put("initParamName", "parallel_max_servers");
    props.put("backURL", getAdministrationURL());
    String target = request.getParameter("target");
    if (target != null)
    {
      props.put("target", target);
    }
    String type = request.getParameter("type");
    if (type != null)
    {
      props.put("type", type);
    }
    props.put("event", "findParameter");        
    String url = URLUtil.getURL(request.getContextPath()
        + "/console/database/instance/initParameters", props);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("DBConfigParams:getParallelMaxServersURL() " + url);
    }
    return url;
  }

  /**
   * Same link as getUndoRetentionURL, with initParamName set to aq_tm_processes.
   */
  public String getAqtmProcessURL()
  {
    PageInfo pageInfo = getPageInfo();
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();

    props.put("initParamName", "aq_tm_processes");
    props.put("backURL", getAdministrationURL());
    String target = request.getParameter("target");
    if (target != null)
    {
      props.put("target", target);
    }
    String type = request.getParameter("type");
    if (type != null)
    {
      props.put("type", type);
    }
    props.put("event", "findParameter");
    String url = URLUtil.getURL(request.getContextPath()
        + "/console/database/instance/initParameters", props);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("DBConfigParams:getAqtmProcessURL() " + url);
    }
    return url;
  }

  /**
   * Same link as getUndoRetentionURL, with initParamName set to job_queue_processes.
   */
  public String getJobQueueProcessURL()
  {
    PageInfo pageInfo = getPageInfo();
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();

    props.put("initParamName", "job_queue_processes");
    props.put("backURL", getAdministrationURL());
    String target = request.getParameter("target");
    if (target != null)
    {
      props.put("target", target);
    }
    String type = request.getParameter("type");
    if (type != null)
    {
      props.put("type", type);
    }
    props.put("event", "findParameter");    
    String url = URLUtil.getURL(request.getContextPath()
        + "/console/database/instance/initParameters", props);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("DBConfigParams:getJobQueueProcessURL() " + url);
    }
    return url;
  }

  public String getParallelMaxServersName() {
    return parallelMaxServersName;
  }


/**
 * The name setters receive the name read from column 1 of the query row, so after populate each
 * name equals its parameter name, or stays null if that row was absent.
 */
public void setParallelMaxServersName(String parallelMaxServersName) {
    this.parallelMaxServersName = parallelMaxServersName;
  }


public String getParallelMaxServersValue() {
    return parallelMaxServersValue;
  }


public void setParallelMaxServersValue(String parallelMaxServersValue) {
    this.parallelMaxServersValue = parallelMaxServersValue;
  }

  
/**
 * Returns false only after populate has read at least one row from a version 11.1 or later
 * database; otherwise it returns true.
 */
public boolean getParallelMaxServersUsed() {
    return parallelMaxServersUsed;
  }


public void setParallelMaxServersUsed(boolean parallelMaxServersUsed) {
  this.parallelMaxServersUsed = parallelMaxServersUsed;
}


  public String getSgaTargetName()
  {
  	return sgaTargetName;
  }


  public void setSgaTargetName(String sgaTargetName)
  {
    this.sgaTargetName = sgaTargetName;
  }


  public String getSgaTargetValue()
  {
    return sgaTargetValue;
  }


  public void setSgaTargetValue(String sgaTargetValue)
  {
    this.sgaTargetValue = sgaTargetValue;
  }


  public String getStreamsPoolSizeName()
  {
    return streamsPoolSizeName;
  }

  public void setStreamsPoolSizeName(String streamsPoolSizeName)
  {
    this.streamsPoolSizeName = streamsPoolSizeName;
  }

  public String getStreamsPoolSizeValue()
  {
    return streamsPoolSizeValue;
  }

  public void setStreamsPoolSizeValue(String streamsPoolSizeValue)
  {
    this.streamsPoolSizeValue = streamsPoolSizeValue;
  }

  public String getUndoRetentionName()
  {
    return undoRetentionName;
  }

  public void setUndoRetentionName(String undoRetentionName)
  {
    this.undoRetentionName = undoRetentionName;
  }

  public String getUndoRetentionValue()
  {
    return undoRetentionValue;
  }

  public void setUndoRetentionValue(String undoRetentionValue)
  {
    this.undoRetentionValue = undoRetentionValue;
  }

  public String getAqTmProcessesValue()
  {
    return aqTmProcessesValue;
  }

  public void setAqTmProcessesValue(String aqTmProcessesValue)
  {
    this.aqTmProcessesValue = aqTmProcessesValue;
  }

  public String getJobQueueProcessesValue()
  {
    return jobQueueProcessesValue;
  }

  public void setJobQueueProcessesValue(String jobQueueProcessesValue)
  {
    this.jobQueueProcessesValue = jobQueueProcessesValue;
  }

  public String getAqTmProcessesName()
  {
    return aqTmProcessesName;
  }

  public void setAqTmProcessesName(String aqTmProcessesName)
  {
    this.aqTmProcessesName = aqTmProcessesName;
  }

  public String getJobQueueProcessesName()
  {
    return jobQueueProcessesName;
  }

  public void setJobQueueProcessesName(String jobQueueProcessesName)
  {
    this.jobQueueProcessesName = jobQueueProcessesName;
  }

  public PageInfo getPageInfo()
  {
    return pageInfo;
  }

  /**
   * Required before any URL method, since each reads its servlet request through getPageInfo.
   */
  public void setPageInfo(PageInfo pageInfo)
  {
    this.pageInfo = pageInfo;
  }

  /**
   * Builds the back link to the streams administration page with event set to redisplay, carrying
   * the request's target and type when present. Every URL method embeds this string as its backURL
   * entry.
   */
  private String getAdministrationURL()
  {
    PageInfo pageInfo = getPageInfo();
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", "redisplay");
    String target = request.getParameter("target");
    if (target != null)
    {
      props.put("target", target);
    }
    String type = request.getParameter("type");
    if (type != null)
    {
      props.put("type", type);
    }
    String url = URLUtil.getURL(request.getContextPath()
        + "/console/database/dist/streams/administration", props);
    if (s_log.isDebugEnabled())
    {
      s_log.debug("DBConfigParams:getAdministrationURL() " + url);
    }
    return url;
  }


}
