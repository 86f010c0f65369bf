package oracle.sysman.emo.dist.streams;

/**
 * A path of the Streams dashboard: its id, the source and destination databases (the
 * destination's target guid once it is known) and the apply process that ends it. The path is
 * named as the Streams status names its paths: source=>destination:id.
 */
public class StreamsDashboardPathInfo
{
  private int m_pathID;
  private String m_srcGlobalName;
  private String m_destGlobalName;
  private String m_destTargetGUID;
  private String m_applyName;

  public int getPathID() { return m_pathID; }
  public void setPathID(int pathID) { m_pathID = pathID; }

  public String getSrcGlobalName() { return m_srcGlobalName; }
  public void setSrcGlobalName(String name) { m_srcGlobalName = name; }

  public String getDestGlobalName() { return m_destGlobalName; }
  public void setDestGlobalName(String name) { m_destGlobalName = name; }

  public String getDestTargetGUID() { return m_destTargetGUID; }
  public void setDestTargetGUID(String guid) { m_destTargetGUID = guid; }

  public String getApplyName() { return m_applyName; }
  public void setApplyName(String name) { m_applyName = name; }

  public String getPathName()
  {
    return m_srcGlobalName + "=>" + m_destGlobalName + ":" + m_pathID;
  }
}
