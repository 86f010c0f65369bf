package oracle.sysman.emo.txt;

import oracle.sysman.emSDK.admObj.BaseAttributes;

/**
 * Editable settings of a Text index (or of one of its partitions): its name, parallel degree,
 * wordlist attributes (wildcard maximum terms, fuzzy results and score), URL datastore proxies,
 * and synchronization (mode, interval, memory). Every value is text, "" when not set.
 */
public class TextIndexAttributes extends BaseAttributes
{
  private String m_owner = "";
  private String m_indexName = "";
  private String m_partitionName = "";
  private String m_parallelDeg = "";
  private String m_wldCrdMaxTrm = "";
  private String m_fuzzyNumRes = "";
  private String m_fuzzyScore = "";
  private String m_httpProxy = "";
  private String m_ftpProxy = "";
  private String m_noProxy = "";
  private String m_memory = "";
  private String m_syncMode = "";
  private String m_syncInterval = "";

  public TextIndexAttributes()
  {
  }

  private static String v(String s)
  {
    return s == null ? "" : s;
  }

  public String getOwner() { return m_owner; }
  public void setOwner(String s) { m_owner = v(s); }
  public String getIndexName() { return m_indexName; }
  public void setIndexName(String s) { m_indexName = v(s); name = m_indexName; }
  /** @return the index partition edited, "" for the whole index */
  public String getPartitionName() { return m_partitionName; }
  public void setPartitionName(String s) { m_partitionName = v(s); }
  public String getParallelDeg() { return m_parallelDeg; }
  public void setParallelDeg(String s) { m_parallelDeg = v(s); }
  /** @return WILDCARD_MAXTERMS of the wordlist */
  public String getWldCrdMaxTrm() { return m_wldCrdMaxTrm; }
  public void setWldCrdMaxTrm(String s) { m_wldCrdMaxTrm = v(s); }
  /** @return FUZZY_NUMRESULTS of the wordlist */
  public String getFuzzyNumRes() { return m_fuzzyNumRes; }
  public void setFuzzyNumRes(String s) { m_fuzzyNumRes = v(s); }
  /** @return FUZZY_SCORE of the wordlist */
  public String getFuzzyScore() { return m_fuzzyScore; }
  public void setFuzzyScore(String s) { m_fuzzyScore = v(s); }
  /** @return HTTP_PROXY of the URL datastore */
  public String getHttpProxy() { return m_httpProxy; }
  public void setHttpProxy(String s) { m_httpProxy = v(s); }
  /** @return FTP_PROXY of the URL datastore */
  public String getFtpProxy() { return m_ftpProxy; }
  public void setFtpProxy(String s) { m_ftpProxy = v(s); }
  /** @return NO_PROXY of the URL datastore */
  public String getNoProxy() { return m_noProxy; }
  public void setNoProxy(String s) { m_noProxy = v(s); }
  /** @return memory of synchronization, for example "50M" */
  public String getMemory() { return m_memory; }
  public void setMemory(String s) { m_memory = v(s); }
  /** @return MANUAL, ON COMMIT or AUTOMATIC */
  public String getSyncMode() { return m_syncMode; }
  public void setSyncMode(String s) { m_syncMode = v(s); }
  /** @return interval of automatic synchronization, a scheduler repeat interval */
  public String getSyncInterval() { return m_syncInterval; }
  public void setSyncInterval(String s) { m_syncInterval = v(s); }
}
