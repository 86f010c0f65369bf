package oracle.sysman.db.util;

/**
 * Orders the rows (data objects) of a GenDataObjectList by the text of the value they hold under
 * one name.
 */
public class NamedStringComparator extends oracle.sysman.eml.mntr.util.NamedStringComparator
{
  public NamedStringComparator(String name)
  {
    super(name);
  }
}
