/*
 * Orders DataObject rows by a date held as a formatted string under a given key. Each string is
 * parsed with NLSUtil.parseDate for the BajaContext. Two dates that both parse are compared
 * chronologically; otherwise the pair counts as equal, and a pair in which either item is not a
 * DataObject also counts as equal.
 */
package oracle.sysman.db.util;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.data.DataObject;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class FormattedTimestampComparator implements Comparator, Serializable{
/**
 * Key passed to selectValue. A null key is stored as "".
 */
private String m_keyName = "";
private BajaContext m_bajaContext = null;

  public FormattedTimestampComparator() {
    super();
  }
  public FormattedTimestampComparator( String keyName, BajaContext bajaContext ) {
    super();
    m_keyName = keyName;
    if( m_keyName == null )
      m_keyName = "";
    m_bajaContext = bajaContext;
  }
  public int compare(Object o1, Object o2){

    // Returns 0 when either argument is not a DataObject.
    if ( o1 instanceof DataObject && o2 instanceof DataObject ) {
      DataObject obj1 = (DataObject)o1;
      DataObject obj2 = (DataObject)o2;
      // object1
      String formattedDate1 = (String)obj1.selectValue(null, m_keyName);
      Date date1 = null;
      try{
       // Any exception while parsing the first date leaves date1 null, so the pair compares as
       // equal.
       date1 = NLSUtil.parseDate(m_bajaContext, formattedDate1);
      } catch ( Exception e )
      {
        date1 = null;
      }
      // object2
      String formattedDate2 = (String)obj2.selectValue(null, m_keyName);
      Date date2 = null;
      // Only a NumberFormatException while parsing the second date is caught here; any other
      // exception leaves compare. When both dates parse, the earlier one sorts first.
      try	{
         date2 = NLSUtil.parseDate(m_bajaContext, formattedDate2);
      } catch (NumberFormatException e) {
         date2 = null;
      }
      // compare dates.
      if(( date1 != null ) && ( date2 != null ))
        return date1.compareTo( date2 );
      else
        return 0;
    }
    else{
      return 0;
    }
  }
}
