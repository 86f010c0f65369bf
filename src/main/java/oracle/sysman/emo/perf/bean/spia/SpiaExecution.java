/*
 * Holds one execution of an analysis task as a value object: name, description, execution type,
 * start, modified and end times, status and per-SQL time limit, plus a selection flag. The type
 * string is compared with the TEST EXECUTE, EXPLAIN PLAN and COMPARE PERFORMANCE constants to tell
 * whether the execution compared performance, collected statistics, or has SQL statistics. clone
 * copies the dates, so the copy's times can change without touching the original.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

public class SpiaExecution implements Cloneable
{
   String m_name;
   String m_desc;
   String m_executionType;
   Date m_startTime;
   Date m_modifiedTime;
   Date m_endTime;
   String m_status;

   public SpiaExecution()
   {}

   public SpiaExecution(
                         String name,
                         String desc,
                         String eType,
                         Date   startTime,
                         Date   modifiedTime,
                         Date   endTime,
                         String status,
                         String perSqlTimeLimit)
   {
     m_name = name;
     m_desc = desc;
     m_executionType = eType;
     m_startTime = startTime;
     m_modifiedTime = modifiedTime;
     m_endTime = endTime;
     m_status = status;
     this.m_perSqlTimeLimit = perSqlTimeLimit;
   }
   
   public boolean isAnalyzeExecution()
   {
     // Calling equals on the constant gives false rather than an exception when the execution type
     // is null.
     return (ANALYZE_EXECUTION_TYPE.equals(m_executionType));
   }

   public boolean getCollectExecStats()
   {
     // True only for a test execution; explain-plan, compare or null types give false.
     return (TEST_EXECUTION_TYPE.equals(m_executionType));
   }

   public boolean getSqlStatsAvail()
   {
     // if it wasn't explain plan only then SQL stats are available
     return(!PLAN_EXECUTION_TYPE.equals(m_executionType));
   }

   public void setSelected(boolean val)
   {
     m_selected = val;
   }

   public boolean getSelected()
   {
     return m_selected;
   }

   public Object clone()
   {
     // Strings are shared because they are immutable, while each Date is cloned so changes to the
     // copy's times leave this object alone; null fields stay null in the copy.
     SpiaExecution e = new SpiaExecution();
     if (m_name != null) e.m_name = m_name;
     if (m_desc != null) e.m_desc = m_desc;
     if (m_executionType != null) e.m_executionType = m_executionType;
     if (m_startTime != null) e.m_startTime = (Date)m_startTime.clone();
     if (m_modifiedTime != null) e.m_modifiedTime = (Date)m_modifiedTime.clone();
     if (m_endTime != null) e.m_endTime = (Date)m_endTime.clone();
     if (m_status != null) e.m_status = m_status;
     e.m_perSqlTimeLimit = m_perSqlTimeLimit;
     e.setSelected(m_selected);
     return e;
   }
   
   public String getPerSqlTimeLimit(Locale locale)
   {
     // The bundle is looked up for the caller's locale on every call, even when the test-execution
     // branch does not use it.
     ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.SPIAMsg.class.getName(), locale);
     // A test execution returns the stored limit as is; any other type, null included, returns the
     // localized EXPLAIN_ONLY text instead.
     return (TEST_EXECUTION_TYPE.equals(m_executionType))?
             m_perSqlTimeLimit : rb.getString("EXPLAIN_ONLY");
   }
  
   /**
    * Selection state for the UI, false until setSelected is called; clone carries it over.
    */
   boolean m_selected = false;

   /** The per-SQL time limit */
   String m_perSqlTimeLimit;
   
   // constants
   /** A task execution "Test Execution" type */
   public static final String TEST_EXECUTION_TYPE = "TEST EXECUTE";
   /** A task execution "Explain Plan" type */
   public static final String PLAN_EXECUTION_TYPE = "EXPLAIN PLAN";
   /** A task execution "Compare Performance" type */
   public static final String ANALYZE_EXECUTION_TYPE = "COMPARE PERFORMANCE";
   
   // task execution status
   /** Task execution not started status */
   public static final String NOT_STARTED_STATUS = "INITIAL";
   /** Task execution in progress status */
   public static final String IN_PROGRESS_STATUS = "EXECUTING";
   /** Task execution completed status */
   public static final String COMPLETED_STATUS = "COMPLETED";
   /** Task execution failed status */
   public static final String FAILED_STATUS = "FAILED";
   /** Task execution unknown status */
   public static final String UNKNOWN_STATUS = "Unknown";

}
