package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;
import oracle.sysman.emo.adm.instance.rsrcutil.LongComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

/**
 * One high-water mark row. The column constants are indexes shared by getColumnObject, the
 * comparators and the table data source.
 */
public class UsageHighWaterAttributes  extends ComponentAttributes implements ColumnComparison
{
  // columns
  public static final int DESCRIPTION     = 0;
  public static final int HIGHWATER  = 1;
  public static final int LAST_VALUE = 2;
  public static final int VERSION = 3;
  public static final int NUM_COLUMNS  = 4;  
  
  /*Attributes*/
  public String description  = "";
  public long   highwater    = 0l;
  public long   last_value   = 0l;
  public String version      = "";
  
  /**
   * Get the column comparator
   * @return BaseComparator
   */
  public static BaseComparator getColumnComparator(int columnIndex)
  {
    BaseComparator comparator = null;

    // DESCRIPTION and VERSION compare as strings. Every other index, including out-of-range ones,
    // gets a LongComparator.
    switch(columnIndex)
    {
      case DESCRIPTION:
      case VERSION:
        comparator = new StringComparator(columnIndex);
        break;
      default:
        comparator = new LongComparator(columnIndex);
        break;
    }    
    return comparator;
  }
  
  /**
   * Get an object associated with the column.
   * @return Object 
   * @param columnIndex Column id
   */
  public Object getColumnObject(int columnIndex)
  {
    Object columnObject = null;
    
    // An unknown column index yields null.
    switch(columnIndex)
    {
      case DESCRIPTION:
        columnObject = description;
        break;
      case HIGHWATER:
        columnObject = new Long(highwater);
        break;
      case LAST_VALUE:
        columnObject = new Long(last_value);
        break;
      case VERSION:
        columnObject = version;
        break;
      default:
        break;
    }
    return columnObject;
  }
  
  /**
   * Clones this instance.
   * @return Object Cloned instance
   */
  public Object clone()
  {
    UsageHighWaterAttributes obj = null;
    
    obj = (UsageHighWaterAttributes)super.clone();
    return obj;
  }

  /**
   * Hash code built from the description and the version, matching equals.
   * @return int hash code
   */
  public int hashCode()
  {
    int result = (description == null) ? 0 : description.hashCode();
    result = 31 * result + ((version == null) ? 0 : version.hashCode());
    return result;
  }

  /**
   * Compare the description and the resource version. 
   * the version may change for a name (one per version)
   * return true if equal
   * @param obj Instance to compare with
   * @return boolean true: if comparison is successful, else false.
   */
  public boolean equals(Object obj)
  {
    // check for null and self
    if (null == obj)
    {
      return false;
    }
    if (this == obj)
    {
      return true;
    }
    
    // check for instance
    if (!(obj instanceof UsageHighWaterAttributes))
    {
      return false;
    }
    final UsageHighWaterAttributes that = (UsageHighWaterAttributes)obj;
    
    // check for descriptions
    if (!this.description.equals(that.description))
    {
      return false;
    }
    
    // check for feature version
    if (!this.version.equals(that.version))
    {
      return false;
    }    
    
    return true;
  }
  
  /**
   * A negative value marks a missing value and is shown as the string "NULL". For example, -1
   * gives "NULL" and 5 gives Long 5.
   */
  public Object getLongAsString(long num)
  {
    Object obj = new Long(num);
    if (0l > num)
    {
      obj = new String("NULL");
    }
    return obj;
  }

}
