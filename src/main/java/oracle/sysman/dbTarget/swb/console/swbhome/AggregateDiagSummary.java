/*
 * Sums diagnostic counts from any number of IDiagSummary objects into one summary that offers the
 * same getters. All counters start at zero, and each call to add adds every count of the given
 * summary. The second constructor starts from zero and adds one summary. add is synchronized so
 * that several callers can merge into the same object without losing updates, and a null summary
 * adds nothing.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;

import org.apache.log4j.Logger;

public class AggregateDiagSummary
  implements IDiagSummary
{
  public AggregateDiagSummary()
  {
    // initialize
    m_no_new_problems24 = 0;
    m_no_new_incidents24 = 0;
    m_no_known_problems = 0;
    m_no_known_incidents = 0;
    m_no_active_problems = 0;
    m_no_active_incidents = 0;
    m_no_active_packages = 0;
    m_no_finalized_packages = 0;
    m_no_pkged_packages = 0;
    m_no_uploaded_packages = 0;
    m_no_total_packages = 0;
  }

  public AggregateDiagSummary(IDiagSummary sum)
  {
    this();
    // add
    add(sum);
  }

  /**
   * Each count is read in its own try block, so a DiagException from one getter is logged and
   * skipped while the rest are still added. If getNoKnownProblems fails, for example, the
   * known-problem total stays as it was and the other ten counts still grow.
   */
  public synchronized void add(IDiagSummary sum)
  {
    if (sum != null) {
      try { m_no_new_problems24 += sum.getNoNewProblems24(); } catch (DiagException e) { s_logger.error(e); } 
      try { m_no_new_incidents24 += sum.getNoNewIncidents24(); } catch (DiagException e) { s_logger.error(e); } 

      try { m_no_known_problems += sum.getNoKnownProblems(); } catch (DiagException e) { s_logger.error(e); } 
      try { m_no_known_incidents += sum.getNoKnownIncidents(); } catch (DiagException e) { s_logger.error(e); } 

      try { m_no_active_problems += sum.getNoActiveProblems(); } catch (DiagException e) { s_logger.error(e); } 
      try { m_no_active_incidents += sum.getNoActiveIncidents(); } catch (DiagException e) { s_logger.error(e); } 

      try { m_no_active_packages += sum.getNoActivePkgs(); } catch (DiagException e) { s_logger.error(e); } 
      try { m_no_finalized_packages += sum.getNoFinalizedPkgs(); } catch (DiagException e) { s_logger.error(e); }  
      try { m_no_pkged_packages += sum.getNoPackagedPkgs(); } catch (DiagException e) { s_logger.error(e); } 
      try { m_no_uploaded_packages += sum.getNoUploadedPkgs(); } catch (DiagException e) { s_logger.error(e); }
      try { m_no_total_packages += sum.getNoTotalPkgs(); } catch (DiagException e) { s_logger.error(e); }
    }
  }

  /**
   * These return the running totals and never throw, although each declares DiagException to match
   * the interface.
   */
  public int getNoNewProblems24() throws DiagException { return m_no_new_problems24; }
  public int getNoNewIncidents24() throws DiagException { return m_no_new_incidents24; }
  public int getNoKnownProblems() throws DiagException { return m_no_known_problems; }
  public int getNoKnownIncidents() throws DiagException { return m_no_known_incidents; }
  public int getNoActiveProblems() throws DiagException { return m_no_active_problems; }
  public int getNoActiveIncidents() throws DiagException { return m_no_active_incidents; }
  public int getNoActivePkgs() throws DiagException { return m_no_active_packages; }
  public int getNoFinalizedPkgs() throws DiagException { return m_no_finalized_packages; }
  public int getNoPackagedPkgs() throws DiagException { return m_no_pkged_packages; }
  public int getNoUploadedPkgs() throws DiagException { return m_no_uploaded_packages; }
  public int getNoTotalPkgs() throws DiagException { return m_no_total_packages; }

  /**
   * Running totals kept as plain int sums, so they wrap around if a total exceeds the int range.
   */
  private int m_no_new_problems24;
  private int m_no_new_incidents24;
  private int m_no_known_problems;
  private int m_no_known_incidents;
  private int m_no_active_problems;
  private int m_no_active_incidents;
  private int m_no_active_packages;
  private int m_no_finalized_packages;
  private int m_no_pkged_packages;
  private int m_no_uploaded_packages;
  private int m_no_total_packages;

  private static Logger s_logger = Logger.getLogger(AggregateDiagSummary.class);
}
