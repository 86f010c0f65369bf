/*
 * Builds a read-only, three-column table (name, type, transport mode) of the non-primary databases
 * in a ConfigInfo for a SimpleTableUIDataSource view. The constructor does all the filtering once:
 * it skips primaries, drops standbys that fail the checks, and records two flags plus the row
 * index of the database matching getAfoTarget(). The row accessors read m_dbList. getSelection
 * uses the supported flag to decide which rows start selected and which are locked.
 */
package oracle.sysman.db.dg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class DataProtectionTable extends SimpleTableUIDataSource
{

    public static final int NAME_COLUMN_INDEX = 0;
    public static final int TYPE_COLUMN_INDEX = 1;
    public static final int TRANSPORT_COLUMN_INDEX = 2;

    private Vector m_dbList = new Vector();
    private ConfigInfo m_configInfo = null;
    private boolean m_nonSupportedDB = false;
    private boolean m_supportedDB = false;
    private ResourceBundle m_DGBundle;
    private String[] s_columnNames; 
    
    /**
     * Stays -1 when no kept row matches the afo target; getSelectedIndex then reports row 0.
     */
    private int selectedIndex = -1;

  
    private boolean m_isItForAfo = false;
    /**
     * One entry per column, indexed like s_columnNames; nothing here changes the zeros.
     */
    private int[] m_sortingStatus = {0, 0, 0};
    public static final int[] s_columnTypes =
    {
            0, 0, 0
    };

    DataProtectionTable(ConfigInfo config, ResourceBundle bundle)
    {
        this(config, bundle, false);
    }
    
    /**
     * isItForAfo set to true also excludes snapshot standbys, even when the protection mode is not
     * "1".
     */
    DataProtectionTable(ConfigInfo config, ResourceBundle bundle, boolean isItForAfo)
    {
        m_configInfo = config;
        m_isItForAfo = isItForAfo;
        m_DGBundle = bundle;

        Vector allDBList = m_configInfo.getDBList();
        String curProtModeStr = m_configInfo.getCurProtectionMode();
        String afoTarget = m_configInfo.getAfoTarget();

        // Each key must exist in the bundle, or getString throws MissingResourceException and
        // construction fails.
        s_columnNames = new String[3];
        
               
        s_columnNames[NAME_COLUMN_INDEX]= m_DGBundle.getString("LOGXPTMODE_NAME");
        s_columnNames[TYPE_COLUMN_INDEX]= m_DGBundle.getString("LOGXPTMODE_STANDBY_TYPE");
        s_columnNames[TRANSPORT_COLUMN_INDEX]= m_DGBundle.getString("LogXptMode");
               
        for(int i = 0; i < allDBList.size(); i++)
        {
            DBInfo dbInfo =(DBInfo)allDBList.elementAt(i);

            /*
             * reset boolean isafotarget for each standby, otherwise DBs after
             * target(Snapshot Standby for example) will not be enabled for
             * selection
             */
                boolean isafotarget = false;

            // Primary databases never become rows and never affect either flag.
            if(!dbInfo.isPrimary())
            {
                // Reading m_dbList.size() before the later addElement gives the target's own row:
                // with two standbys already kept, the target becomes row 2. The target is always
                // kept, because isafotarget overrides the exclusion test.
                if(dbInfo.getBrokerName().equals(afoTarget))
                {
                    selectedIndex = m_dbList.size();
                    isafotarget = true;
                }
                // && binds tighter than ||, so m_isItForAfo pairs only with isSnapshotStandby. The
                // whole disjunction is then overridden by !isafotarget.
                if((((curProtModeStr.equals("1")) && (dbInfo.is9i()) && (dbInfo.isLogicalStandby()))
                        || !dbInfo.isEnabled()
                        || !dbInfo.isStatusHealthy()
                        || (m_isItForAfo) && dbInfo.isSnapshotStandby()
                        || (curProtModeStr.equals("1") && dbInfo.isSnapshotStandby()))
                   && !isafotarget)
                {
                    // An excluded database is dropped from the rows entirely; only this flag
                    // records that at least one was skipped.
                    setNonSupportedDB(true);
                } else
                {
                    // The flag turns true as soon as any kept standby transports in SYNC mode, and
                    // it is never reset.
                    if(isDBLogXptModeSYNC(dbInfo))
                    {
                        setSupportedDB(true);
                    }
                    m_dbList.addElement(dbInfo);
                }
            }
        }
        // Registers this object as its own two-dimensional data source, after the rows are
        // complete.
        setTwoDDataSource(this);
    }

    public void setBundle(ResourceBundle bundle)
    {
         m_DGBundle = bundle;
    }

    public ConfigInfo getConfig()
    {
        return m_configInfo;
    }

    private void setNonSupportedDB(boolean nonSupported)
    {
        m_nonSupportedDB = nonSupported;
    }

    public boolean getNonSupportedDB()
    {
        return m_nonSupportedDB;
    }

    private boolean isDBLogXptModeSYNC(DBInfo dbInfo)
    {
        return(dbInfo.getLogXptMode().equals("SYNC"));
    }

    private void setSupportedDB(boolean supported)
    {
        m_supportedDB = supported;
    }

    public boolean getSupportedDB()
    {
        return m_supportedDB;
    }

    public int getColumnCount()
    {
        return s_columnNames.length;
    }

    public int getColumnType(int columnIndex)
    {
        return s_columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {
        return s_columnNames;
    }

    public int getColumnSortingStatus(int columnIndex)
    {
        return m_sortingStatus[columnIndex];
    }

    public int getRowCount()
    {
        return m_dbList.size();
    }

    public int getSelectedIndex()
    {

        if(selectedIndex != -1)
            return selectedIndex;
        else 
          return 0;
    }

    public void setSelectedIndex(int val)
    {

        selectedIndex = val;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    /**
     * Any non-empty table needs rowIndex in 0..getRowCount()-1, or Vector.elementAt throws; a
     * column outside the three indices yields null.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
       if(getRowCount() > 0)
       {

                DBInfo dbInfo =(DBInfo)m_dbList.elementAt(rowIndex);                
		
                switch(columnIndex)
                {
                case NAME_COLUMN_INDEX:
                    return dbInfo.getName();

                case TYPE_COLUMN_INDEX:
                    return dbInfo.getTypeString();

                case TRANSPORT_COLUMN_INDEX:
                    return dbInfo.getLogXptMode();

                default:
                    return null;
                }
        }
        else
            return null;
    }
    
    public DBInfo getSelectedDBInfo(int rowIndex)
    {
	  if(getRowCount() > 0)
		return(DBInfo)m_dbList.elementAt(rowIndex);
	  else 
		return null;  
    }


    /**
     * Width limits per column; any other index falls back to 5.
     */
    public int getMaximumLength(int columnIndex)
    {
        switch(columnIndex)
        {
        case NAME_COLUMN_INDEX:
            return 31;

        case TYPE_COLUMN_INDEX:
            return 31;

        case TRANSPORT_COLUMN_INDEX:
            return 10;

        default:
            return 5;
        }
    }

   
    /**
     * Returns one map per row, in row order, with Boolean "selected" and "disabled" entries.
     */
    public List getSelection()
    {

        ArrayList tableSelection = new ArrayList();
        boolean gotSelected = false;

	   for(int i = 0; i < getRowCount(); i++)
        {
           DBInfo dbInfo=(DBInfo)m_dbList.elementAt(i);
           boolean selected = false;
           boolean disabled = false;
           // When any SYNC row exists, every SYNC row is both selected and locked. For rows
           // A(SYNC) and B(ASYNC), A is selected and disabled, while B is neither.
           if(getSupportedDB() && isDBLogXptModeSYNC(dbInfo) )
           {
              selected = true;
              disabled = true;
           }
		   // With no SYNC row, only the first row is preselected, and it stays editable.
		   if(!getSupportedDB()  &&  (i==0) )
	       {
			selected = true;
	       }		
           HashMap rowSelection = new HashMap();
           rowSelection.put("selected", new Boolean(selected));
           rowSelection.put("disabled", new Boolean(disabled));
           tableSelection.add(rowSelection);
        }
        return tableSelection;
    }
}
