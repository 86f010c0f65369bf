/*
 * Builds a two-column table, instance name and value, of one RAC property's per-instance values
 * for a table UI data source. The constructor loads column headings from the config bean's
 * resource bundle, registers itself as the two-D data source and calls getData. getData fills the
 * row list from the database's current property table, sorted by instance name. The row and cell
 * accessors read that list; only the value column is editable, and not for FlashRecoveryArea.
 */
package oracle.sysman.db.dg.util;

import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RACProperty extends SimpleTableUIDataSource {
  public static final int INST_COLUMN_INDEX = 0;
  public static final int VALUE_COLUMN_INDEX = 1;
  public static final int MAX_COLS = 2;
    
  
  private Vector origList = null;

  //one PropertyInfo row per instance
  private Vector currentList = null;

  private Hashtable changeList = null;

  private DBInfo dbInfo;
  private ConfigInfo config = null;
  private ConfigBean configBean;

  private TableInfo tableInfo;
  public String [] m_columnNames;
  public String prop;

  // table of per-instance values of a RAC property
  RACProperty(ConfigBean bean, DBInfo db, String _prop)
  {
      configBean = bean;
      initializeStrings();
      // With a null bean only the heading array is built; prop, config and the rows stay unset, so
      // getRowCount returns 0.
      if (bean == null) return;
      prop = _prop;
      config = bean.getConfig();
      dbInfo=db;
      setTwoDDataSource(this);
      getData();      
  }
  

  private void initializeStrings() 
  { 
      // The array always has two slots, which getColumnCount reports even when the headings stay
      // null for lack of a bean.
      m_columnNames = new String[2];
      if (configBean == null) return;
      m_columnNames[INST_COLUMN_INDEX]= configBean.getBundle().getString("INSTANCE_NAME");
      m_columnNames[VALUE_COLUMN_INDEX]= configBean.getBundle().getString("VALUE");
  }
            
  public void getData()
  {
      currentList = new Vector();
      Vector instanceList = dbInfo.getInstanceList();
      TreeMap mapInfo = new TreeMap();
      for (int i=0; i<instanceList.size(); i++)
      {
        InstanceInfo instInfo = (InstanceInfo)instanceList.elementAt(i);
        Hashtable curr = dbInfo.getCurrentProps();
        // For prop "X" and the third listed instance (i=2) the key is "X:1:2", so an instance's
        // position in the list must match the key's suffix.
        String RACprop = prop + ":1:"+i;
        String val = (String)curr.get(RACprop);
        // An instance with no stored value is logged and gets no row, so there can be fewer rows
        // than instances.
        if (val != null)
        {
            PropertyInfo propInfo = new PropertyInfo(instInfo.getInstanceName(),
              val, 0, null);
            // Keyed by instance name, so rows come out in name order and a repeated name keeps
            // only its last value.
            mapInfo.put(instInfo.getInstanceName(), propInfo);
        }
        else
          StandbyUtil.logger.error("RACProperty.getData: RAC property not found : "+RACprop);
      }
      currentList.addAll(mapInfo.values());
  }

  public ConfigInfo getConfig()
  {
    return config;
  }

  public int getColumnCount()
   {
      return m_columnNames.length;
   }

   public int getColumnType(int columnIndex)
   {
      return columnTypes[columnIndex];
   }

   public String [] getColumnNames()
   {
       return null;
   }


   public int getColumnSortingStatus(int columnIndex)
   {
      return 0;
   }

   public int getRowCount()
  {
    if (currentList == null) return 0;
    else
      return currentList.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
      // rowIndex must be below getRowCount, or Vector.elementAt throws; a column other than the
      // two known ones yields null.
      PropertyInfo propInfo = (PropertyInfo)currentList.elementAt(rowIndex);
      switch(columnIndex)
      {
          case INST_COLUMN_INDEX: return propInfo.name;
          case VALUE_COLUMN_INDEX: return propInfo.value; 
      }
      return null;
   }

   public void setDataAt(int rowIndex, int columnIndex, Object obj)
   {
   }


   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
     // FlashRecoveryArea rows are read-only in both columns.
     if (prop.equals("FlashRecoveryArea"))
       return true;

      if (columnIndex == VALUE_COLUMN_INDEX)
         return false;
      else
         return true;
   }


   private int[] sortingStatus = {1, 1 } ;
   public final int[] columnTypes = {0, 0};

   public void sort(int columnIndex, boolean ascending)
   {

   }

    public int getMaximumLength(int columnIndex) 
{
  switch (columnIndex)
  {
    case INST_COLUMN_INDEX: return 10;
    case VALUE_COLUMN_INDEX: 
      // StandbyArchiveLocation values allow 30 characters; other values and instance names allow
      // 10, and any other column index 5.
      if (prop.equals("StandbyArchiveLocation")) return 30;
      else
      return 10;
    
  }

  return 5;
}



}
