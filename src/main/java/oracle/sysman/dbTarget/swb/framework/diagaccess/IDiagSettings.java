package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * This interface abstracts SWB diagnostic settings
 */
public interface IDiagSettings 
{
  /*
   * DiagSettings field indexes for passing to getProperty/setProperty functions
   */
  public static final int
    F_ADRBASE               = 0,
    F_ADRHOME               = 1,
    F_ALERTLOGPATH          = 2,
    F_IS_ADR_SHARED         = 3,
    F_INCMETA_RETENTION     = 4,
    F_INCDATA_RETENTION     = 5,
    F_IPS_CUTOFF_AGE        = 6,
    F_IPS_LEADING_INC_COUNT = 7,
    F_IPS_TRAILING_INC_COUNT= 8,
    F_IPS_CORR_TIMEPROXIMITY= 9,
    F_IPS_PKGCONTAIN_TIMEPROXIMITY = 10,
    F_UIDRV_VERSION         = 11;

  /**
   * Returns ADR home name.
   * If called while in inappropriate state, returns inappropriate result.
   */
  String getAdrHome()
    throws DiagException;

  /**
   * Returns Alert log path that user could use to follow.
   * If called while in inappropriate state, returns inappropriate result.
   * If called when alert log polling turned off by config param, returns null.
   */
  String getAlertLogPath()
    throws DiagException;

  /**
   * Returns true if rdbms ADR Base is shared between several RAC instances; false otherwise.
   * If called while in inappropriate state, returns inappropriate result.
   */
  boolean isADRShared()
    throws DiagException;

  /**
   * Returns incident metadata retention in days.
   * If called while in inappropriate state, returns inappropriate result.
   */
  public int getIncMetaRetention()
    throws DiagException;

  /**
   * Returns incident data retention in days.
   * If called while in inappropriate state, returns inappropriate result.
   */
  public int getIncDataRetention()
    throws DiagException;

  /**
   * Returns the cut off age for IPS incidents in days.
  */
  public int getIPSCutOffAge()
    throws DiagException;

  /**
   * Returns the default number of leading incidents to be packaged,
   * excluding the primary and the original one.
   */
  public int getIPSLeadingIncCount()
    throws DiagException;

  /**
   * Returns the default number of trailing incidents to be packaged,
   * excluding the primary and the original one.
  */
  public int getIPSTrailingIncCount()
    throws DiagException;

  /**
   * Returns File Proximity time.
   * Time in seconds that is used if IPS automatically includes 
   * files from other ADR homes into the package.
   * Files from other ADR homes are collected only if they were 
   * updated not earlier then Current time - File Proximity time.
   */
  public int getIPSCorrTimeProximity()
    throws DiagException;

  /**
   * Returns Packaging Proximity Time.
   * Specifies the time range in seconds that customer wants the 
   * incidents that are automatically added to the existing physical
   * package to be closely timed. This configuration features is intended
   * to automatically add incident(s) together with incidents that have 
   * triggered this procedure. It will reduce the need for rerunning 
   * IPS PACK or creating a new physical package.
   */
  public int getIPSPkgContainTimeProximity()
    throws DiagException;

  /**
   * Returns version of the user-installable drivers.
   */
  public String getUIDrvVersion()
    throws DiagException;

  /**
   * Sets the incident metadata retention.
   * After this call commit() must be called to commit all pending changes.
   */
  void setIncMetaRetention(int days)
    throws DiagException;

  /**
   * Sets the incident data retention.
   * After this call commit() must be called to commit all pending changes.
   */
  void setIncDataRetention(int days)
    throws DiagException;

  /**
   * Sets the cut-off age for IPS incidents in days.
   * After this call commit() must be called to commit all pending changes.
   */
  void setIPSCutOffAge(int ageInDays)
    throws DiagException;

  /*
   * Sets a default number of leading incidents to be packaged.
   * After this call commit() must be called to commit all pending changes.
   */
  void setIPSLeadingIncCount(int ageInDays)
    throws DiagException;

  /*
   * Sets a default number of trailing incidents to be packaged.
   * After this call commit() must be called to commit all pending changes.
   */
  void setIPSTrailingIncCount(int ageInDays)
    throws DiagException;

  /*
   * Sets the cut-off proximity time for automatically adding files to the package.
   * After this call commit() must be called to commit all pending changes.
   */
  void setIPSCorrTimeProximity(int proximity)
    throws DiagException;

  /*
   * Sets the cutoff proximity time for automatically adding incidents,
   * into the current package.
   * This capability allows packaging second order incidents into the same package
   * as the primary incident that generated them.
   * After this call commit() must be called to commit all pending changes.
   */
  void setIPSPkgContainTimeProximity(int proximity)
    throws DiagException;

  /**
   * Commits pending changes (if any) in settings before actually changing values
   * For now, it returns false if settings are physically locked by another SWB app
   *  and cannot be cached. It simply drops previous cache and modifies settings
   *  on-the fly.
   */
  boolean commit() throws DiagException;
}
