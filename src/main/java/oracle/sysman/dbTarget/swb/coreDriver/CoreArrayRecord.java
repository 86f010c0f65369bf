/*
 * Record whose fields are a plain growable list of values rather than a fixed schema, so any index
 * can be written and the whole list handed out. CoreConnection and CoreBatchConnection unwrap such
 * records into their value lists when collecting query results, and queryColumn returns one
 * directly.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;

class CoreArrayRecord extends CoreRecord
{
  /**
   * Values by field index; slots created by padding hold null.
   */
  private ArrayList	m_values;

  public CoreArrayRecord()
  {
    super(0.0f, "array", null);
    m_values = new ArrayList();
  } 

  /**
   * Returns the live list, not a copy, so changes a caller makes show up in this record.
   */
  public List getValues()
  {
    return m_values;
  }

  public Object getProperty(int fieldIndex)
    throws DiagException
  {
    Object val = m_values.get(fieldIndex);
    if (val == null)
    {
      throw new DiagException(DiagErrCode.I_FIELD_NOT_SET);
    }
    return val;
  }

  public String getStrProperty(int fieldIndex)
    throws DiagException
  {
    // Each typed getter casts the stored value. A value of another type raises ClassCastException,
    // a null slot raises I_FIELD_NOT_SET, and an index at or past the list size raises
    // IndexOutOfBoundsException.
    String val = (String)m_values.get(fieldIndex);
    if (val == null)
    {
      throw new DiagException(DiagErrCode.I_FIELD_NOT_SET);
    }
    return val;
  }
  
  public int getIntProperty(int fieldIndex)
    throws DiagException
  {
    Integer val = (Integer)m_values.get(fieldIndex);
    if (val == null)
    {
      throw new DiagException(DiagErrCode.I_FIELD_NOT_SET);
    }
    return val.intValue();
  }
  
  public long getLongProperty(int fieldIndex)
    throws DiagException
  {
    Long val = (Long)m_values.get(fieldIndex);
    if (val == null)
    {
      throw new DiagException(DiagErrCode.I_FIELD_NOT_SET);
    }
    return val.longValue();
  }
  
  public Date getTimestampProperty(int fieldIndex)
    throws DiagException
  {
    Date val = (Date)m_values.get(fieldIndex);
    if (val == null)
    {
      throw new DiagException(DiagErrCode.I_FIELD_NOT_SET);
    }
    return val;
  }
  
  public void setProperty(int fieldIndex, Object val)
    throws DiagException
  {
    // Pads with null up to the target index so set() cannot go past the end. Setting index 3 on an
    // empty list adds four nulls and then replaces the last one, leaving size 4.
    for (int curSize = m_values.size(); curSize <= fieldIndex; curSize++)
    {
      m_values.add(null);
    }
    m_values.set(fieldIndex, val);
  }

  public void setStrProperty(int fieldIndex, String val)
    throws DiagException
  {
    setProperty(fieldIndex, val);
  }
  
  public void setIntProperty(int fieldIndex, int val)
    throws DiagException
  {
    setProperty(fieldIndex, new Integer(val));
  }
  
  public void setLongProperty(int fieldIndex, long val)
    throws DiagException
  {
    setProperty(fieldIndex, new Long(val));
  }
  
  public void setTimestampProperty(int fieldIndex, Date val)
    throws DiagException
  {
    setProperty(fieldIndex, val);
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("array");
    buf.append(",");
    Object val = m_values.get(0);
    
    // Type code of the first value: 0 long, 1 int, 2 string, 3 date
    int vtype = 0;
    // Only the first value picks the type code; a value of any other class, or null, keeps code 0.
    if (val instanceof Long)
    {
      vtype = 0;
    }
    if (val instanceof Integer)
    {
      vtype = 1;
    }
    if (val instanceof String)
    {
      vtype = 2;
    }
    if (val instanceof Date)
    {
      vtype = 3;
    }
    buf.append(Integer.toString(vtype));
    buf.append(",");
    
    // Appends every value after the header, separated by commas; for Integer values 5 and 7 the
    // result is array,1,5,7.
    Iterator itr = m_values.iterator();
    while(itr.hasNext())
    {
      val = itr.next();
      buf.append(val);  
      if (itr.hasNext())
      {
	buf.append(",");
      }
    }
    
    return buf.toString();
  }
}
