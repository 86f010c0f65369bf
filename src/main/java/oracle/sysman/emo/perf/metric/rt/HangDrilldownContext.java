package oracle.sysman.emo.perf.metric.rt;

import oracle.sysman.emSDK.emd.comm.EMDClient;

/**
 * A short-lived data object which holds the context from the
 * Global or Local hang analysis pages, which is used
 * in the subsequent drilldown metric collection.
 */
public class HangDrilldownContext 
{
  /**
   * HAMetric uses the instance client and target name only when the area is "global"; it calls
   * equals on the area, so the area must be non-null.
   */
  private String m_analysisArea;
  private String m_instNumTgtName;
  private EMDClient m_instNumClnt;
  
  /**
   * Constructor.
   * @param analysisArea
   * @param instNumTgtName
   * @param instNumClnt
   */
  public HangDrilldownContext(String analysisArea,
                              String instNumTgtName,
                              EMDClient instNumClnt)
  {
    // Values are stored as given, without null checks.
    m_analysisArea = analysisArea;
    m_instNumTgtName = instNumTgtName;
    m_instNumClnt = instNumClnt;
  }
  
  /**
   * Get the analysis area.
   */
  public String getAnalysisArea()
  {
    return m_analysisArea;
  }
  
  public String getInstNumTgtName()
  {
    return m_instNumTgtName;
  }
  
  public EMDClient getInstNumClnt()
  {
    return m_instNumClnt;
  }
}
