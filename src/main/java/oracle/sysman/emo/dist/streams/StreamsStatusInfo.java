/*
 * Holds a database's Streams status as plain values: the code that gathers the status fills it
 * through the setters, and pages read it back through the getters. The severity lists are kept as
 * comma-separated strings of names. The isCritical... and isWarning... methods answer whether a
 * given name appears in one of those lists. Nothing here derives one value from another, so each
 * count and each list keeps exactly what its setter was given.
 */
package oracle.sysman.emo.dist.streams;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * The Streams status of a database, as StreamsStatusUtil gathers it: the status record of each
 * capture, propagation and apply process (by name and type), their counts by severity and the
 * names in each severity (comma separated), the database's Streams role, and its paths with the
 * ones in error, unavailable or with a bottleneck.
 */
public class StreamsStatusInfo
{
  /** The status of one Streams process and the metric that set its severity. */
  public class StrProcStatusRec
  {
    /**
     * Being a non-static inner class, a record can only be created through an instance of the
     * enclosing class, for example info.new StrProcStatusRec(). Its fields start null until the
     * gathering code sets them.
     */
    public String procName;
    public String procType;
    public String procStatus;
    public String procSeverity;
    public String procSevMetric;
    public String procSevMetricColumn;
  }

  /**
   * Both tables start empty, so a reader gets an empty table rather than null until a setter
   * replaces it. The setters store the table passed in, not a copy, so later changes made through
   * either reference show in both.
   */
  private Hashtable m_strProcStatusHash = new Hashtable();
  private Hashtable m_pathDetails = new Hashtable();
  /**
   * The counts start at 0 and are independent of one another: nothing keeps m_componentCount equal
   * to the sum of the critical, warning and healthy counts, or to the per-kind counts.
   */
  private int m_componentCount = 0;
  private int m_critCompCount = 0;
  private int m_warnCompCount = 0;
  private int m_healthyCompCount = 0;
  private int m_captureCount = 0;
  private int m_captureCrit = 0;
  private int m_captureWarn = 0;
  private int m_captureHealthy = 0;
  private int m_propagationCount = 0;
  private int m_propagationCrit = 0;
  private int m_propagationWarn = 0;
  private int m_propagationHealthy = 0;
  private int m_applyCount = 0;
  private int m_applyCrit = 0;
  private int m_applyWarn = 0;
  private int m_applyHealthy = 0;
  private int m_pathCount = 0;
  private int m_errorPathCount = 0;
  private int m_unavailPathCount = 0;
  private int m_bottleneckPathCount = 0;
  /**
   * The name lists start as "", so lists() finds no name in a list its setter never filled.
   */
  private String m_emTargetName = "";
  private String m_streamsRole = "";
  private String m_healthyCapNames = "";
  private String m_healthyPropNames = "";
  private String m_healthyAppNames = "";
  private String m_warningCapNames = "";
  private String m_warningPropNames = "";
  private String m_warningAppNames = "";
  private String m_criticalCapNames = "";
  private String m_criticalPropNames = "";
  private String m_criticalAppNames = "";
  private String m_errorPaths = "";
  private String m_unavailPaths = "";
  private String m_totalPaths = "";
  private String m_bottleneckPaths = "";

  /** Whether the comma-separated list names the component. */
  private static boolean lists(String names, String name)
  {
    // A list set to null by its setter, or a null name, answers false instead of failing.
    if (names == null || name == null)
      return false;
    // StringTokenizer skips empty tokens, so "A,,B" yields only A and B. Each token and the name
    // are trimmed before the case-sensitive comparison. For example, "CAP1, CAP2" with name "CAP2"
    // gives the tokens "CAP1" and " CAP2", and the second one matches after trimming, but "cap2"
    // would not match.
    StringTokenizer st = new StringTokenizer(names, ",");
    while (st.hasMoreTokens())
      if (st.nextToken().trim().equals(name.trim()))
        return true;
    return false;
  }

  /**
   * Each check reads the list of its own kind and severity. A name placed in both the critical and
   * the warning list of a kind answers true to both checks, because the lists are not checked
   * against each other.
   */
  public boolean isCriticalCapture(String name) { return lists(m_criticalCapNames, name); }
  public boolean isWarningCapture(String name) { return lists(m_warningCapNames, name); }
  public boolean isCriticalPropagate(String name) { return lists(m_criticalPropNames, name); }
  public boolean isWarningPropagate(String name) { return lists(m_warningPropNames, name); }
  public boolean isCriticalApply(String name) { return lists(m_criticalAppNames, name); }
  public boolean isWarningApply(String name) { return lists(m_warningAppNames, name); }

  /**
   * The key and value types of the table are set by whoever fills it. The StrProcStatusRec records
   * come from the gathering code, not from this class.
   */
  public Hashtable getStrProcStatusHash() { return m_strProcStatusHash; }
  public void setStrProcStatusHash(Hashtable hash) { m_strProcStatusHash = hash; }

  public Hashtable getPathDetails() { return m_pathDetails; }
  public void setPathDetails(Hashtable pathDetails) { m_pathDetails = pathDetails; }

