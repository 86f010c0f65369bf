/*
 * Keeps the state of job and report pages across requests: the selection, display text, filter and
 * ids of the current job, plus cached data sources for jobs and reports. Job data sources are
 * cached per job type in three slots, and which slot exists decides where the current job item is
 * stored and read. The report data source is built from the rows set beforehand, so setRows must
 * come before the first getReportDataSource call.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.JobItem;
import oracle.sysman.emo.ob.OSBJobObject;
import oracle.sysman.emo.ob.ReportItem;

public class JobBean 
{
  private OSBJobObject        m_jobObject = null;
  private JobDS               m_jobDataSource = null;
  private JobDS               m_brjobDataSource = null;
  private JobDS               m_dbjobDataSource = null;
  private ReportItem          m_report_item = null; 
  private ReportDS            m_reportDataSource = null;
  private String              m_level = null;
  private String              m_selected = null;  
  private int                 m_selectedJob = 0;
  private String              m_text = null;
  private String              m_heading = null;
  private String              m_job_name = null;
  private String              m_comment = null; 
  private JobItem             m_db_job_item = null;
  private JobItem             m_br_job_item = null;
  private JobItem             m_job_item = null;
  private ResourceBundle      m_obBundle = null;
  private ArrayList           m_drives = null;
  /**
   * Defaults the filter to "month" until setFilter is called.
   */
  private String              m_filter = "month";
  private ArrayList           m_rows = null;
  private String              m_execId = null;
  private String              m_jobId  = null;
  private String              m_stepId = null; 
  private String              m_returnUrl = null;

  public JobBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle; 
  }  
      
  public void setSelected(String selected)
  {
    m_selected = selected;
  }
      
  public String getSelected()
  {
    return m_selected;
  }
 
  public void setSelectedJob(int selected)
  {
    m_selectedJob = selected;
  }
      
  public int getSelectedJob()
  {
    return m_selectedJob;
  }

  public void setText(String text)
  {
    m_text = text;
  }  
      
  public void setHeading(String heading)
  {
    m_heading = heading;
  }    

  public String getHeading()
  {
    return m_heading;
  }
  
  public String getText()
  {
    return m_text;
  }
  
  public String getJob()
  {
    return m_job_name;
  }  

  public void setJob(String job)
  {
    m_job_name = job;
  }  

  public void setComment(String comment)
  {
    m_comment = comment;
  }  
      
  public String getComment()
  {
    return m_comment;
  }  
      
  /**
   * Type 0 and type 1 each have their own cached data source, and every other value shares a
   * third; each one is created on the first call for its type and reused afterwards, so the
   * request only matters on that first call.
   */
  public JobDS getJobDataSource(HttpServletRequest request, int jobtype)
  {
    if (jobtype == 0)
    { 
      if (m_jobDataSource == null)
      {
        m_jobDataSource = new JobDS(m_jobObject, m_obBundle, request, jobtype);
      }   
    
      return m_jobDataSource;
    }
    else if (jobtype == 1)
    {  
      if (m_brjobDataSource == null)
      {
        m_brjobDataSource = new JobDS(m_jobObject, m_obBundle, request, jobtype);
      }   
     
      return m_brjobDataSource;
    }
    else
    {
      if (m_dbjobDataSource == null)
      {   
        m_dbjobDataSource = new JobDS(m_jobObject, m_obBundle, request, jobtype);
      }

      return m_dbjobDataSource;
    }
    
  }      
      
  public void setJobDataSource(JobDS jobDataSource, int jobtype)
  {
    if (jobtype == 0)
    {  
      m_jobDataSource = jobDataSource;
    }
    else if (jobtype == 1)
    {
      m_brjobDataSource = jobDataSource;
    }
    else
    {
      m_dbjobDataSource = jobDataSource;
    }
  }  

  /**
   * Picks the item slot by which data sources exist, checking type 1 first, then the shared slot
   * for other types, then the type 0 item; setJobItem uses the same order, so a stored item is
   * read back from the same slot.
   */
  public JobItem getJobItem()
  {
    if (m_brjobDataSource != null)
    {
      return m_br_job_item;
    }
    else if (m_dbjobDataSource != null)
    {
      return m_db_job_item;
    }
    else
    {
      return m_job_item;
    }
  }      
      
  public void setJobItem(JobItem job_item)
  {
    // The type 0 item is always updated as well, so it holds the last item set whatever slot is
    // chosen.
    m_job_item = job_item;
    
    if (m_brjobDataSource != null)
    {
      m_br_job_item = job_item;
    }
    else if (m_dbjobDataSource != null)
    {
      m_db_job_item = job_item;
    }
    else
    {
      m_job_item = job_item;
    }
  }  

  public String getLevel()
  {
    return m_level;
  }

  public void setLevel(String level)
  {
    m_level = level;
  }

  /**
   * Returns a fresh Vector copy, so callers cannot change the stored list through it; a null list
   * gives an empty Vector and any non-String element throws ClassCastException.
   */
  public Vector getDrives()
  {
    Vector vdrives = new Vector();
    
    for (int i = 0; (m_drives != null) && (i < m_drives.size()); i++)
    {
      vdrives.add((String)m_drives.get(i));
    }

    return vdrives;
  }

  public void setDrives(ArrayList drives)
  {
    m_drives = drives;
  }

  public void setReportItem(ReportItem report_item)
  {
    m_report_item = report_item;
  }      

  public ReportItem getReportItem()
  {
    return m_report_item;
  }  

  public void setExecId(String execId)
  {
    m_execId = execId;
  } 
  
  public String getExecId()
  {
    return m_execId;
  }  
		
  public void setJobId(String jobId)
  {
    m_jobId = jobId;
  }  

  public String getJobId()
  {
    return m_jobId;
  }    
  
  public void setStepId(String stepId)
  {
    m_stepId = stepId;  
  }

  public String getStepId()
  {
    return m_stepId;
  }  

  public void setReturnUrl(String returnUrl)
  {
    m_returnUrl = returnUrl;
  }
      
  public String getReturnUrl()
  {
    return m_returnUrl;
  }  
      
  public void setFilter(String filter)
  {
    m_filter = filter;
  }    

  public String getFilter()
  {
    return m_filter;
  }  
  
  public void setReportDataSource(ReportDS reportDataSource)
  {
    m_reportDataSource = reportDataSource;
  }
      
  /**
   * Built once from the rows present at the first call; rows set later are ignored unless a new
   * data source is supplied through setReportDataSource.
   */
  public ReportDS getReportDataSource(HttpServletRequest request)
  {
    if (m_reportDataSource == null)
    {
      m_reportDataSource = new ReportDS(m_rows, "location", m_obBundle, request); 
    }

    return m_reportDataSource;
  } 

  public void setRows(ArrayList rows)
  {
    m_rows = rows;
  }  
}
