/*
 * Stand-in for oracle.sysman.emSDK.emd.dtd.MetricResult: the data of one metric at one time (the
 * management agent's metric result document): a type header, value rows, the compute time, a
 * single value for one-value metrics, and a data object that in-process metrics attach.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Date;
import java.util.Vector;

public class MetricResult
{
  private int m_typeId;
  private TypeHeader m_typeHdr;
  private MetricValue m_value;
  private Vector m_valueRows;
  private long m_computeTime;
  private Object m_dataObject;

  public MetricResult()
  {
    this(0, null, null, new Vector());
  }

  public MetricResult(int typeId, TypeHeader typeHdr, MetricValue value, Vector valueRows)
  {
    m_typeId = typeId;
    m_typeHdr = typeHdr;
    m_value = value;
    m_valueRows = (valueRows == null) ? new Vector() : valueRows;
  }

  public int getTypeId()
  {
    return m_typeId;
  }

  public TypeHeader getTypeHdr()
  {
    return m_typeHdr;
  }

  public void setTypeHdr(TypeHeader typeHdr)
  {
    m_typeHdr = typeHdr;
  }

  public MetricValue getValue()
  {
    return m_value;
  }

  /** The rows (ValueRow). */
  public Vector getValueRows()
  {
    return m_valueRows;
  }

  /** Adds a row; a row that names no result yet resolves its columns through this one. */
  public void addValueRow(ValueRow row)
  {
    if (row.getResult() == null)
      row.setResult(this);
    m_valueRows.add(row);
  }

  /** Adds and returns a row of size empty values. */
  public ValueRow addValueRow(int size)
  {
    ValueRow row = new ValueRow(this, size);
    m_valueRows.add(row);
    return row;
  }

  /** The position of the column of that name in the type header, or -1. */
  public int findColPos(String column)
  {
    return (m_typeHdr == null) ? -1 : m_typeHdr.getColTypePos(column);
  }

  /** Milliseconds since 1970. */
  public long getComputeTime()
  {
    return m_computeTime;
  }

  public void setComputeTime(long computeTime)
  {
    m_computeTime = computeTime;
  }

  public Date getComputeDate()
  {
    return new Date(m_computeTime);
  }

  public Object getDataObject()
  {
    return m_dataObject;
  }

  public void setDataObject(Object dataObject)
  {
    m_dataObject = dataObject;
  }
}
