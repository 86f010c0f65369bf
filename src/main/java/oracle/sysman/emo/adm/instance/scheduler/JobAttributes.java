/*
 * Holds the editable settings of a scheduler job, mostly as strings preset to defaults, together
 * with a program argument list and schedule type settings. The constructor creates both of those
 * objects, and clone gives each copy its own, so the job's simple fields, list and schedule can be
 * changed on a copy independently.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.schema.SchemaAttributes;

public class JobAttributes extends SchemaAttributes implements Cloneable
{
  public JobAttributes()
  {
    m_schemaName = "";
    m_progArgList = new GenDataObjectList();
    m_progArgList.setStart(0);
    m_scheduleTypeAttributes = new ScheduleTypeAttributes();
  }

  public Object clone()
  {
    // super.clone copies every string, int and boolean field, so only the two object fields need
    // replacing below.
    JobAttributes attr = null;

    attr = (JobAttributes) super.clone();
    // The schedule attributes and the program argument list get their own copies (the list holds
    // the same argument rows), so that edits to the clone's list leave the original's alone.
    attr.m_scheduleTypeAttributes = (ScheduleTypeAttributes) m_scheduleTypeAttributes.clone();
    attr.m_progArgList = new GenDataObjectList();
    // Copies row by row through getRowCount and getActualItem, so an empty list yields an empty
    // copy.
    for (int i = 0; i < m_progArgList.getRowCount(); i++)
      attr.m_progArgList.addItem(m_progArgList.getActualItem(i));
    
    return attr;
  }
  
  String m_program = "";
  String m_action = "";
  String m_actionType = "PLSQL_BLOCK";
  String m_argNum = "";
  String m_scheduleLimit = "";
  String m_jobClass = "DEFAULT_JOB_CLASS";
  String m_jobComment = "";

  String m_priority = "3";
  String m_enabled = "TRUE";
  String m_maxRuns = "";
  String m_maxRunDuration = "";
  String m_maxFailues = "";
  String m_loggingLevel = "DBMS_SCHEDULER.LOGGING_RUNS";

  String m_jobWeight = "";
  String m_instStick = "TRUE";
  String m_persistent = "FALSE";
  String m_restartable = "FALSE";
  
  String m_job_destination = "";
  String m_credential_name = "";
  String m_programType = "2";
  String m_cmdType = "2";
  String m_plsql = "begin\n   -- Insert PL/SQL code here\nend;";
  String m_sp = "";  
  String m_exe = "";
  String m_chain = "";
  
  String m_chainSchema = "";
  String m_spSchema = "";  
  String m_programSchema = "";

  /**
   * Replaced by a new list in the constructor and in each clone.
   */
  GenDataObjectList m_progArgList = null;
  int m_progArgVal = 1;

  boolean m_jobExist = true;

  /**
   * Job event flags are kept as "TRUE" or "FALSE" strings, all off by default.
   */
  String m_job_started = "FALSE";
  String m_job_succeeded = "FALSE";
  String m_job_failed = "FALSE";
  String m_job_broken = "FALSE";
  String m_job_completed = "FALSE";
  String m_job_stopped = "FALSE";
  
  String m_job_over_max_dur = "FALSE";
  String m_job_sch_lim_reached = "FALSE";
  String m_job_disabled = "FALSE";
  String m_job_chain_stalled = "FALSE";

  /**
   * Public, unlike the other fields, and given its own copy on clone.
   */
  public ScheduleTypeAttributes m_scheduleTypeAttributes = null;
}
