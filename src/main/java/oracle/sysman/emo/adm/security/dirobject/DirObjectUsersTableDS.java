/*
 * Adapts a UserAccessList to a two-dimensional table data source in which each row is one
 * UserAccess, fetched by index. Edits to the READ and WRITE columns are written straight into that
 * list's entries, so the caller holding the list sees them. In view mode every cell is read-only
 * and setDataAt does nothing. A null list is replaced by an empty one, giving zero rows.
 */
package oracle.sysman.emo.adm.security.dirobject;

import java.util.Locale;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The users of a directory object on its privileges page, one row each: name (0), READ (1),
 * WRITE (2); the access can be changed unless the page only shows it (viewFlag).
 */
public class DirObjectUsersTableDS extends AbstractTwoDDataSource
{
  private static final String[] COLUMN_NAMES = { "userName", "read", "write" };

  private final UserAccessList m_list;
  private final boolean m_view;
  private final EMConnection m_conn;
  private DirObjectUsersTableUI m_ui = null;

  public DirObjectUsersTableDS(UserAccessList list, boolean viewFlag, Locale locale, EMConnection conn)
  {
    m_list = (list == null) ? new UserAccessList() : list;
    m_view = viewFlag;
    m_conn = conn;
    setLocale(locale);
  }

  /**
   * A copy is returned so callers cannot alter the shared names array.
   */
  public String[] getColumnNames() { return COLUMN_NAMES.clone(); }
  public int getColumnCount() { return COLUMN_NAMES.length; }
  public int getRowCount() { return m_list.size(); }
  public boolean isViewMode() { return m_view; }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // rowIndex must lie below getRowCount(); a column past 2 gives null.
    UserAccess access = (UserAccess)m_list.elementAt(rowIndex);
    switch (columnIndex)
    {
      case 0: return access.getUserName();
      case 1: return Boolean.valueOf(access.getReadAccess());
      case 2: return Boolean.valueOf(access.getWriteAccess());
      default: return null;
    }
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    if (m_view)
      return;
    UserAccess access = (UserAccess)m_list.elementAt(rowIndex);
    // Non-Boolean values are read by their text: "true" or "on" in any case give true; anything
    // else, null included, gives false, e.g. a checkbox posting "on" sets the flag.
    boolean flag = (value instanceof Boolean) ? ((Boolean)value).booleanValue()
      : "true".equalsIgnoreCase(String.valueOf(value)) || "on".equalsIgnoreCase(String.valueOf(value));
    // Writes to column 0, the name, or to any other column are ignored.
    if (columnIndex == 1)
      access.setReadAccess(flag);
    else if (columnIndex == 2)
      access.setWriteAccess(flag);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return m_view || columnIndex == 0;
  }

  public DirObjectUsersTableUI getDirObjectUsersTableUI()
  {
    // The UI object is made on first request and reused afterwards for this data source.
    if (m_ui == null)
      m_ui = new DirObjectUsersTableUI(this);
    return m_ui;
  }
}
