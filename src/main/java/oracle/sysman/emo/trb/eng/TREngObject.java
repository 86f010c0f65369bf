package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * TREngObject is one object named for a reorganization (type, schema, name as in
 * TREngTurboReorg's TR_TYPE_* codes) with the changes asked for it: the storage of the object,
 * of its overflow segment, of its partitions and LOB columns. A masking object also carries its
 * masked columns (column name to TREngSSColumn).
 */
public class TREngObject
{
  private int          m_type;
  private String       m_schema;
  private String       m_name;
  private Hashtable    m_columns         = null;
  private TREngStorage m_storage         = null;
  private TREngStorage m_overflowStorage = null;
  private Vector       m_partitions      = new Vector();
  private Vector       m_lobColumns      = new Vector();

  public TREngObject(int type, String schema, String name)
  {
    m_type = type;
    m_schema = schema;
    m_name = name;
  }

  /**
   * A masking object: columns maps each masked column's name to its TREngSSColumn.
   */
  public TREngObject(int type, String schema, String name, Hashtable columns)
  {
    this(type, schema, name);
    m_columns = columns;
  }

  public int getType()        { return m_type; }
  public String getSchema()   { return m_schema; }
  public String getName()     { return m_name; }

  /**
   * @return the masked columns (name to TREngSSColumn), or null for an object without masking.
   */
  public Hashtable getColumns()
  {
    return m_columns;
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

  /**
   * The partition of that name; it is added (without changes) when the object has none yet, so
   * the changes of a partition can be set on the result.
   */
  public TREngPartition findPartition(String name)
  {
    Enumeration e = m_partitions.elements();
    while (e.hasMoreElements())
    {
      TREngPartition p = (TREngPartition) e.nextElement();
      if (p.getName().equals(name))
        return p;
    }
    TREngPartition p = new TREngPartition(name);
    m_partitions.addElement(p);
    return p;
  }

  /**
   * The partition of that name, or null; nothing is added.
   */
  public TREngPartition getPartition(String name)
  {
    Enumeration e = m_partitions.elements();
    while (e.hasMoreElements())
    {
      TREngPartition p = (TREngPartition) e.nextElement();
      if (p.getName().equals(name))
        return p;
    }
    return null;
  }

  /**
   * The LOB column of that name; it is added (without changes) when the object has none yet.
   */
  public TREngLOBColumn findLOBColumn(String name)
  {
    Enumeration e = m_lobColumns.elements();
    while (e.hasMoreElements())
    {
      TREngLOBColumn lc = (TREngLOBColumn) e.nextElement();
      if (lc.getName().equals(name))
        return lc;
    }
    TREngLOBColumn lc = new TREngLOBColumn(name);
    m_lobColumns.addElement(lc);
    return lc;
  }

  /**
   * The LOB column of that name, or null; nothing is added.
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
}
