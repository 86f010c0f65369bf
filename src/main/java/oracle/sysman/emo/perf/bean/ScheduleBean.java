package oracle.sysman.emo.perf.bean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

// Base class for schedule a job
public class ScheduleBean extends oracle.sysman.emSDK.sch.ScheduleBean
{
  /**
   * Null or empty means not chosen yet; getJobName then generates a name on first call and caches
   * it.
   */
  private String m_jobName  = null;
  private String m_jobNamePrefix  = "JOB_";
  private String m_jobDesc  = null;

  public String getJobName()
  {
    if (m_jobName == null || m_jobName.length() == 0)
    {
      Date current = new Date();
      // Day and month names follow the JVM default locale, and S is milliseconds without padding.
      // For example, prefix JOB_ at Mon Mar 4 13:05:09.700 gives JOB_MonMar4_130509_700.
      SimpleDateFormat dateFormat = new SimpleDateFormat("EEEMMMd_HHmmss_S");
      String dateStr = dateFormat.format(current);
      // The prefix is read at generation time, so setJobNamePrefix must be called before the first
      // getJobName to take effect.
      m_jobName = getJobNamePrefix()+dateStr;
    }
    return m_jobName;
  }

  // Prefix must not be null
  public void setJobNamePrefix(String prefix)
  {
    prefix = prefix.trim();
    if (prefix != null && prefix.length() > 0)
      m_jobNamePrefix = prefix;
  }

  public String getJobNamePrefix()
  {
    return (m_jobNamePrefix);
  }


  public void setJobName(String name)
  {
    name = name.trim();
    if (name != null && name.length() > 0)
      m_jobName = name;
  }

  public String getJobDesc() {
    return m_jobDesc;
  }

  public void setJobDesc(String desc) {
    m_jobDesc = desc.trim();
  }


  public boolean getIsJobDescSet()
  {
    return (m_jobDesc != null && m_jobDesc.length() > 0);
  }



  /**
   * Returns the sentinel "sysdate" for a run-now schedule; callers test for it and never put it
   * into the SQL.
   */
  protected String calcStartDate()
  {
    String startDate;

    if (getScheduleTypeSB().equals("now")) {
      startDate = "sysdate";
    }
    else {
      startDate = getStartTIMESTAMPTZStr();
    }

    return(startDate);
  }



  // Get the SQL command for creating the new scheduler job
  // startDate is either "sysdate" or the start TIMESTAMP WITH TIME ZONE string
  // Note: jobCommand is run as a PL/SQL block
  public String getJobDefinition(String jobCommand) {
    return (getJobDefinition(jobCommand, false, false));
  }

  /**
   * The job name and jobCommand are embedded as SQL literals, so both pass through
   * escapeSingleQuote. Without includeAutodropFlag no auto_drop argument is sent and the scheduler
   * default applies.
   */
  public String getJobDefinition(String jobCommand, boolean includeAutodropFlag, boolean autodrop) {
    String startDate = calcStartDate();

    StringBuffer sql = new StringBuffer();

    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    sql.append("job_name => '");
    sql.append(escapeSingleQuote(getJobName()));
    sql.append("', ");
    sql.append("job_type => 'PLSQL_BLOCK', ");

    sql.append("job_action => '").append(escapeSingleQuote(jobCommand)).append("', ");
    if(includeAutodropFlag) {
      String value = (autodrop ? "TRUE" : "FALSE");
      sql.append("auto_drop => ").append(value).append(", ");
    }

    //Adding the start date only if immediate job isn't selected
    if (!startDate.equals("sysdate")) {
      // startDate is the start TIMESTAMP WITH TIME ZONE string and is appended unquoted.
      sql.append("start_date => " + startDate + ", ");
    }

    // Make sure the job is enabled
    sql.append("enabled => TRUE); ");
    sql.append("end;");

    return(sql.toString());
  }



  /** Returns the formatted start time on the display for the specified locale */
  public String getStartTimeOnDisplay()
  {
    String startDate;

    if (getScheduleTypeSB().equals("now"))
    {
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
      startDate = rb.getString("RUN_IMMEDIATELY");
    }
    else
    {
      startDate = NLSUtil.getFormattedDate(getLocale(), getStartDate().getTime(), DateFormat.MEDIUM) + " " + getStartTimeZoneRegionSB();
    }

    return (startDate);
  }


  // A single quote ( ' ) needs to be escaped with an additional single quote
  protected String escapeSingleQuote(String jobCommand) {
    // A null jobCommand throws NullPointerException here.
    StringBuffer buf = new StringBuffer(jobCommand);
    int length = buf.length();

    // Scanning backwards means each insert only shifts characters already checked, so no quote is
    // doubled twice. For example, it's becomes it''s.
    for(int i=length-1;i>=0;i--) {
      if(buf.charAt(i) == '\'') {
        buf.insert(i,'\'');
      }
    }

    return buf.toString();
  }


  // Returns the prepared SQL statement for submitting a job
  public String getJobDefSql()
  {
    String startDate = calcStartDate();

    StringBuffer sql = new StringBuffer();

    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    sql.append("job_name => ?, ");
    sql.append("job_type => 'PLSQL_BLOCK', ");
    sql.append("job_action => ?, ");

    // If not "Run Immediately" then
    if (!startDate.equals("sysdate"))
    {
      sql.append("start_date => " + startDate + ", ");
    }

    // Make sure the job is enabled
    sql.append("enabled => TRUE); ");
    sql.append("end;");


    return(sql.toString());
  }


  // Returns the prepared SQL statement for submitting a job bound to an instance
  public String getJobDefSql11Rac()
  {
    String startDate = calcStartDate();

    StringBuffer sql = new StringBuffer();

    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    sql.append("job_name => ?, ");
    sql.append("job_type => 'PLSQL_BLOCK', ");
    sql.append("job_action => ?, ");

    // If not "Run Immediately" then
    if (!startDate.equals("sysdate"))
    {
      sql.append("start_date => " + startDate + ", ");
    }
    // RAC Support: Issue DBMS scheduler related calls to fix the instance
    sql.append("enabled => FALSE); ");
    sql.append("DBMS_SCHEDULER.SET_ATTRIBUTE(");
    sql.append("name => ?, ");
    sql.append("attribute => 'instance_id', ");
    sql.append("value => ?); ");
    sql.append("DBMS_SCHEDULER.ENABLE(");
    sql.append("name => ?); ");
    sql.append("end;");


    return(sql.toString());
  }

}