  public int getComponentCount() { return m_componentCount; }
  public void setComponentCount(int value) { m_componentCount = value; }

  public int getCritCompCount() { return m_critCompCount; }
  public void setCritCompCount(int value) { m_critCompCount = value; }

  public int getWarnCompCount() { return m_warnCompCount; }
  public void setWarnCompCount(int value) { m_warnCompCount = value; }

  public int getHealthyCompCount() { return m_healthyCompCount; }
  public void setHealthyCompCount(int value) { m_healthyCompCount = value; }

  public int getCaptureCount() { return m_captureCount; }
  public void setCaptureCount(int value) { m_captureCount = value; }

  public int getCaptureCrit() { return m_captureCrit; }
  public void setCaptureCrit(int value) { m_captureCrit = value; }

  public int getCaptureWarn() { return m_captureWarn; }
  public void setCaptureWarn(int value) { m_captureWarn = value; }

  public int getCaptureHealthy() { return m_captureHealthy; }
  public void setCaptureHealthy(int value) { m_captureHealthy = value; }

  public int getPropagationCount() { return m_propagationCount; }
  public void setPropagationCount(int value) { m_propagationCount = value; }

  public int getPropagationCrit() { return m_propagationCrit; }
  public void setPropagationCrit(int value) { m_propagationCrit = value; }

  public int getPropagationWarn() { return m_propagationWarn; }
  public void setPropagationWarn(int value) { m_propagationWarn = value; }

  public int getPropagationHealthy() { return m_propagationHealthy; }
  public void setPropagationHealthy(int value) { m_propagationHealthy = value; }

  public int getApplyCount() { return m_applyCount; }
  public void setApplyCount(int value) { m_applyCount = value; }

  public int getApplyCrit() { return m_applyCrit; }
  public void setApplyCrit(int value) { m_applyCrit = value; }

  public int getApplyWarn() { return m_applyWarn; }
  public void setApplyWarn(int value) { m_applyWarn = value; }

  public int getApplyHealthy() { return m_applyHealthy; }
  public void setApplyHealthy(int value) { m_applyHealthy = value; }

  /**
   * The path counts are set separately from the path name strings below. For example,
   * getErrorPathCount() may differ from the number of names in getErrorPaths() if the two setters
   * are given values that disagree.
   */
  public int getPathCount() { return m_pathCount; }
  public void setPathCount(int value) { m_pathCount = value; }

  public int getErrorPathCount() { return m_errorPathCount; }
  public void setErrorPathCount(int value) { m_errorPathCount = value; }

  public int getUnavailPathCount() { return m_unavailPathCount; }
  public void setUnavailPathCount(int value) { m_unavailPathCount = value; }

  public int getBottleneckPathCount() { return m_bottleneckPathCount; }
  public void setBottleneckPathCount(int value) { m_bottleneckPathCount = value; }

  public String getEmTargetName() { return m_emTargetName; }
  public void setEmTargetName(String value) { m_emTargetName = value; }

  public String getStreamsRole() { return m_streamsRole; }
  public void setStreamsRole(String value) { m_streamsRole = value; }

  public String getHealthyCapNames() { return m_healthyCapNames; }
  public void setHealthyCapNames(String value) { m_healthyCapNames = value; }

  public String getHealthyPropNames() { return m_healthyPropNames; }
  public void setHealthyPropNames(String value) { m_healthyPropNames = value; }

  public String getHealthyAppNames() { return m_healthyAppNames; }
  public void setHealthyAppNames(String value) { m_healthyAppNames = value; }

  public String getWarningCapNames() { return m_warningCapNames; }
  public void setWarningCapNames(String value) { m_warningCapNames = value; }

  public String getWarningPropNames() { return m_warningPropNames; }
  public void setWarningPropNames(String value) { m_warningPropNames = value; }

  public String getWarningAppNames() { return m_warningAppNames; }
  public void setWarningAppNames(String value) { m_warningAppNames = value; }

  public String getCriticalCapNames() { return m_criticalCapNames; }
  public void setCriticalCapNames(String value) { m_criticalCapNames = value; }

  public String getCriticalPropNames() { return m_criticalPropNames; }
  public void setCriticalPropNames(String value) { m_criticalPropNames = value; }

  public String getCriticalAppNames() { return m_criticalAppNames; }
  public void setCriticalAppNames(String value) { m_criticalAppNames = value; }

  public String getErrorPaths() { return m_errorPaths; }
  public void setErrorPaths(String value) { m_errorPaths = value; }

  public String getUnavailPaths() { return m_unavailPaths; }
  public void setUnavailPaths(String value) { m_unavailPaths = value; }

  /**
   * Like the other path strings, the total path list is only stored and returned here. No
   * membership check is offered for it, so callers read it through the getter.
   */
  public String getTotalPaths() { return m_totalPaths; }
  public void setTotalPaths(String value) { m_totalPaths = value; }

  public String getBottleneckPaths() { return m_bottleneckPaths; }
  public void setBottleneckPaths(String value) { m_bottleneckPaths = value; }
}
