/*
 * Turns a list of event attribute maps into rows for the reconfiguration activities table, ordered
 * newest first. The public constructor builds a container: it creates one row per map through the
 * private constructor and sorts the rows. Each row reads keys such as eventTime, target, type,
 * action, status and hostName from its map. It localizes labels through the request's locale and
 * message bundle. The container's own map, request and bundle stay null, so only getActivitiesList
 * and the cluster flags can be used on it.
 */
package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.ReconfigActivitiesController;
import oracle.sysman.db.rac.RelocateTargetUtil;
import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.job.dtd.SchedulableEntity;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;

public class EventBasedActivityDS
{
  public static final String EVENT_ACTIVITY_TABLE_NAME = "EvtActivities";
  private static final String CONFIG_PREFIX = "RCONFIG_ACT";
  private String actTarget; 
  private String actTargetType;
  private HashMap<String, String> valMap;
  private ArrayList<EventBasedActivityDS> allActlist;
  private String returnUrl;
  private HttpServletRequest req;
  private Locale locale;
  private ResourceBundle rbd;
  private boolean isClusterWise; 
  
  /**
   * Compares the second row's time to the first, which reverses the natural order so that the
   * latest event sorts first.
   */
  static final Comparator<EventBasedActivityDS> ACTIVITY_ORDER = new Comparator<EventBasedActivityDS>()
  {
    public int compare( EventBasedActivityDS act1, EventBasedActivityDS act2)
    {
      return (act2.getTime().compareTo(act1.getTime()));
    }
  };  
 
  /**
   * Rows never set isClusterWise, so on a row getIsClusterWise is false and getIsDatabaseWise is
   * true.
   */
  private EventBasedActivityDS(String actTarget, String actTargetType, HashMap<String, String> valMap, HttpServletRequest req)
  {
    this.actTarget = actTarget;
    this.actTargetType = actTargetType;
    this.valMap = valMap;
    this.req = req;
    this.locale = NLSUtil.getClientLocale(req);
    this.rbd = NLSUtil.getBundle(RacCommonMsg.class.getName(),req);
  }
  
  /**
   * An empty input gives an empty list; a null input throws at size().
   */
  public EventBasedActivityDS(String actTarget, String actTargetType, ArrayList<HashMap<String, String>> activitiesMap, HttpServletRequest req)
  {
    
    // Only the exact type "cluster" counts; any other value, including null, is treated as
    // database-wise.
    this.isClusterWise = "cluster".equals(actTargetType);
    this.allActlist =  new ArrayList<EventBasedActivityDS>(activitiesMap.size());
    for(HashMap<String, String> map : activitiesMap)
    {
      allActlist.add(new EventBasedActivityDS(actTarget,actTargetType,map, req));
    }
    // getTime is not cached, so eventTime is parsed again on every comparison.
    Collections.sort(allActlist, ACTIVITY_ORDER);
  }
  
  public ArrayList<EventBasedActivityDS> getActivitiesList()
  {
    return allActlist;
  }
  
  public String getTimeStr()
  {
      return NLSUtil.getFormattedDate(locale, getTime());
  }
  
  public Date getTime()
  {
    return RelocateTargetUtil.getTimeStringAsDate( valMap.get("eventTime"));
  }
  
  public String getTarget()
  {
    String target = valMap.get("target");
    // A null or empty target falls back to the NOT_AVALIABLE message.
    if(target == null || "".equals(target))
    {
      target =rbd.getString("NOT_AVALIABLE");
    }
    return target;
  }
  
  public String getType()
  {
    return valMap.get("type");
  }
  
  public String getInstanceName()
  {
    return valMap.get("SID");
  }
  
  public String getLocaleTargetTypeStr()
  {
    return TargetMetricUtil.getLocalizedTargetTypeLabel(req, getType());
  }
 
  public String getConfigType()
  {
    return valMap.get("action"); 
  }
  
  /**
   * Example: action relocate with type rac_database gives RCONFIG_ACT_RELOCATE_RAC_DATABASE. A key
   * missing from the bundle makes getString throw MissingResourceException.
   */
  public String getConfigMsg()
  {
    StringBuilder msgId = new StringBuilder(CONFIG_PREFIX);
    msgId.append("_");
    msgId.append(getConfigType());
    msgId.append("_");
    msgId.append(getType());
    return rbd.getString(msgId.toString().toUpperCase());
  }
  
  public String getDestHost()
  {
    return valMap.get("hostName");
  }
  
  /**
   * Only relocate activities carry a source host.
   */
  public String getSourceHost()
  {
    String srcHost = null;
    if("relocate".equals(getConfigType()))
    {
      srcHost = valMap.get("srcHost");
    }
    else
    {
      srcHost = rbd.getString("NOT_AVALIABLE");
    }
    return srcHost;
  }
  
  
  public String getStatus()
  {
    String statusMsg = null;
    
    String val = valMap.get("status");
    // The status must be an integer string. A null or non-numeric value makes Integer.parseInt
    // throw NumberFormatException.
    String msgId = CRSEventUtils.getStatusMsgID(Integer.parseInt(val));
    
    // Codes that CRSEventUtils does not map fall back to the generic job status text.
    if (null == msgId)
    {
        statusMsg = SchedulableEntity.getNLSStatus(req, Integer.parseInt(val));
    }
    else
    {
        statusMsg = rbd.getString(msgId);
    }
    
    return statusMsg;       
  }
  
  public String getName()
  {
    return valMap.get("SID");
  }
  
  public String getJobId()
  {
    return valMap.get("jobId");
  }
  
  public String getTargetUrl()
  {
    String url = null;
    // Add activities marked active get no link. All others link to the target and type stored in
    // the row's map, not to actTarget.
    if((valMap.get("active")) != null && "add".equals(getConfigType()))
    {
      return url; 
    }
    String targetName = valMap.get("target");
    String targetType = valMap.get("type");
    ServletContext contex = req.getSession().getServletContext();
    url = TargetUtil.getTargetDest(contex, req, null, targetName, targetType, null);
    return url;
  }
  
  public String getStatusUrl()
  {
    // only host configuration activities link to the config host page
    String url = null;
    
    if("config".equals(this.getConfigType()) && "host".equals(this.getType()))
    {
      HashMap<String, String> addParams = new HashMap<String, String>();
      addParams.put("event", "refresh");
      
      Hashtable<String, String> parms = new Hashtable<String, String>();
      parms.put("target", this.actTarget);
      parms.put("type", this.actTargetType);
      parms.put("event","nodeSelected");
      parms.put("nodeName", this.getDestHost());
      // The return URL carries event=refresh, so leaving the config host page sends the user back
      // to a refreshed activities home.
      parms.put("returnUrl", ReconfigActivitiesController.getHomeURL(this.actTarget, this.actTargetType, null ,addParams));
      url = URLUtil.getURL(RacConstants.CONSOLE_SERVELET_PATH+"/rac/configHost",parms);
    }  
    return url;
  }
  
  
  public String getReturnUrl()
  {
    return returnUrl;
  }
  
  public void setReturnUrl(String returnUrl)
  {
    this.returnUrl = returnUrl;
  }
  
  public Boolean getIsClusterWise()
  {
    return this.isClusterWise;
  }
 
  public Boolean getIsDatabaseWise()
  {
    return !this.isClusterWise;
  }
}
