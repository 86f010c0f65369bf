package oracle.sysman.db.util.rec.idr;

import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.emo.util.rec.idr.IdrRepair;

/**
 * Data source for the table of repair options.
 */
public class RepairOptionsTableDS extends AbstractTwoDDataSource
{

   /**
    * Column indexes. getColumnCount returns 1 because m_columnNameIDs has one entry, so only
    * REPAIR_STRATEGY_INDEX is served as a column, and getDataAt returns null for any other index.
    */
   public static final int REPAIR_STRATEGY_INDEX       = 0;
   public static final int ESTIMATED_REPAIR_TIME_INDEX = 1;
   public static final int ESTIMATED_DATA_LOSS_INDEX   = 2;


   public static final int INITIAL_SELECTED_INDEX = REPAIR_STRATEGY_INDEX;

   private String[]        m_columnNames    = null;
   private static String[] m_columnNameIDs  = {
      "REPAIR_STRATEGY"                                                          };
   private int[]           m_columnTypes    = { 0            };
   private IdrUIBean       m_idrUIBean      = null;
   private int             m_selectedIndex  = INITIAL_SELECTED_INDEX;
   private Locale          m_locale         = Locale.getDefault();

   // Repair options shown in the table
   private List            m_repairOptions  = null;

   /**
    *  Create data source for given UIBean.
    * 
    * @param idrUIBean Bean for UI
    * @param adviseID  Advise ID whose repair options are listed
    * @throws IdrException On error in IdrBean methods
    */
   public RepairOptionsTableDS( IdrUIBean idrUIBean, String adviseID ) throws IdrException
   {
      // idrUIBean must be non-null, since the locale and the backend bean are both read from it
      // straight away.
      m_idrUIBean = idrUIBean;

      // Initialize locale
      setLocale( m_idrUIBean.getLocale() );

      // Cache the table data
      IdrBean idrBean = m_idrUIBean.getBackendBean();
      // The options are fetched once, here. The row count and row data always come from this list
      // and never from the backend again.
      m_repairOptions = idrBean.getRepairOptions( adviseID );

   }

   protected Locale getLocale()
   {
      return m_locale;
   }

   public void setLocale( Locale l )
   {
      m_locale = l;
   }

   public int getColumnType( int columnIndex )
   {
      return( m_columnTypes[columnIndex] );
   }

   public int getColumnCount()
   {
      return m_columnNameIDs.length;
   }

   public int getRowCount()
   {
      // Return the number of repair options
      return m_repairOptions.size();
   }

   public boolean isReadOnly( int rowIndex, int columnIndex )
   {


      return( true );
   }

   public int getMaximumLength( int columnIndex )
   {
      int value = 40;

      // The strategy column allows 240 characters and every other column allows 40.
      if( columnIndex == REPAIR_STRATEGY_INDEX ) {
         value = 240;
      }
      return( value );
   }

   public Object getDataAt( int rowIndex, int columnIndex )
   {
      // Find the repair the row index refers to
      IdrRepair repair = (IdrRepair) m_repairOptions.get( rowIndex );

      String str = null;
      // Only the strategy column has data; any other column index falls through and returns null.
      switch( columnIndex ) {
      case REPAIR_STRATEGY_INDEX:
         str = repair.summary;
         break;
      }
      return( str );
   }

   public void setDataAt( int rowIndex, int columnIndex, Object obj )
   {
      super.setDataAt( rowIndex, columnIndex, obj );
   }

   public int getSelectedIndex()
   {
      return m_selectedIndex;
   }

   public void setSelectedIndex( int index )
   {
      m_selectedIndex = index;
   }

   public IdrRepair getSelectedRepair()
   {
      // m_selectedIndex must lie in 0..getRowCount()-1, or List.get throws. For example, an empty
      // option list with the initial index 0 throws here.
      IdrRepair repair = (IdrRepair) m_repairOptions.get( m_selectedIndex );
      return repair;

   }

}
