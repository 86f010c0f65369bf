/*
 * Holds a search's names as a one-column table with one name per row; a null list reads as empty,
 * and sort reorders the held Vector in place.
 */
package oracle.sysman.emo.adm;

import java.util.Collections;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The names found by a search (of tablespaces, of schemas), one row each, in one column.
 */
public class SelectTablespaceDataSource extends AbstractTwoDDataSource
{
  private Vector m_names;

  public SelectTablespaceDataSource(Vector names, Locale locale)
  {
    // The caller's Vector is kept rather than copied, so sort reorders it for the caller too.
    m_names = (names == null) ? new Vector() : names;
    setLocale(locale);
  }

  public void setTablespaceNames(Vector names)
  {
    m_names = (names == null) ? new Vector() : names;
  }

  public int getColumnCount()
  {
    return 1;
  }

  public int getRowCount()
  {
    return m_names.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // There is only one column, so columnIndex is ignored.
    return m_names.elementAt(rowIndex);
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // Descending sorts ascending, then reverses: [b, a, c] gives [c, b, a].
    Collections.sort(m_names);
    if (!ascending)
      Collections.reverse(m_names);
  }
}
