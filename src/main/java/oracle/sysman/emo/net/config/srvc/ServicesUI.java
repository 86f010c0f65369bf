package oracle.sysman.emo.net.config.srvc;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.common.dataStore.DataStoreException;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.net.common.CommonDataSource;

/**
 * Table of net services: one row per name of its Services, built when first read (updateAt fills
 * a row from the service at its index). A table made without Services (for a directory import)
 * starts empty and is filled by its subclass.
 */
public abstract class ServicesUI extends CommonDataSource
{
  /** The services the rows stand for; null for a table filled by other means. */
  protected Services m_services;
  /** Whether every row has been built (sorting needs them all). */
  protected boolean m_namesLoaded = false;

  protected ServicesUI(Services services, int[] columnTypes)
  {
    super(columnTypes);
    m_services = services;
  }

  protected ServicesUI(int[] columnTypes, Locale locale)
  {
    super(columnTypes);
    localizeColumnNames(locale);
  }

  /** The resource IDs of the column names (ServiceMsg). */
  public abstract String[] getColumnNameIDs();

  /** Fills a row (its cells may be null) from the service at the index. */
  protected abstract void updateAt(int index, Object[] row);

  public TwoDDataSource getDataSource()
  {
    return this;
  }

  private void localizeColumnNames(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(), locale);
    String[] ids = getColumnNameIDs();
    m_columnNames = new String[ids.length];
    for (int i = 0; i < ids.length; i++)
      m_columnNames[i] = rb.getString(ids[i]);
  }

  /** Column names in the locale, and one row (not built yet) per service. */
  public void populate(Locale locale) throws DataStoreException
  {
    localizeColumnNames(locale);
    int count = (m_services == null) ? 0 : m_services.getCount();
    m_rows = new ArrayList(count);
    for (int i = 0; i < count; i++)
      m_rows.add(null);
    m_namesLoaded = (count == 0);
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (m_rows.get(rowIndex) == null)
    {
      Object[] row = new Object[getColumnCount()];
      updateAt(rowIndex, row);
      m_rows.set(rowIndex, row);
    }
    return super.getDataAt(rowIndex, columnIndex);
  }
}
