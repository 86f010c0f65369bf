/*
 * Backs an editable three-column table of variables (type, name, value) built from a list of
 * VarsItem rows. populate loads the rows from a VarsObject, keeps a snapshot of the originals
 * keyed by name, and makes sure the table has at least one row. Callers then edit through
 * addVarsItem, deleteVarsItem and replaceVarsItem, and getRemovedVars compares the edited list
 * with the snapshot. VarsUI is created lazily and wraps this same instance.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.ob.VarsItem;
import oracle.sysman.emo.ob.VarsObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

public class VarsDS
  extends AbstractTwoDDataSource
{
  /**
   * Column positions shared by the names array, the per-column type array and getDataAt.
   */
  public static final int TYPE_IDX = 0;
  public static final int NAME_IDX = 1;
  public static final int VALUE_IDX = 2;

  private boolean readOnly = false;

  private VarsUI m_varsUI;
  private ArrayList m_vars = null;
  /**
   * Copies of the rows as first loaded, keyed by variable name, so a repeated name keeps only its
   * last copy; getRemovedVars consumes this map.
   */
  private Hashtable m_origVars = null;
  private ArrayList m_selected;
  private VarsObject m_obj = null;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  private int m_selectedIndex = 0;

  private String[] m_columnNames;
  /**
   * Localized labels for the two variable types; the item's numeric type is used directly as an
   * index here, so it must be 0 or 1.
   */
  private String[] m_typeValues;

  /**
   * Read by getColumnType; the type column has its own code, while name and value share one.
   */
  private int[] m_columnTypes = {
    4,
    0,
    0
  };

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }
  
  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }
  
  public VarsDS(
    VarsObject obj,
    ResourceBundle bundle,
    HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;

    m_columnNames = new String[3];
    // Each lookup throws MissingResourceException if the bundle lacks the key, so construction
    // fails on an incomplete bundle.
    m_columnNames[TYPE_IDX] = m_bundle.getString("TYPE");
    m_columnNames[NAME_IDX] = m_bundle.getString("NAME");
    m_columnNames[VALUE_IDX] = m_bundle.getString("VALUE"); 

    m_typeValues = new String[2];
    m_typeValues[0] = m_bundle.getString("BACKUP_VAR_TYPE"); 
    m_typeValues[1] = m_bundle.getString("RECOVER_VAR_TYPE"); 
  }
  
  public SimpleTableUIDataSource getVarsUI()
  {
    if(m_varsUI == null)
    {
      m_varsUI = new VarsUI(this);
    }

    return(m_varsUI);
  }
  
  public int getColumnCount() 
  {
    return( m_columnNames.length);
  }
  
  public String[] getColumnNames() 
  {
    return( m_columnNames );
  }

  public int getRowCount() 
  {
    if(m_vars == null)
    {
      return(0);
    }

    return( m_vars.size() );
  }

  public boolean isReadOnly(
    int rowIndex,
    int columnIndex)
  {
    return(false);
  }

  public Object getDataAt(
    int rowIndex, 
    int columnIndex)
  {
    // Throws if populate has not run yet, because m_vars is still null until then.
    VarsItem    msItem = (VarsItem) m_vars.get(rowIndex);

    String      retval;

    if(columnIndex == TYPE_IDX)
    {
      retval = m_typeValues[msItem.getType()];
    }
    else if(columnIndex == NAME_IDX)
    {
      retval = msItem.getName();
    }
    else
    {
      retval = msItem.getValue();
    }

    // Null names or values are shown as empty strings, never as null.
    if(retval == null)
    {
      retval = "";
    }

    return(retval);
  }

  public int getColumnType(
    int columnIndex )
  {
    return(m_columnTypes[columnIndex]);
  }

  public String[] getEnumValues(int columnIndex)
  {
    // Only the type column offers a fixed choice list, the two localized type labels.
    if(columnIndex == 0)
    {
      return(m_typeValues);
    }

    return(null);
  }
  
  public int getMaximumLength( 
    int columnIndex)
  {
    return(10);
  }

  public void populate(
    EMConnection repConn,
    String targetName,
    String targetUsername,
    String targetPassword,
    String ms,
    String osbUsername,
    String osbPassword,
    String abPath)
    throws Exception
  {
    // Loads at most once: the constructor sets m_obj, so in practice this runs while m_vars is
    // still null, and later calls keep the edited list.
    if(m_obj == null || m_vars == null)
    {
      m_obj = new VarsObject(
        repConn, 
        m_bundle, 
        targetName,
        targetUsername,
        targetPassword,
        osbUsername,
        osbPassword,
        abPath,
        new EMLogger("em.ob"));

      // With no selection string the list stays as it was, or starts empty on the first load.
      if (ms != null &&
        ms.length() > 0)
      {
        m_vars = m_obj.getSelectedVars(ms);
      }
      else if(m_vars == null)
      {
        m_vars = new ArrayList();
      }

      int size = m_vars.size();
      // The snapshot is taken before the blank row is added below, so that placeholder never shows
      // up as a removed variable.
      m_origVars = new Hashtable(size);

      for (int x = 0; x < size; x++)
      {
        VarsItem v = (VarsItem) m_vars.get(x);
        m_origVars.put(v.getName(), v.copy());
      }

      // An empty table always gets one blank row so there is something to edit.
      if(m_vars != null &&
         m_vars.size() == 0)
      {
        addVarsItem();
      }
    }
  }

  public void addVarsItem()
  {
    if(m_vars != null)
    {
      VarsItem vitem = new VarsItem();

      vitem.setName("");
      vitem.setValue("");

      m_vars.add(vitem);
    }
  }

  /**
   * Removing the last row immediately adds a blank one, so the table never becomes empty.
   */
  public void deleteVarsItem(
    int index)
  {
    if(m_vars != null && 
       index < m_vars.size())
    {
      m_vars.remove(index);
    }

    if(m_vars.size() == 0)
    {
      addVarsItem();
    }
  }

  public void replaceVarsItem(
    int index,
    String name,
    String value,
    String type)
  {
    if(index < 0 || 
       index >= m_vars.size())
    {
      return;
    }

    // The type arrives as a displayed label; a null or unmatched label falls back to 0, as does
    // the first label, while the second label gives 1.
    if(type == null)
    {
      type = "";
    }

    int typeVal = 0;

    if(type.equals(m_typeValues[1]))
    {
      typeVal = 1;
    }
    else if(type.equals(m_typeValues[0]))
    {
      typeVal = 0;
    }

    VarsItem target = (VarsItem)m_vars.get(index);

    target.setName(name);
    target.setValue(value);
    target.setType(typeVal);
  }

  public ArrayList getVars()
  {
    return(m_vars);
  }

  public ArrayList getRemovedVars()
  {
    // Drops every original whose name is still present, so a renamed row counts as its old name
    // being removed. Example: originals A and B, current rows A and C, result holds the copy of B.
    // The snapshot is reduced by this call.
    for (int i = 0; i < m_vars.size(); i++)
    {
      VarsItem v = (VarsItem) m_vars.get(i);
      if (m_origVars.get(v.getName()) != null)
      {
        m_origVars.remove(v.getName());
      }
    }

    ArrayList results = new ArrayList(m_origVars.size());

    Enumeration e = m_origVars.keys();
    while(e.hasMoreElements())
    {
      String key = (String)e.nextElement();

      results.add(m_origVars.get(key));
    }

    return(results);
  }
}
