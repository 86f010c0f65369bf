package oracle.sysman.emo.util.rec;

import java.sql.Timestamp;

/**
 * One restore point of the database (v$restore_point): its name, time,
 * SCN, storage size and whether it is guaranteed.
 */
public class RestorePoint
{
  private String m_name;
  private Timestamp m_time;
  private long m_scn;
  private int m_size;
  private String m_guaranteed;

  public void setName(String name) { m_name = name; }
  public String getName() { return m_name; }

  public void setTime(Timestamp time) { m_time = time; }
  public Timestamp getTime() { return m_time; }

  public void setSCN(long scn) { m_scn = scn; }
  public long getSCN() { return m_scn; }

  public void setSize(int size) { m_size = size; }
  public int getSize() { return m_size; }

  public void setGuaranteed(String guaranteed) { m_guaranteed = guaranteed; }
  public String getGuaranteed() { return m_guaranteed; }
}
