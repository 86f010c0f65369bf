package oracle.sysman.emo.adm.schema.index;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The columns of an index in key order (OneIndexColumnAttributes), the alias of the table in
 * the expressions of a function-based index, and for a bitmap join index the tables it joins
 * (owner.table) and its join conditions (IndexJoiningColumnsInfo).
 */
public class IndexColumnsAttributes extends ComponentAttributes
{
  public Vector m_columnList = new Vector();
  public String m_aliasExpression = "";
  public boolean m_bFuncIdx = false;
  private Vector m_bitmapJoinDependTables = new Vector();
  private Vector m_bitmapJoinJoiningColumns = new Vector();

  public Vector getBitmapJoinDependTables()
  {
    return m_bitmapJoinDependTables;
  }

  public Vector getBitmapJoinJoiningColumns()
  {
    return m_bitmapJoinJoiningColumns;
  }

  public Object clone()
  {
    IndexColumnsAttributes copy = (IndexColumnsAttributes)super.clone();
    copy.m_columnList = new Vector();
    for (int i = 0; i < m_columnList.size(); i++)
      copy.m_columnList.addElement(((OneIndexColumnAttributes)m_columnList.elementAt(i)).clone());
    copy.m_bitmapJoinDependTables = new Vector(m_bitmapJoinDependTables);
    copy.m_bitmapJoinJoiningColumns = new Vector();
    for (int i = 0; i < m_bitmapJoinJoiningColumns.size(); i++)
      copy.m_bitmapJoinJoiningColumns.addElement(((IndexJoiningColumnsInfo)m_bitmapJoinJoiningColumns.elementAt(i)).clone());
    return copy;
  }
}
