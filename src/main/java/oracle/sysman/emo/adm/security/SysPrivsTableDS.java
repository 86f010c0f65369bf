/*
 * Backs a two-column table of one grantee's system privileges, holding each privilege's name and
 * its admin option. In edit mode it keeps a granted list and a still-grantable list. It moves
 * entries between them and calls the grantee's grant or revoke at each move, so the backend
 * changes as soon as a row is added or removed. apply snapshots both lists and revert restores
 * that snapshot, and neither of them calls the backend. In view mode only the granted list is
 * loaded, every cell is read-only, and the sort arrays are not built.
 */
package oracle.sysman.emo.adm.security;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.sec.GranteeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.role.Role;

/**
 * Also builds its UI on demand and supplies localized headers, titles and a destination path that
 * depends on whether the grantee is a Role.
 */
public class SysPrivsTableDS
  extends AbstractTwoDDataSource
{
    /**
     * These indexes select the matching entries in m_columnNames and m_columnTypes, and
     * StringComparator uses the same numbering.
     */
    public static final int SYSPRIV_COLUMN_INDEX = 0;
    public static final int ADMIN_COLUMN_INDEX = 1;

    /**
     * Each instance keeps its own two names, which setColumnNames fills in.
     * Its length of 2 also fixes the column count and the size of the sort arrays.
     */
    private String[] m_columnNames = new String[2];
    // column types: 0 = string, 3 = boolean
    private int[] m_columnTypes = new int[] {0, 3};

    /**
     * In view mode both columns report type 0, which matches getDataAt returning a "Y" or "N"
     * string for the admin column.
     */
    private int[] m_viewColumnTypes = new int[] {0, 0};
    private Grantee         m_grantee;
    private SysPrivList     m_currentPrivs;
    /**
     * The original lists are the snapshot set by initSysPrivs and apply and restored by revert;
     * they stay null in view mode.
     */
    private SysPrivList     m_originalPrivs;
    private SysPrivList     m_originalAvailablePrivs;
    private SysPrivList     m_currentAvailablePrivs;
    private SysPrivsTableUI m_sysPrivsTableUI;
    /**
     * Holds one status per column, where 1 marks a column that is not currently sorted.
     */
    protected int[] sortingStatus = null;
    protected BaseComparator [] columnComparator = null;
    protected int sortedColumnIndex = -1;
    protected boolean sortedColumnAscending = true;
    private boolean   m_isView =false;
    /**
     * Loads the privileges at once, so any AdminObjectException raised while reading the grantee
     * comes out of this constructor.
     */
    public SysPrivsTableDS(Grantee grantee, boolean isView)
                    throws AdminObjectException
    {
        m_grantee = grantee;
        this.m_isView =isView;
        setDefault();
    }
	public boolean isView(){
		return m_isView;
	}
    public void setColumnNames()
    {
        // Uses the data source's locale; the column names stay null until this runs.
        ResourceBundle rb = ResourceBundle.getBundle( GranteeMsg.class.getName(), getLocale());
        m_columnNames[0] = rb.getString("SYSPRIV_COLUMN");
        m_columnNames[1] = rb.getString("ADMIN_COLUMN");
    }

    private void initSysPrivs() throws AdminObjectException
    {
        if(isView()){
           // View mode keeps the grantee's list itself, so the available and original lists are
           // never assigned.
           m_currentPrivs = m_grantee.getAllGrantedSysPrivs();
           return;
       }

        // Works on clones so that later row moves change these lists and not the ones the grantee
        // returned.
        m_currentAvailablePrivs = (SysPrivList)m_grantee.getAllGrantableSysPrivs().clone();
        m_currentPrivs = (SysPrivList)m_grantee.getAllGrantedSysPrivs().clone();
        // The available list becomes the grantable privileges minus the granted ones, matched by
        // name; for example, grantable {A,B,C} with granted {B} leaves available {A,C}.
        if (m_currentPrivs != null && m_currentPrivs.size() != 0)
        {
            for (int i = 0; i < m_currentPrivs.size(); i++)
            {
                SysPriv currentPriv = (SysPriv)m_currentPrivs.elementAt(i);

                SysPriv priv = m_currentAvailablePrivs.findByName(currentPriv.name);

                if (priv != null)
                    m_currentAvailablePrivs.remove(priv);
            }
        }
        // The snapshot is taken after the subtraction, so revert returns to exactly this split.
        m_originalPrivs = (SysPrivList)m_currentPrivs.clone();
        m_originalAvailablePrivs = (SysPrivList)m_currentAvailablePrivs.clone();
    }

    public Vector getAvailablePrivNames()
    {
        Vector names = new Vector();

        for (int i = 0; i < m_currentAvailablePrivs.size(); i++)
        {
            SysPriv priv = (SysPriv)m_currentAvailablePrivs.elementAt(i);

            names.addElement(priv.name);
        }
        // Available names come back sorted by name, while the selected names below keep the
        // current row order, which sort can change.
        Collections.sort(names);
        return names;
    }

    public Vector getSelectedPrivNames()
    {
        Vector names = new Vector();
        for (int i = 0; i < m_currentPrivs.size(); i++)
        {
            SysPriv priv = (SysPriv)m_currentPrivs.elementAt(i);
            if ( priv != null && priv.name != null)
            	names.addElement(priv.name);
        }
        return names;
    }

    public void setSelectedPrivNames(Vector names)
    {
        // remove privileges which are not in names
        for (int i = m_currentPrivs.size() - 1; i >= 0; i--)
        {
        	SysPriv priv = (SysPriv)m_currentPrivs.elementAt(i);
        	if ( priv != null )
            {
        		if (findNameIndex(names, priv.name) < 0)
        			removeRowAt(i);
            }
        }
        // add privilege
        for (int i = 0; i < names.size(); i++)
        {
            String name = (String)names.elementAt(i);
            if (m_currentPrivs.findByName(name) == null)
            {
                SysPriv newPriv = m_currentAvailablePrivs.findByName(name);

                if (newPriv != null && newPriv.name != null) 
                	addRow(newPriv);
            }
        }
    }

    private int findNameIndex(Vector names, String name)
    {
        for (int i = 0; i < names.size(); i++)
        {
            // A linear search that returns the first match, so duplicate names resolve to the
            // earliest index.
            if (name.equals((String)names.elementAt(i)))
                return i;
        }
        return -1;
    }

    public void addRow(SysPriv priv)
    {
        // The backend grant is called before the lists change, so both lists stay as they were if
        // the grant throws.
        grantPrivilegeToBackend(priv);
        m_currentAvailablePrivs.remove(priv);
        m_currentPrivs.insertElement(priv);
    }

    public void removeRowAt(int index)
    {
        // The index is a position in the current row order, including any order left by sort.
        SysPriv priv = (SysPriv)m_currentPrivs.elementAt(index);
        revokePrivilegeFromBackend(priv);
        m_currentPrivs.removeElementAt(index);
        m_currentAvailablePrivs.insertElement(priv);
    }

    public void apply()
    {
        // The backend was already changed by each addRow and removeRowAt, so this only records the
        // current lists as the new baseline.
        m_originalPrivs = (SysPrivList)m_currentPrivs.clone();
        m_originalAvailablePrivs = (SysPrivList)m_currentAvailablePrivs.clone();
    }

    public void revert()
    {
        // Swaps in clones of the snapshot, so later edits never alter the snapshot itself; grants
        // and revokes already sent are not undone here.
        m_currentPrivs = (SysPrivList)m_originalPrivs.clone();
        m_currentAvailablePrivs = (SysPrivList)m_originalAvailablePrivs.clone();
    }

    public int getColumnType(int columnIndex)
    {
        if(isView()){
         return     m_viewColumnTypes[columnIndex];
     }
        return m_columnTypes[columnIndex];
    }

    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    public int getRowCount()
    {
        return m_currentPrivs.size();
    }

    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        if(isView()){
            return true;
        }
        // In edit mode only the admin column can be edited.
        return columnIndex == 0;
    }
    
    public boolean isRoleObj(){
        return m_grantee instanceof Role;
    }

    public int getMaximumLength(int columnIndex)
    {
        return 50;
    }

    public String getShortDescAt(int rowIndex, int columnIndex)
    {
        // Only the admin column has a tooltip.
        if(columnIndex == ADMIN_COLUMN_INDEX)
        {
             ResourceBundle rb = ResourceBundle.getBundle( GranteeMsg.class.getName(), getLocale());
             return rb.getString("ADMIN_COLUMN_TIP");
        }
        else
            return null;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        SysPriv priv = (SysPriv)m_currentPrivs.elementAt(rowIndex);

        if (columnIndex == SYSPRIV_COLUMN_INDEX)
            return priv.name;
        else
            if (columnIndex == ADMIN_COLUMN_INDEX){
                if(isView()){
                    // View mode shows a string, while edit mode returns a Boolean so the column
                    // can act as a checkbox.
                    return priv.isAdmin == true? "Y":"N";
                }
                 return (new Boolean(priv.isAdmin));
            }
            else
                return null;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        SysPriv priv = (SysPriv)m_currentPrivs.elementAt(rowIndex);
        // Captures the old flag before it is overwritten so it can be compared with the new value.
        String oldvalofadmin = String.valueOf(priv.isAdmin);
        if (columnIndex == ADMIN_COLUMN_INDEX )
           {
             // The flag is stored on every call, but the backend is called only on a change; for
             // example, false followed by "on" gives true, which differs, so the privilege is
             // revoked and granted again with admin set. Writes to other columns are ignored.
             priv.isAdmin = objectToBoolean(obj);
             // re-grant only when the admin option actually changed
             if (!oldvalofadmin.equals(String.valueOf(objectToBoolean(obj)))){
             revokePrivilegeFromBackend(priv);
             grantPrivilegeToBackend(priv);
            }
        }
    
    }

    public void grantPrivilegeToBackend(SysPriv priv)
    {
        m_grantee.grantSysPriv(priv);
    }

    public void revokePrivilegeFromBackend(SysPriv priv)
    {
        m_grantee.revokeSysPriv(priv);
    }

    /**
     * Booleans are used as they are and any non-zero Integer is true; for anything else, only
     * "true" or "on" in any case counts, so "ON" is true and "yes" is false.
     */
    private boolean objectToBoolean(Object obj) {
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        } else if (obj instanceof Integer) {
            return (((Integer) obj).intValue() != 0);
        } else {
            String str = obj.toString();
            return (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on"));
        }
    }

    public SysPrivsTableUI getSysPrivsTableUI()
    {
        // Created on first use and then reused for every later call.
        if (m_sysPrivsTableUI == null)
            m_sysPrivsTableUI = new SysPrivsTableUI(this);

        return m_sysPrivsTableUI;
    }

    private void setDefault() throws AdminObjectException
    {
        initSysPrivs();
        if(!isView()){
        	initializeColumnSortStatus();
            setColumnComparators();
        }
    }

    protected void initializeColumnSortStatus()
    {
      // Builds one entry per column name, which gives two entries that all start unsorted.
      sortingStatus = new int[m_columnNames.length];
      for(int i=0;i<m_columnNames.length;i++)
      {
          sortingStatus[i] = 1;
      }
    }

    public int getColumnSortingStatus(int columnIndex) {
        if(isView()){
            return 0;
       }
      return sortingStatus[columnIndex];
    }

    protected void setColumnComparators()
    {
      // Both columns use StringComparator, so the admin column compares "false" and "true" as text
      // and false sorts first when ascending.
      columnComparator = new BaseComparator[m_columnNames.length];

      for(int i=0; i<m_columnNames.length; i++)
      {
        columnComparator[i] = new StringComparator(i);
      }
    }
    public String getHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle( GranteeMsg.class.getName(), getLocale());
        return rb.getString("SYSTEM_PRIVILEGE_HEADER");
    }
    
    public String getTitle()
    {
        ResourceBundle rb = ResourceBundle.getBundle( GranteeMsg.class.getName(), getLocale());
        return rb.getString("SYSTEM_PRIVILEGE_TITLE");
    }

    public String getAddSysPrivsPageTitle()
    {
        ResourceBundle rb = ResourceBundle.getBundle( GranteeMsg.class.getName(), getLocale());
        return rb.getString("ADD_SYS_PRIV_TITLE");
    }
    
    public String getDestination(){
        String dest = "";
        // The relative path is chosen by grantee type, and the grantee resolves it into the
        // returned destination.
        if(isRoleObj()){
            dest= m_grantee.resolveURLPrefix("/database/security/role");
        }else{
            dest= m_grantee.resolveURLPrefix("/database/security/user");}
        return dest;
        }

    public void sort(int columnIndex, boolean ascending)
    {
      // For the same column, the list is reversed only if the direction changed, and an unchanged
      // request returns early with the status untouched; any other column is sorted with its
      // comparator set to the requested direction.
      if(columnIndex == sortedColumnIndex)
      {
        if(sortedColumnAscending == ascending)
          return;
        else
          Collections.reverse(m_currentPrivs);
      }
      else
      {
        columnComparator[columnIndex].setAscending(ascending);
        Collections.sort(m_currentPrivs, columnComparator[columnIndex]);
      }

      // Every column is reset to 1 before the chosen column is marked.
      for(int i=0; i<sortingStatus.length;i++)
        sortingStatus[i] = 1;

      // 2 = ascending, 3 = descending
      sortingStatus[columnIndex] = ascending ? 2 : 3;
    }

  /**
   * An inner comparator that keeps a column index and a direction; each column's instance is
   * reused, and setAscending changes it in place.
   */
  abstract class BaseComparator implements Comparator
  {
    protected int columnIndex;
    protected boolean ascending;

    public BaseComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public BaseComparator(int columnIndex)
    {
      this(columnIndex, true);
    }

    public void setAscending(boolean value)
    {
      ascending = value;
    }
    abstract public int compare(Object o1, Object o2);
  }

   class StringComparator extends BaseComparator
  {
    public StringComparator( int columnIndex, boolean ascending) 
    {
        super(columnIndex, ascending);
    }

    public StringComparator(int columnIndex)
    {
      super(columnIndex);
    }

    /**
     * Picks the name or the admin flag as text by column index, and a descending sort swaps the
     * operands rather than negating the result.
     */
    public int compare(Object o1, Object o2)
    {
      SysPriv row1 = (SysPriv)o1;
      SysPriv row2 = (SysPriv)o2;
      String value1 = null;
      String value2 = null;
      if (columnIndex == 0)
        {
          value1 = row1.name;
          value2 = row2.name;
        }
      else if (columnIndex == 1)
        {
          value1 = String.valueOf(row1.isAdmin);
          value2 = String.valueOf(row2.isAdmin);
        }

      if (ascending)
        return value1.compareTo(value2);
      else
        return value2.compareTo(value1);
    }
  }
}
