/*
 * Holds one scheduler job log entry as plain string fields filled by setters, plus a resource
 * bundle used to build display text. Besides the accessors, it derives a localized header from the
 * log ID, builds links to a job page from the owner and job name, and decides whether the entry's
 * extra info is worth showing.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.util.jdk.URLUtil;

/**This class is bean for job history.**/
public class JobHist
{
    
    /**
     * Every string field starts as the empty string, so getters return "" rather than null until a
     * setter stores null.
     */
    String m_logID = "";
    String m_owner = "";
    String m_name = "";
    String m_logDate = "";
    String m_operation = "";
    String m_status = "";
    String m_userName = "";
    String m_logInfo = "";
    String m_errorNo = "";
    String m_reqStartDate = "";
    String m_actualStartDate = "";
    String m_runDuration = "";
    String m_instID = "";
    String m_sessionID = "";
    String m_slavePID = "";
    String m_cpuUsed = "";
    String m_details = "";
    private boolean m_showDetails = false;
  private ResourceBundle  m_bundle = null;
  
  /**
   * The bundle is kept only for getViewHeader, which dereferences it, so a null bundle makes that
   * call throw NullPointerException.
   */
  public JobHist(ResourceBundle bundle)
  {
    m_bundle      = bundle;
  }
  

    
    public void setLogID(String val)
    {
        m_logID = val;
    }
      
    public String getLogID()
    {
        return m_logID;
    }
    
  
    public void setOwner(String val)
    {
      m_owner = val;
     }
      
    public String getOwner()
    {
      return m_owner;
    }
    
    public void setName(String val)
    {
      m_name = val;
    }
      
    public String getName()
    {
        return m_name;
    }


    public void setLogDate(String val)
    {
        m_logDate = val;
    }
     
    public String getLogDate()
    {
        return m_logDate;
    }
  

    public void setOperation(String val)
    {
        m_operation = val;
    }
      
    public String getOperation()
    {
        return m_operation;
    }


    public void setStatus(String val)
    {
        m_status = val;
    }
    
   public String getStatus()
   {
      return m_status;
   }
   
   public void setUserName(String val)
    {
        m_userName = val;
    }
    
    public String getUserName()
    {
        return m_userName;
    }


    public void setLogInfo(String val)
    {
        m_logInfo = val;
    }
    
   public String getLogInfo()
   {
      return m_logInfo;
   }

    public void setErrorNo(String val)
    {
        m_errorNo = val;
    }
    
   public String getErrorNo()
   {
      return m_errorNo;
   }
   
   public void setReqStartDate(String val)
    {
        m_reqStartDate = val;
    }
    
   public String getReqStartDate()
   {
      return m_reqStartDate;
   }
   
      
   public void setActualStartDate(String val)
    {
        m_actualStartDate = val;
    }
    
   public String getActualStartDate()
   {
      return m_actualStartDate;
   }

   public void setRunDuration(String val)
    {
        m_runDuration = val;
    }
    
   public String getRunDuration()
   {
      return m_runDuration;
   }

   public void setInstID(String val)
    {
        m_instID = val;
    }
    
   public String getInstID()
   {
      return m_instID;
   }
  
   public void setSessionID(String val)
    {
        m_sessionID = val;
    }
    
   public String getSessionID()
   {
      return m_sessionID;
   }

   /**
    * The process ID is stored in m_slavePID, and getProcessID reads the same field.
    */
   public void setProcessID(String val)
    {
        m_slavePID = val;
    }
    
   public String getProcessID()
   {
      return m_slavePID;
   }

   public void setCpuUsed(String val)
    {
        m_cpuUsed = val;
    }
    
   public String getCpuUsed()
   {
      return m_cpuUsed;
   }


   public void setDetails(String val)
   {
      m_details = val;
   }

   public String getDetails()
   {
      return m_details;
   }

   public void setShowDetails(boolean val)
   {
      m_showDetails = val;
   }

   public boolean getShowDetails()
   {
      return m_showDetails;
   }

   public String getViewHeader()
   {
      // Joins the bundle's OP_DETAIL text and the log ID with a colon, so log ID "1234" yields
      // that text followed by ":1234"; a missing key makes getString throw
      // MissingResourceException.
      return m_bundle.getString("OP_DETAIL") + ":" + m_logID;
   }

   public String getDest()
   {
     // Builds a parameter map of event "view" plus the owner as sname and the job name as oname,
     // and hands it to URLUtil.getURL for the "job" target.
     HashMap props = new HashMap(3);
     props.put("event","view");
     props.put("sname",getOwner());
     props.put("oname",getName());
     return URLUtil.getURL("job",props,null,true);
   }

   public String getDestFromRun(String fromPage)
   {
     // Same as getDest except the event is "viewRun" and the caller's fromPage is added as a
     // fourth parameter.
     HashMap props = new HashMap(4);
     props.put("event","viewRun");
     props.put("sname",getOwner());
     props.put("oname",getName());
     props.put("fromPage",fromPage);
     return URLUtil.getURL("job",props,null,true);
   }

   public boolean getShowLogInfo()
   {
     // Returns false for null, empty or whitespace-only info, e.g. "   " trims to length 0, and
     // true for anything else.
     if(m_logInfo == null || m_logInfo.trim().length() == 0)
       return false;
     else
       return true;
   }

}
