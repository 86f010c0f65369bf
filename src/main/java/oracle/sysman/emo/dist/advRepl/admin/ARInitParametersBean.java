/*
 * Holds the names and values of two init parameters, global_names and job_queue_processes, and
 * builds links to the page that edits them. populate hands the connection and this bean to
 * ARAdminSQLCommandUtil, which fills the fields through the setters. Each link getter embeds a
 * back link built by getARInitParametersURL, so target, type and contextPath should be set before
 * any URL is requested. A null target or type is left out of the query string rather than sent
 * empty.
 */
package oracle.sysman.emo.dist.advRepl.admin;

import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class ARInitParametersBean
{
  private static final Category s_log = Category.getInstance("emo.advRepl");

  private PageInfo pageInfo = null;

  /**
   * Name and value of global_names; both stay null until populate fills them.
   */
  private String  globalNamesName = null;
  private String  globalNamesValue = null;


  /**
   * Same name/value pair for job_queue_processes.
   */
  private String  jobQueueProcessesName = null;
  private String  jobQueueProcessesValue = null;

  private String type = null;
  private String target = null;
  /**
   * Prefix for every URL built here; if it is still null, string concatenation writes the text
   * "null" at the start of the path.
   */
  private String contextPath = null;

  public ARInitParametersBean (String target, String type) {
    setTarget(target);
    setType(type);
  }

  public String getTarget() {
    return target;
  }

  public void setTarget(String a_target) {
    target = a_target;
  }
  public String getType() {
    return type;
  }

  public void setType(String a_type) {
    type = a_type;
  }

  public void populate (EMConnection emConnection) throws SQLException
  {
    ARAdminSQLCommandUtil sqlCommandUtil = ARAdminSQLCommandUtil.getInstance();
    sqlCommandUtil.populateInitParams(emConnection,this);
  }

  public String getJobQueueProcessesName()
  {
      return jobQueueProcessesName;
  }

  public void setJobQueueProcessesName(String a_jobQueueProcessesName)
  {
      jobQueueProcessesName = a_jobQueueProcessesName;
  }


  public  String getJobQueueProcessesValue()
  {
      return jobQueueProcessesValue;
  }

  public void setJobQueueProcessesValue(String a_jobQueueProcessesValue)
  {
      jobQueueProcessesValue = a_jobQueueProcessesValue;
  }

  public String getGlobalNamesName()
  {
      return globalNamesName;
  }

  public void setGlobalNamesName(String a_globalNamesName)
  {
      globalNamesName = a_globalNamesName;
  }

  public  String getGlobalNamesValue()
  {
     return globalNamesValue;
  }

  public void setGlobalNamesValue(String a_globalNamesValue)
  {
     globalNamesValue = a_globalNamesValue;
  }

 public void setContextPath(String a_contextPath) {
      contextPath = a_contextPath;
 }

 public String getContextPath() {
    return contextPath;
 }


  /**
   * The two link getters differ only in initParamName and log text. Both send event findParameter
   * to the init-parameters page, and backURL carries the complete admin-page URL, which is encoded
   * again as a parameter of this one.
   */
  public String getJobQueueProcessURL()
  {
      HashMap props = new HashMap();
      props.put ("initParamName","job_queue_processes");
      props.put ("backURL",getARInitParametersURL());
      String target = this.getTarget();
      if (target != null) {
        props.put ("target",target);
      }
      String type = this.getType();
      if (type != null) {
        props.put ("type",type);
      }
      props.put ("event","findParameter");
      String url = URLUtil.getURL(this.getContextPath()+"/console/database/instance/initParameters",props);

      if (s_log.isDebugEnabled())
      {
          s_log.debug("%%%+++++++ ARInitParametersBean:getJobQueueProcessURL() " + url );
      }
      return url;
  }

  public String getGlobalNamesURL()
  {
      HashMap props = new HashMap();
      props.put ("initParamName","global_names");
      props.put ("backURL",getARInitParametersURL());
      String target = this.getTarget();
      if (target != null) {
        props.put ("target",target);
      }
      String type = this.getType();
      if (type != null) {
        props.put ("type",type);
      }
      props.put ("event","findParameter");
     String url = URLUtil.getURL(this.getContextPath()+"/console/database/instance/initParameters",props);

      if (s_log.isDebugEnabled())
      {
          s_log.debug("%%%%%%%+++++++ ARInitParametersBean:getGlobalNamesURL() " + url );
      }
      return url;
  }

  /**
   * Builds the admin-page URL with event redisplayInitParams and the same optional target and type
   * that the outer links use.
   */
  private String getARInitParametersURL()
  {
     HashMap props = new HashMap();

     props.put("event","redisplayInitParams");
     String target = this.getTarget();
     if (target != null) {
        props.put ("target",target);
     }
     String type = this.getType();
     if (type != null) {
        props.put ("type",type);
     }
     String url = URLUtil.getURL(this.getContextPath()+"/console/database/dist/advRepl/advReplicationAdmin",props);

     if (s_log.isDebugEnabled())
     {
         s_log.debug("ARInitParametersBean:getARInitParametersURL() " + url );
     }

    return url;
  }

}
