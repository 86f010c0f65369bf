package oracle.sysman.emo.adm.storage.tablespace;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Orders occupants of the SYSAUX tablespace (OneTSOccupantAttributes) by one column of
 * TSOccupantsDataSource: names, descriptions and schemas by the collation of the resource
 * bundle's locale, the space used (and its share) by number, and the movable ones before the
 * others.
 */
public class OccupantComparator implements Comparator
{
  private int m_column;
  private boolean m_ascending;
  private Collator m_collator = Collator.getInstance();

  public OccupantComparator(int column, boolean ascending)
  {
    m_column = column;
    m_ascending = ascending;
  }

  /** The names are compared in the language of this bundle. */
  public void setResourceBundle(ResourceBundle rb)
  {
    Locale locale = (rb == null) ? null : rb.getLocale();
    m_collator = (locale == null) ? Collator.getInstance() : Collator.getInstance(locale);
  }

  public int compare(Object o1, Object o2)
  {
    OneTSOccupantAttributes a = (OneTSOccupantAttributes)o1;
    OneTSOccupantAttributes b = (OneTSOccupantAttributes)o2;
    int result;
    switch (m_column)
    {
      case TSOccupantsDataSource.NAME_INDEX:
        result = m_collator.compare(a.m_occupantName, b.m_occupantName);
        break;
      case TSOccupantsDataSource.DESC_INDEX:
        result = m_collator.compare(a.m_occupantDesc, b.m_occupantDesc);
        break;
      case TSOccupantsDataSource.SCHEMA_INDEX:
        result = m_collator.compare(a.m_schemaName, b.m_schemaName);
        break;
      case TSOccupantsDataSource.USED_INDEX:
      case TSOccupantsDataSource.USED_PCT_INDEX:
        result = Double.compare(a.m_spaceUsageMB, b.m_spaceUsageMB);
        break;
      case TSOccupantsDataSource.MOVABLE_INDEX:
        result = Boolean.compare(b.m_moveProcedure != null, a.m_moveProcedure != null);
        break;
      default:
        result = 0;
    }
    return m_ascending ? result : -result;
  }
}
