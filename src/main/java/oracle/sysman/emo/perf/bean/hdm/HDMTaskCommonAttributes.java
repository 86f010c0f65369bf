package oracle.sysman.emo.perf.bean.hdm;

import java.util.ArrayList;
import java.util.Date;

/**
 * What the pages show of the latest ADDM task of a database: the task, the period it analysed, the
 * kind of analysis, its findings (rows of HDMFindingsDataSource) and their count.
 */
public class HDMTaskCommonAttributes
{
  /** The task's id ("" before a task is read). */
  public String m_taskID = "";

  /** Rows of the task's findings, in HDMFindingsDataSource's column layout. */
  public ArrayList m_findingsList = new ArrayList();

  /** Number of findings of the task, as text ("" while unknown). */
  public String m_recCount = "";

  /** Number of ADDM tasks the findings are counted over, as text. */
  public String m_taskCount = "";

  /** Start and end of the analysed period. */
  public Date m_startPeriodDate = null;
  public Date m_endPeriodDate = null;

  /** The period's start, end and length in minutes, formatted for the page. */
  public String m_startPeriod = "";
  public String m_endPeriod = "";
  public String m_periodDuration = "";

  /** DATABASE, INSTANCE or PARTIAL (11g on); null before 11g. */
  public String m_requestedAnalysis = null;
}
