package oracle.sysman.emo.dist.advRepl.setupmvg;

/**
 * The storage of a materialized view of a materialized view group: PCTFREE (free space), PCTUSED
 * (threshold), INITRANS and MAXTRANS, and the STORAGE clause's initial and next extent sizes with
 * their units (K Bytes or M Bytes), PCTINCREASE, MINEXTENTS and MAXEXTENTS; empty values are left
 * out of the clause.
 */
public class StorageSettingsBean
{
  private String m_freeSpace;
  private String m_threshold;
  private String m_initialTransaction;
  private String m_maximumTransaction;
  private String m_initialSize;
  private String m_nextSize;
  private String m_increaseSizeBy;
  private String m_minNumber;
  private String m_maxValue;
  private String m_iniSizeBytes = "K Bytes";
  private String m_nextSizeBytes = "K Bytes";

  public String getFreeSpace() { return m_freeSpace; }
  public void setFreeSpace(String freeSpace) { m_freeSpace = freeSpace; }

  public String getThreshold() { return m_threshold; }
  public void setThreshold(String threshold) { m_threshold = threshold; }

  public String getInitialTransaction() { return m_initialTransaction; }
  public void setInitialTransaction(String initialTransaction) { m_initialTransaction = initialTransaction; }

  public String getMaximumTransaction() { return m_maximumTransaction; }
  public void setMaximumTransaction(String maximumTransaction) { m_maximumTransaction = maximumTransaction; }

  public String getInitialSize() { return m_initialSize; }
  public void setInitialSize(String initialSize) { m_initialSize = initialSize; }

  public String getNextSize() { return m_nextSize; }
  public void setNextSize(String nextSize) { m_nextSize = nextSize; }

  public String getIncreaseSizeBy() { return m_increaseSizeBy; }
  public void setIncreaseSizeBy(String increaseSizeBy) { m_increaseSizeBy = increaseSizeBy; }

  public String getMinNumber() { return m_minNumber; }
  public void setMinNumber(String minNumber) { m_minNumber = minNumber; }

  public String getMaxValue() { return m_maxValue; }
  public void setMaxValue(String maxValue) { m_maxValue = maxValue; }

  public String getIniSizeBytes() { return m_iniSizeBytes; }
  public void setIniSizeBytes(String iniSizeBytes) { m_iniSizeBytes = iniSizeBytes; }

  public String getNextSizeBytes() { return m_nextSizeBytes; }
  public void setNextSizeBytes(String nextSizeBytes) { m_nextSizeBytes = nextSizeBytes; }
}
