package oracle.sysman.emo.adm.security.umu;

import java.util.List;
import java.util.Locale;

import javax.naming.directory.DirContext;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.adm.security.common.EntDBRealm;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 *
 * This data source holds the names (DNs) of the identity management realms
 * read from the directory.
 *
 */
public class IMRealmList extends UIXDataSource
{
  private Locale locale = null;
  private static final int NUM_COLS = 1;

  public static final int IMREALM_NAME_INDEX =0;

  private static final Category s_log = Category.getInstance(IMRealmList.class);

  private static int[] m_colTypes = {0};


  public IMRealmList(Locale locale)
  {
    super(NUM_COLS);

    setLocale(locale);
  }

  /**
   * Adds one row per realm returned by getRealms, holding the realm DN. A null or empty list
   * leaves the data source unchanged. Any exception is printed and ends the loop, and rows added
   * before it stay.
   */
  public void populate(DirContext dirCtx)
  {
    int rowIndex = 0;
    try {
     List realms = EntDBSecOIDManager.getRealms(dirCtx);

    if(realms == null || realms.isEmpty())
    {
      return;
    }

    // Rows are addressed from 0, so each realm lands in the row with its own list index.
    for ( rowIndex = 0;rowIndex<realms.size() ; rowIndex++)
    {
     addRows(1);
     EntDBRealm realm = (EntDBRealm)realms.get(rowIndex);

     if ( s_log.isDebugEnabled() ) {
     s_log.debug("rowIndex: " +rowIndex+ "realm name :"+realm.getDn());
     }

      setDataAt(rowIndex, IMREALM_NAME_INDEX, realm.getDn());

    }//end for
    } catch ( Exception e ) {
    e.printStackTrace();

    }//ENd catch
} //Populate()

  // Maps column key names to the current row's data
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retObj = null;


    if ( s_log.isDebugEnabled() ) {
    s_log.debug("selectValue() -> select: " + select);
    }

    // Keys are the constant names as strings. Any other key goes to the superclass.
    if (select.equals("IMREALM_NAME_INDEX"))
    {
      retObj = getDataAt(m_rowIndex, IMREALM_NAME_INDEX);
    }

    else
    {
      retObj = super.selectValue(context, select);
    }

    return retObj;
}//SelectValue()

  public void removeRow(int removeIndex)
  {
    super.removeRow(removeIndex);
} //removeRow index

/**
 * A null data value returns without change. Non-String data leaves strData null, and
 * String.equals(null) is false, so no row is removed.
 */
public void removeRowByData(Object data, int colIndex)
{
  /* Use the colIndex,  data to locate the row to delete */

  String strData = null;

  if ( data == null )
    return;

  if ( data instanceof String )
    strData = (String)data;

  for (int i = 0; i < getLength();i++)
  {
    if (((String)getDataAt(i,colIndex)).equals(strData))
    {
      removeRow(i);
      i--;
    }
  } /* end for*/
} /* removeRowByData*/

}
