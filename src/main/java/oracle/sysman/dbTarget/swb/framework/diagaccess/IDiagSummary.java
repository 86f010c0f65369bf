package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * This interface provides common statistical information about the ADR content.
 */
public interface IDiagSummary
{
  /* Property indexes to simplify access */
  public static final int
    F_NO_NEW_PROBLEMS = 0,
    F_NO_NEW_INCIDENTS = 1,
    F_NO_KNOWN_PROBLEMS = 2,
    F_NO_KNOWN_INCIDENTS = 3,
    F_NO_ACTIVE_PROBLEMS = 4,
    F_NO_ACTIVE_INCIDENTS = 5,
    F_NO_ACTIVE_PACKAGES = 6,
    F_NO_FINALIZED_PACKAGES = 7,
    F_NO_PKGED_PACKAGES = 8,
    F_NO_UPLOADED_PACKAGES = 9,
    F_NO_TOTAL_PACKAGES = 10;

  /**
   * Returns the number of new problems in the ADR namespace in last 24 hours.
   *
   * @return Number of new problems 
   */
  int getNoNewProblems24()
    throws DiagException;


  /**
   * Returns the number of new incidents in the ADR namespace in last 24 hours.
   * @return Number of new incidents
   */
  int getNoNewIncidents24()
    throws DiagException;

  /**
   * Returns the number of known problems in the ADR home.
   * @return Number of known problems
   */
  int getNoKnownProblems()
    throws DiagException;

  /**
   * Returns the number of known incidents in the ADR home.
   * @return Number of known incidents
   */
  int getNoKnownIncidents()
    throws DiagException;

  /**
   * Returns the number of active problems in ADR home.
   * @return Number of active problems
   */
  int getNoActiveProblems()
    throws DiagException;

  /**
   * Returns the number of active incidents in ADR home.
   * @return Number of active incidents
   */
  int getNoActiveIncidents()
    throws DiagException;

  /**
   * Returns the number of active packages in ADR home.
   * @return Number of active packages
   */
  int getNoActivePkgs()
    throws DiagException;

  /**
   * Returns the number of finalized packages in the ADR home.
   * @return Number of finalized packages
   */
  int getNoFinalizedPkgs()
    throws DiagException;

  /**
   * Returns the number of processed (packaged) packages in ADR home.
   * @return Number of processed packages
   */
  int getNoPackagedPkgs()
    throws DiagException;

  /**
   * Returns the number of uploaded packages from this ADR home.
   * @return Number of uploaded packages
   */
  int getNoUploadedPkgs()
    throws DiagException;

  /**
   * Returns the total number of packages in ADR home.
   * @return Total number of packages
   */
  int getNoTotalPkgs()
    throws DiagException;
}
