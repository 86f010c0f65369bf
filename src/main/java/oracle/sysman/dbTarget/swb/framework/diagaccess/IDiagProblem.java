package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * This interface abstracts diagnostic problems in an ADR home.
 */
public interface IDiagProblem
{
  /* property indexes for passing to getProperty/setProperty */
  public static final int
    F_PROBLEM_ID = 0,
    F_PROBLEM_KEY = 1,
    F_FIRST_INCIDENT = 2,
    F_FIRSTINC_TIME = 3,
    F_LAST_INCIDENT = 4,
    F_LASTINC_TIME = 5,
    F_IMPACT1 = 6,
    F_IMPACT2 = 7,
    F_IMPACT3 = 8,
    F_IMPACT4 = 9,
    F_SR = 10,
    F_BUGNO = 11,
    F_IMPACT1_STR = 12,
    F_IMPACT2_STR = 13,
    F_IMPACT3_STR = 14,
    F_IMPACT4_STR = 15,
    F_LASTINC_SRC = 16,
    F_LASTINC_IMPACT_STR = 17,
    F_LASTINC_ADVISOR_RESULTS = 18,
    F_LASTINC_HASDATA = 19,
    F_NO_INCIDENTS = 20,
    F_LAST_COMMENT = 21,
    F_PACKAGE_CNT = 22,
    F_ACTIVE = 23;

  /* problem active property */
  static final int
    PRBACTIVE_NO = 0,
    PRBACTIVE_YES = 1;

  /**
   * Retuns unique problem ID.
   * @return Unique ID
   */
  long getID()
    throws DiagException;

  /**
   * Returns problem key.
   * @return Problem Key
   */
  String getProblemKey()
    throws DiagException;

  /**
   * Returns ID of first incident in the problem.
   * @return first incident ID
   */
  long getFirstIncidentID()
    throws DiagException;

  /**
   * Returns creation time of first incident in the problem.
   * @return first incident creation time
   */
  Date getFirstIncidentTime()
    throws DiagException;

  /**
   * Returns ID of last incident in the problem.
   * @return last incident ID
   */
  long getLastIncidentID()
    throws DiagException;

  /**
   * Returns creation time of last incident in the problem.
   * @return last incident creation time
   */
  Date getLastIncidentTime()
    throws DiagException;

  /**
   * Returns SR number specified during problem creation.
   * @return SR number, or null
   */
  String getSR()
    throws DiagException;

  /**
   * Returns bug number specified during problem creation.
   * @return bug number, or null
   */
  String getBugNo()
    throws DiagException;

  /**
   * Returns problem impact 1 value.
   * @return Impact value as set by diagnosability infrastructure; null if impact is not set.
   */
  String getImpact1()
    throws DiagException;

  /**
   * Returns problem impact 2 value.
   * @return Impact value as set by diagnosability infrastructure; null if impact is not set.
   */
  String getImpact2()
    throws DiagException;

  /**
   * Returns problem impact 3 value.
   * @return Impact value as set by diagnosability infrastructure; null if impact is not set.
   */
  String getImpact3()
    throws DiagException;

  /**
   * Returns problem impact 4 value.
   * @return Impact value as set by diagnosability infrastructure; null if impact is not set.
   */
  String getImpact4()
    throws DiagException;

  /**
   * Returns data source of the last incident in the problem
   * @return data source value as specified in UIDriver manifest
   */
  int getLastIncidentSrc()
    throws DiagException;

  /**
   * Returns the latest incident impact string
   * @return Impact value from the incident_meta.xml
   */
  String getLastIncidentImpact()
    throws DiagException;

  /**
   * Returns the latest Linux incident advisor output
   * @return Advisor output as Java string
   */
  String getLastIncidentAdvisorOutput()
    throws DiagException;

  /**
   * Checks if last incident has user-uploaded data.
   * @return true if incident has user data
   */
  boolean hasLastIncidentData()
    throws DiagException;

  /**
   * Returns a number of incidents in the problem
   * @return A number of incidents
   */
  int getNoIncidents()
    throws DiagException;

  /**
   * Returns last comment for the problem.
   * @return Last comment string
   */
  String getLastComment()
    throws DiagException;

  /**
   * Returns a list of generated packages: comma separated list of integers.
   * @return list of packages
   */
  String getPackageIDs()
    throws DiagException;

  /**
   * Returns a number of packages.
   * @return Number of packages 
   */
  int getPackageCount()
    throws DiagException;

  /**
   * Method indicates if problem has some incidents.
   * @return true if problem includes at least one incident, false otherwise
   */
  boolean isActive()
    throws DiagException;

  /**
   * Sets the SR number for the problem.
   * @param SR SR number value
   */
  void setSR(String SR)
    throws DiagException;

  /**
   * Sets the bug number for the problem.
   * @param bugNo Bug number value
   */
  void setBugNo(String bugNo)
    throws DiagException;

  /**
   * Returns list of problem incidents.
   * @return list of problem incidents
   */
  List<IDiagIncident> getIncidents()
    throws DiagException;

  /**
   * Returns latest N incidents for this problem.
   *
   * @param n number of latest incidents
   *
   * @return list of latest N incidents
   */
  List<IDiagIncident> getLatestIncidents(int n)
    throws DiagException;

  /**
   * Returns last incident in the problem whose dump data are present in current home.
   * @return the last dumped incident
   * @throws DiagException if no dumped incidents found
   */
  IDiagIncident getLastDumpedIncident()
    throws DiagException;

  /**
   * Returns list of activity log entries for this problem.
   * @return list of activity log entries
   */
  List<IDiagActivityLog> getActivityLogs()
    throws DiagException;

  /**
   * Adds activity log enty to the problem.
   * @param dummy dummy parameter, must be 0
   * @param description activity log description, must not be null or empty
   * @param detailDesc activity log detailed description, can be null or empty
   * @param owner activity log entry owner, if not specified the current OS user name is used
   *
   * @return created activity log
   */
  IDiagActivityLog addActivityLog(int dummy, String description, String detailDesc, String owner)
    throws DiagException;

  /**
   * Compares two instances of the problem pased on some property.
   * @param other other problem
   * @param propIndex property index
   *
   * @return comparison result (same as in Comparable interface)
   */
  int compare(Object other, int propIndex)
    throws DiagException;

}
