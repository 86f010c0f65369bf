package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

/**
 * TREngPartition holds the storage changes of one partition of a reorganized object: the
 * partition's own segment, its overflow segment (index-organized tables), its LOB columns and,
 * under the name TREngTurboReorg.ALL_SUBPARTITIONS, the subpartitions of the object.
 */
public class TREngPartition
{
  private String       m_name;
  private TREngStorage m_storage         = null;
  private TREngStorage m_overflowStorage = null;
  private Vector       m_lobColumns      = new Vector();
  private Vector       m_subpartitions   = new Vector();

  public TREngPartition(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setStorage(TREngStorage storage)
  {
    m_storage = storage;
  }

  public TREngStorage getStorage()
  {
    return m_storage;
  }

  public void setOverflowStorage(TREngStorage storage)
  {
    m_overflowStorage = storage;
  }

  public TREngStorage getOverflowStorage()
  {
    return m_overflowStorage;
  }

  public void addLOBColumn(TREngLOBColumn lc)
  {
    m_lobColumns.addElement(lc);
  }

  /**
   * @return the LOB column of that name, or null.
   */
  public TREngLOBColumn getLOBColumn(String name)
  {
    Enumeration e = m_lobColumns.elements();
    while (e.hasMoreElements())
    {
      TREngLOBColumn lc = (TREngLOBColumn) e.nextElement();
      if (lc.getName().equals(name))
        return lc;
    }
    return null;
  }

  public void addSubpartition(TREngSubpartition sp)
  {
    m_subpartitions.addElement(sp);
  }

  /**
   * @return the subpartition of that name, or null.
   */
  public TREngSubpartition getSubpartition(String name)
  {
    Enumeration e = m_subpartitions.elements();
    while (e.hasMoreElements())
    {
      TREngSubpartition sp = (TREngSubpartition) e.nextElement();
      if (sp.getName().equals(name))
        return sp;
    }
    return null;
  }
}
