/*
 * Holds, for one apply process, the figures and chart queries its statistics page renders. The
 * constructor fixes only the apply name; every other field stays null until its setter is called,
 * so a page must fill the bean before it reads it. Counts and times are kept as strings, so
 * whatever fills them decides their format, and the two chart statements are stored as given and
 * never run here.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;
import oracle.sysman.emSDK.chart.EmChartPreparedStatement;

/**
 * The queue of an apply process as its statistics page shows it: the messages waiting, ready and
 * expired in its persistent queue with the total and average wait, the messages and spilled
 * messages of its buffered queue, and the charts of both over time, of the instance the page is
 * for.
 */
public class ApplyStatsBean
{
  private String m_applyName;
  private Locale m_locale;
  private String m_instanceName;
  /**
   * Persistent-queue figures: messages waiting, ready and expired, then the total and average
   * wait, each null until set.
   */
  private String m_noMsgsWaiting;
  private String m_noMsgsReady;
  private String m_noMsgsExpired;
  private String m_totalWaitTime;
  private String m_avgWaitTime;
  /**
   * Buffered-queue figures: all messages in the queue and the ones spilled.
   */
  private String m_noMsgs;
  private String m_noSpilledMsgs;
  /**
   * Chart queries for the persistent and the buffered queue; each getter returns the same object
   * its setter was given.
   */
  private EmChartPreparedStatement m_persQChartDataSource;
  private EmChartPreparedStatement m_buffQChartDataSource;

  /**
   * Only the apply name is set here; a bean made with null keeps a null name until setApplyName is
   * called.
   */
  public ApplyStatsBean(String applyName)
  {
    m_applyName = applyName;
  }

  public String getApplyName() { return m_applyName; }
  public void setApplyName(String applyName) { m_applyName = applyName; }

  public Locale getLocale() { return m_locale; }
  public void setLocale(Locale locale) { m_locale = locale; }

  public String getInstanceName() { return m_instanceName; }
  public void setInstanceName(String instanceName) { m_instanceName = instanceName; }

  public String getNoMsgsWaiting() { return m_noMsgsWaiting; }
  public void setNoMsgsWaiting(String noMsgsWaiting) { m_noMsgsWaiting = noMsgsWaiting; }

  public String getNoMsgsReady() { return m_noMsgsReady; }
  public void setNoMsgsReady(String noMsgsReady) { m_noMsgsReady = noMsgsReady; }

  public String getNoMsgsExpired() { return m_noMsgsExpired; }
  public void setNoMsgsExpired(String noMsgsExpired) { m_noMsgsExpired = noMsgsExpired; }

  public String getTotalWaitTime() { return m_totalWaitTime; }
  public void setTotalWaitTime(String totalWaitTime) { m_totalWaitTime = totalWaitTime; }

  public String getAvgWaitTime() { return m_avgWaitTime; }
  public void setAvgWaitTime(String avgWaitTime) { m_avgWaitTime = avgWaitTime; }

  public String getNoMsgs() { return m_noMsgs; }
  public void setNoMsgs(String noMsgs) { m_noMsgs = noMsgs; }

  public String getNoSpilledMsgs() { return m_noSpilledMsgs; }
  public void setNoSpilledMsgs(String noSpilledMsgs) { m_noSpilledMsgs = noSpilledMsgs; }

  public EmChartPreparedStatement getPersQChartDataSource() { return m_persQChartDataSource; }
  public void setPersQChartDataSource(EmChartPreparedStatement persQChartDataSource) { m_persQChartDataSource = persQChartDataSource; }

  public EmChartPreparedStatement getBuffQChartDataSource() { return m_buffQChartDataSource; }
  public void setBuffQChartDataSource(EmChartPreparedStatement buffQChartDataSource) { m_buffQChartDataSource = buffQChartDataSource; }
}
