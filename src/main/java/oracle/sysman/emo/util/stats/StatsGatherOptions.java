/*
 * Holds the gathering options as plain values and checks none of them. Every option except the
 * system-schema flag is kept as a String exactly as it was set, so a caller that needs a number or
 * a fixed choice must parse or validate it itself. Fields start null, and the flag starts false,
 * until they are set. The copy constructor gives an edit its own object, so changes to the copy
 * leave the original untouched.
 */
package oracle.sysman.emo.util.stats;

import java.util.Locale;

/**
 * The options of a statistics gathering (the DBMS_STATS parameters as the pages show them): the
 * sample (percentage method and estimate), the degree of parallelism, cascade to indexes, the
 * histograms, the granularity, invalidation of dependent cursors, the objects gathered, the stale
 * percentage, incremental and publish settings and the history retention. The copy constructor
 * starts an edit from the current values.
 */
public class StatsGatherOptions
{
  /**
   * The locale the values are shown in; it is only stored, and nothing here formats with it.
   */
  private Locale m_locale;
  private String m_cascade;
  private String m_createHist;
  private String m_currentEstimate;
  private String m_currentGranularity;
  private String m_currentStalePercentage;
  private String m_degreeValue;
  private String m_gatherObjects;
  /**
   * The only boolean option; it starts false, so an object built by the default constructor leaves
   * it off until setGatherSys(true) is called.
   */
  private boolean m_gatherSys;
  private String m_incremental;
  private String m_invalidateCur;
  private String m_parallelDegree;
  private String m_percentageMethod;
  private String m_publish;
  private String m_retentionPeriod;
  private String m_samplingMethod;
  private String m_targetObjectClass;

  /**
   * Leaves every String option null and the system flag false; the caller sets each option it
   * uses.
   */
  public StatsGatherOptions()
  {
  }

  /**
   * Copies field by field. Locale and String are immutable, so sharing the references is enough
   * for the copy to change without touching other. A null other throws NullPointerException at the
   * first read. A field added to the class must also be copied here, or the copy keeps that
   * field's default.
   */
  public StatsGatherOptions(StatsGatherOptions other)
  {
    m_locale = other.m_locale;
    m_cascade = other.m_cascade;
    m_createHist = other.m_createHist;
    m_currentEstimate = other.m_currentEstimate;
    m_currentGranularity = other.m_currentGranularity;
    m_currentStalePercentage = other.m_currentStalePercentage;
    m_degreeValue = other.m_degreeValue;
    m_gatherObjects = other.m_gatherObjects;
    m_gatherSys = other.m_gatherSys;
    m_incremental = other.m_incremental;
    m_invalidateCur = other.m_invalidateCur;
    m_parallelDegree = other.m_parallelDegree;
    m_percentageMethod = other.m_percentageMethod;
    m_publish = other.m_publish;
    m_retentionPeriod = other.m_retentionPeriod;
    m_samplingMethod = other.m_samplingMethod;
    m_targetObjectClass = other.m_targetObjectClass;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public String getCascade()
  {
    return m_cascade;
  }

  /**
   * Stores the value as given, null or empty included; nothing is trimmed or checked, and the same
   * holds for every setter below.
   */
  public void setCascade(String value)
  {
    m_cascade = value;
  }

  public String getCreateHist()
  {
    return m_createHist;
  }

  public void setCreateHist(String value)
  {
    m_createHist = value;
  }

  public String getCurrentEstimate()
  {
    return m_currentEstimate;
  }

  public void setCurrentEstimate(String value)
  {
    m_currentEstimate = value;
  }

  public String getCurrentGranularity()
  {
    return m_currentGranularity;
  }

  public void setCurrentGranularity(String value)
  {
    m_currentGranularity = value;
  }

  public String getCurrentStalePercentage()
  {
    return m_currentStalePercentage;
  }

  public void setCurrentStalePercentage(String value)
  {
    m_currentStalePercentage = value;
  }

  public String getDegreeValue()
  {
    return m_degreeValue;
  }

  public void setDegreeValue(String value)
  {
    m_degreeValue = value;
  }

  public String getGatherObjects()
  {
    return m_gatherObjects;
  }

  public void setGatherObjects(String value)
  {
    m_gatherObjects = value;
  }

  public boolean getGatherSys()
  {
    return m_gatherSys;
  }

  public void setGatherSys(boolean value)
  {
    m_gatherSys = value;
  }

  public String getIncremental()
  {
    return m_incremental;
  }

  public void setIncremental(String value)
  {
    m_incremental = value;
  }

  public String getInvalidateCur()
  {
    return m_invalidateCur;
  }

  public void setInvalidateCur(String value)
  {
    m_invalidateCur = value;
  }

  public String getParallelDegree()
  {
    return m_parallelDegree;
  }

  public void setParallelDegree(String value)
  {
    m_parallelDegree = value;
  }

  public String getPercentageMethod()
  {
    return m_percentageMethod;
  }

  public void setPercentageMethod(String value)
  {
    m_percentageMethod = value;
  }

  public String getPublish()
  {
    return m_publish;
  }

  public void setPublish(String value)
  {
    m_publish = value;
  }

  public String getRetentionPeriod()
  {
    return m_retentionPeriod;
  }

  public void setRetentionPeriod(String value)
  {
    m_retentionPeriod = value;
  }

  public String getSamplingMethod()
  {
    return m_samplingMethod;
  }

  public void setSamplingMethod(String value)
  {
    m_samplingMethod = value;
  }

  public String getTargetObjectClass()
  {
    return m_targetObjectClass;
  }

  public void setTargetObjectClass(String value)
  {
    m_targetObjectClass = value;
  }
}
