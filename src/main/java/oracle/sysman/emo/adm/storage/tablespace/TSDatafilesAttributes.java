package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The datafiles of a tablespace: a list of OneTSDatafileAttributes.
 */
public class TSDatafilesAttributes extends ComponentAttributes
{
  public Vector m_datafileList = new Vector();

  /** The entry with the given id, or null. */
  public OneTSDatafileAttributes getAttribute(int id)
  {
    for (int i = 0; i < m_datafileList.size(); i++)
    {
      OneTSDatafileAttributes attr = (OneTSDatafileAttributes)m_datafileList.elementAt(i);
      if (attr.m_id == id)
        return attr;
    }
    return null;
  }

  /** A copy whose list holds copies of the entries, so edits of one leave the other alone. */
  public Object clone()
  {
    TSDatafilesAttributes obj = (TSDatafilesAttributes)super.clone();
    obj.m_datafileList = new Vector();
    for (int i = 0; i < m_datafileList.size(); i++)
      obj.m_datafileList.addElement(((OneTSDatafileAttributes)m_datafileList.elementAt(i)).clone());
    return obj;
  }
}
