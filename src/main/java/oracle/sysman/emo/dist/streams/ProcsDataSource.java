package oracle.sysman.emo.dist.streams;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The capture or apply processes of a database to choose from in the Streams setup: per row the
 * process name, its queue and the queue's owner.
 */
public class ProcsDataSource extends AbstractTwoDDataSource
{
  /** The headers' keys in StrmSetupMsg: process name, queue, queue owner. */
  private static final String[] COLUMN_KEYS = { "PN", "QUEUE", "QUEUE_OWNER" };

  private Vector m_rows = new Vector();

  public ProcsDataSource(Locale locale)
  {
    setLocale(locale);
  }

  /** The rows, each a Vector of the column values, in place of the earlier ones. */
  public void populateData(Vector rows)
  {
    m_rows = (rows == null) ? new Vector() : rows;
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), getLocale());
    String[] names = new String[COLUMN_KEYS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = rb.getString(COLUMN_KEYS[i]);
    return names;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (rowIndex < 0 || rowIndex >= m_rows.size())
      return null;
    Vector row = (Vector)m_rows.elementAt(rowIndex);
    return (columnIndex < 0 || columnIndex >= row.size()) ? null : row.elementAt(columnIndex);
  }
}
