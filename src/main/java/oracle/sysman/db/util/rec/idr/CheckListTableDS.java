package oracle.sysman.db.util.rec.idr;

import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rec.IdrMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.util.rec.idr.IdrManualCheck;

/**
 * Data source for the table of manual checks of an advise: one column, the
 * message of each check, in rank order.
 */
public class CheckListTableDS extends AbstractTwoDDataSource
{
   public static final int CHECK_DETAILS_INDEX = 0;

   private static String[] m_columnNameIDs = { "CHECK_DETAILS" };
   private String[]        m_columnNames   = null;
   private List            m_manualChecks  = null;

   /**
    * @param idrUIBean    Bean for UI, whose locale names the column
    * @param manualChecks The manual checks (IdrManualCheck) shown in the table
    */
   public CheckListTableDS( IdrUIBean idrUIBean, List manualChecks )
   {
      setLocale( idrUIBean.getLocale() );
      m_manualChecks = manualChecks;
      ResourceBundle bundle = ResourceBundle.getBundle( IdrMsg.class.getName(), idrUIBean.getLocale() );
      m_columnNames = new String[m_columnNameIDs.length];
      for( int i = 0; i < m_columnNameIDs.length; i++ ) {
         m_columnNames[i] = bundle.getString( m_columnNameIDs[i] );
      }
   }

   public String[] getColumnNames()
   {
      return m_columnNames;
   }

   public int getColumnCount()
   {
      return m_columnNameIDs.length;
   }

   public int getRowCount()
   {
      return (m_manualChecks == null) ? 0 : m_manualChecks.size();
   }

   public boolean isReadOnly( int rowIndex, int columnIndex )
   {
      return( true );
   }

   public Object getDataAt( int rowIndex, int columnIndex )
   {
      IdrManualCheck check = (IdrManualCheck) m_manualChecks.get( rowIndex );
      return (columnIndex == CHECK_DETAILS_INDEX) ? check.message : null;
   }
}
