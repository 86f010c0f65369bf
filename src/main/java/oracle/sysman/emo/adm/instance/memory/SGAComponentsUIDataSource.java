/*
 * Presents an SGA components data source as a table whose layout depends on the source's
 * isDisableAutoTuningPage flag: two read-only columns when it is off, and three columns with
 * editable cells when it is on. Column names come from the source's message bundle on first use
 * and are kept in one cached array per layout. The count, types, alignment and editability all
 * check the same flag on every call, so each follows whichever layout is active.
 */
package oracle.sysman.emo.adm.instance.memory;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SGAComponentsUIDataSource
extends SimpleTableUIDataSource
{
   SGAComponentsDataSource m_sgaComponentsDataSource;
   HttpServletRequest m_request;

   
   public SGAComponentsUIDataSource(SGAComponentsDataSource dataSource)
   {
     super(dataSource);
     m_sgaComponentsDataSource = dataSource;
   }

   public SGAComponentsDataSource getSGAComponentsDataSource()
   {
	  return m_sgaComponentsDataSource;	
   }	
	 
  
   /**
    * Get the column count of the table
    *
    * @return The column count
    *
    */
   public int getColumnCount()
   {
	   // The count follows the active name array, so it is 3 when the flag is on and 2 when it is
	   // off.
	   return getColumnNames().length;
   }


   /**
    * Get the column type
    *
    * @param columnIndex The column index
    * @return The corresponding column type
    */
   @Override
   public int getColumnType(int columnIndex)
   {
     // The index must be below the active column count: asking for index 2 when the flag is off
     // goes past the two-entry array and throws ArrayIndexOutOfBoundsException.
     if ( m_sgaComponentsDataSource.isDisableAutoTuningPage())
     {
      return columnTypesDisableAutoTuning[columnIndex];
     }
     else
     {
      return columnTypesSGATab[columnIndex];
     }
   }

  public int getItemType(int columnIndex, int itemIndex)
  {
    // Only column 2 has items: item 0 has type 0 and item 1 has type 4. Any other column or item
    // gives 0.
    if (columnIndex == 2)
    {
      switch (itemIndex)
      {
	      case 0:
	        return 0;
	      case 1:
	        return 4;
      }
    }
		return 0;
  }
	

  public int getItemCount(int columnIndex)
  {
    if (columnIndex == 2) 
      return 2;
		return 0;
  }

  public int getItemSpacing(int columnIndex)
  {
    return 0;
  }
	
  /**
    * Get all the column names.
    *
    * @return The array of column names.
    */
   public String[] getColumnNames()
   {
    if ( m_sgaComponentsDataSource.isDisableAutoTuningPage())
    {
     return getColumnNamesDisableAutoTuning();
    }
    else
    {
     return getColumnNamesSGATab();
    }
   }

   public String[] getColumnNamesDisableAutoTuning()
   {
     // The names are built once; a key missing from the bundle makes getString throw
     // MissingResourceException.
     if (columnNamesDisableAutoTuning == null)
     {
       columnNamesDisableAutoTuning = new String[columnNameIDsDisableAutoTuning.length];

       ResourceBundle memoryMsg = (ResourceBundle)getSGAComponentsDataSource().getMsgBundle();

       for (int i = 0; i < columnNameIDsDisableAutoTuning.length; ++i)
       {
         columnNamesDisableAutoTuning[i] = memoryMsg.getString(columnNameIDsDisableAutoTuning[i]);
       }
     }

     return columnNamesDisableAutoTuning;
   }



   public String[] getColumnNamesSGATab()
   {
     if (columnNamesSGATab == null)
     {
	  columnNamesSGATab = new String[columnNameIDsSGATab.length]; 

       ResourceBundle memoryMsg = (ResourceBundle)getSGAComponentsDataSource().getMsgBundle();

       for (int i = 0; i < columnNameIDsSGATab.length; ++i)
       {
        columnNamesSGATab[i] = memoryMsg.getString(columnNameIDsSGATab[i]);
       }
     }

     return columnNamesSGATab;
   }
  
	public String[] getEnumValues(int columnIndex)
	{
		// A new array in the order MB, KB, B is returned on every call, whatever the column index.
		String enums[] = new String[3];
		enums[0] = "MB";
		enums[1] = "KB";
		enums[2] = "B";
		return enums;
	}
	
	public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Cells are editable only when the flag is on, for columns 2 and up and rows 0 to 3; for
    // example, row 3 column 2 is editable but row 4 column 2 is not.
    if( m_sgaComponentsDataSource.isDisableAutoTuningPage() && (columnIndex>=2) && (rowIndex<4) )
    {
      return false;       
    }
		return true;
  }
	
	public void setRequest(HttpServletRequest request)
	{
	  m_request = request;	
	}


   public int getColumnAlignment(int col)
   {
	   // The result is 202 only for columns 1 and 2 when the flag is off; when the flag is on,
	   // every column gets 201.
	   if( ( col != 1 && col!=2 )|| m_sgaComponentsDataSource.isDisableAutoTuningPage())
		  return 201;
		else
      return 202;
   }
   
  public String getStyleClass(int row, int col)
  {
    // Rows 0 through 4, including row 4, get oraFieldText; rows from 5 onward get OraDataText.
    if( row > 4)
    {
      return "OraDataText";
    }
    else
    {
      return "oraFieldText";
	}
	}

  private final static int[] columnTypesSGATab =
  {
    0,
    0
  };
	
  private final static int[] columnTypesDisableAutoTuning =
  {
    0,
    1, 1
  };

  private String[] columnNamesSGATab = null;

  private final static String[] columnNameIDsSGATab =
  {
     "SGA_COMPONENT",
     "CURRENT_ALLOCATION_MB"
  };

  private String[] columnNamesDisableAutoTuning = null;
	private final static String[] columnNameIDsDisableAutoTuning =
  {
     "SGA_COMPONENT",
    "CURRENT_SIZE_MB",
	 "NEW_SIZE_MB"
  };

}
