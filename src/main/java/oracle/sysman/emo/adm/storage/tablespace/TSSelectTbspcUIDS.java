/*
 * Table model for the tablespace picker, with fourteen columns. Columns 0 to 6 hold the name,
 * type, extent management, autoextensible label, size MB, used MB and used percent filled in by
 * TSSelectTbspcBean; columns 7 to 13 read back columns 0 to 6 through getDataAt. Column 6 is also
 * rendered as six items: four images and a spacer whose sources and sizes come from
 * Cigar.getCigarData for the row's used and total MB, plus the used-percent text. Headers and the
 * spacer path depend on the servlet request, so setRequest must come before setColumnNames.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.emo.util.reorg.ReorgUIDS;
import oracle.sysman.emo.util.reorg.ReorgUIDSComparatorString;

public class TSSelectTbspcUIDS extends ReorgUIDS
{
    /**
     * One type code for each column index 0 to 13; columnNames and sortingStatus have the same
     * length.
     */
    private static final int[] columnTypes = {0, 0, 0, 0, 1, 1, 103, 105, 105, 105, 105,
                                                         105, 105, 105};

    /**
     * setColumnNames uses only the length of this array and replaces its text with localized
     * headers.
     */
    private static final String[] columnNames = {"Tablespace",
                                                    "TYPE",
                                                    "EXTENT_MANAGEMENT",
                                                    "Autoextensible",
                                                    "SIZE_WITH_MB",
                                                    "USED_WITH_MB",
                                                    "Used (%)",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    ""
                                                 };

      private int[] sortingStatus = {1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1,
                                                        1};
    private String m_selectionType = null;
    HttpServletRequest m_request;

   public TSSelectTbspcUIDS(String selectionType, HttpServletRequest request)
   {
      super(columnTypes);
      // The request is stored before setColumnNames runs, because its bundle lookups take their
      // locale from the request.
      setRequest(request);
      setColumnNames(columnNames);
      m_selectionType = selectionType;
      indexOfFirstVisibleRow = 0;

    // Every column starts unsorted and gets a ReorgUIDSComparatorString bound to its own index.
    for (int i = 0; i < columnNames.length; i++)
    {
      setColumnSortingStatus(i, 1);
      setComparator(i, new ReorgUIDSComparatorString(i));
    }

  }
  /**
   * Fills indexes 0 to 13 of a new array of the given length, so an array shorter than 14 raises
   * ArrayIndexOutOfBoundsException; columns 7 to 13 get empty headers.
   */
  @Override
  public void setColumnNames(String[] columnNames) {
    ResourceBundle rb =
                     ResourceBundle.getBundle(TablespaceMsg.class.getName(),
                       getLocale());
    ResourceBundle dbRb =
                       ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                     getLocale());
    String[] columnNames2 =  new String[columnNames.length];
    columnNames2[0] = dbRb.getString("TABLESPACE");
    columnNames2[1] = rb.getString("TYPE");
    columnNames2[2] = rb.getString("EXTENT_MANAGEMENT");
    columnNames2[3] = rb.getString("AUTOEXTENSIBLE");
    columnNames2[4] = rb.getString("SIZE_WITH_MB");
    columnNames2[5] = rb.getString("USED_WITH_MB");
    columnNames2[6] = dbRb.getString("USED_PERCENT");
    columnNames2[7] = "";
    columnNames2[8] = "";
    columnNames2[9] = "";
    columnNames2[10] = "";
    columnNames2[11] = "";
    columnNames2[12] = "";
    columnNames2[13] = "";

    super.setColumnNames(columnNames2);
  }
  public void setRequest(HttpServletRequest request) {
        m_request = request;
    }

   /**
    * Null when no request is set, in which case the bundle lookups in setColumnNames fail.
    */
   public Locale getLocale() {
        if (m_request != null) {
            return m_request.getLocale();
        }
        else {
            return null;
        }
    }

  @Override
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Both column-7 branches return the column 0 name passed through BeanUtils.prepForDisplay;
    // m_selectionType must be non-null here.
    if ((columnIndex == 7) && m_selectionType.equals("selectTablespace"))
   {
      columnIndex = 0;
      String tbspc = (String)super.getDataAt(rowIndex, columnIndex);
      return BeanUtils.prepForDisplay(tbspc);
    }
    else if (columnIndex == 7)
    {
      String tablespace = (String)super.getDataAt(rowIndex, 0);
      String extentmgmt = (String)super.getDataAt(rowIndex, 1);
      return BeanUtils.prepForDisplay(tablespace);
    }
    else if (columnIndex == 8)
    {
       // Columns 8 to 13 map to 1 to 6 before the superclass lookup, e.g. column 11 returns the
       // size MB stored in column 4.
       columnIndex = 1;
    }
    else if (columnIndex == 9)
    {
      columnIndex = 2;
    }
    else if (columnIndex == 10)
    {
      columnIndex = 3;
    }
    else if (columnIndex == 11)
    {
      columnIndex = 4;
    }
    else if (columnIndex == 12)
    {
      columnIndex = 5;
    }
    else if (columnIndex == 13)
    {
      columnIndex = 6;
    }

    return super.getDataAt(rowIndex, columnIndex);
  }

  @Override
  public String getFormValueName(int columnIndex)
  {
    // Column 8 posts as ExtentMgmt and every other column posts as Tablespace.
    if (columnIndex == 8)
      {
         return "ExtentMgmt";
      }
      return "Tablespace";
  }

    @Override
    public void sort(int columnIndex, boolean ascending) {
        super.sort(columnIndex, ascending);
    }

 @Override
 public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Column 6 passes through getDataAt unchanged, giving the used-percent text; only item 5,
    // whose itemTypes entry is 1, returns it, and all other items get null.
    String usedPct = (String)getDataAt(rowIndex, 6 );
    if (itemIndex == 5)
    {

      return usedPct;
    }
    return null;
  }

  @Override
  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
   {
      // Columns 4 and 5 hold the size and used MB strings from the query; Cigar.getCigarData fills
      // hash with the img0 to img3 keys read below, and this is recomputed on every call.
      String sizeMB = (String)getDataAt(rowIndex, 4);
      String usedMB = (String)getDataAt(rowIndex, 5);

      Hashtable hash = new Hashtable();
      Cigar.getCigarData(m_request, hash, usedMB, sizeMB);
      switch (itemIndex)
      {
        case 0:
        {
          return (String)hash.get("img0Src");
        }
        case 1:
         {
          return (String)hash.get("img1Src");
        }
        case 2:
        {
          return (String)hash.get("img2Src");
        }
        case 3:
        {
          return (String)hash.get("img3Src");
        }
        case 4:
        {
          // Item 4 is a spacer image served from the request's context path; getImageWidthAt gives
          // it a fixed width of 10.
          return m_request.getContextPath()+ "/cabo/images/t.gif";
        }
       }
       return null;
    }

   @Override
   public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
   {
      String sizeMB = (String)getDataAt(rowIndex, 4);
      String usedMB = (String)getDataAt(rowIndex, 5);

      Hashtable hash = new Hashtable();
      Cigar.getCigarData(m_request, hash, usedMB, sizeMB);

      switch (itemIndex)
      {
        case 0:
        {
          return (String)hash.get("img0Width");
        }
        case 1:
         {
          return (String)hash.get("img1Width");
        }
        case 2:
        {
          return (String)hash.get("img2Width");
        }
        case 3:
        {
          return (String)hash.get("img3Width");
        }
        case 4:
        {
          return "10";
        }
       }
       return null;
    }

    @Override
    public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
   {
      String sizeMB = (String)getDataAt(rowIndex, 4);
      String usedMB = (String)getDataAt(rowIndex, 5);

      Hashtable hash = new Hashtable();
      Cigar.getCigarData(m_request, hash, usedMB, sizeMB);
      switch (itemIndex)
      {
        case 0:
        {
          return (String)hash.get("img0Height");
        }
        case 1:
         {
          return (String)hash.get("img1Height");
        }
        case 2:
        {
          return (String)hash.get("img2Height");
        }
        case 3:
        {
          return (String)hash.get("img3Height");
        }
        case 4:
        {
          // The spacer reuses the first image's height.
          return (String)hash.get("img0Height");
        }
       }
       return null;
    }

      @Override
      public int getItemCount(int columnIndex)
           {
                // Only column 6 has several items, one for each itemTypes element (six); other
                // columns defer to the superclass.
                if (columnIndex == 6)
                {
                  return itemTypes.length;
                }
                else
                {
                  return super.getItemCount(columnIndex);
                }
           }

           @Override
           public int getItemSpacing(int columnIndex)
           {
                return  0;
           }

           @Override
           public int getItemType(int columnIndex, int itemIndex)
           {
                if (columnIndex == 6)
                {
                  return itemTypes[itemIndex];
                }
                else
                {
                  return super.getItemType(columnIndex, itemIndex);
                }
           }

           @Override
           public int getColumnAlignment(int columnIndex)
           {
                if (columnIndex == 6)
                {
                  return 201;
                }
                else
                {
                  return super.getColumnAlignment(columnIndex);
                }
           }

           /**
            * Item types for column 6 in order: items 0 to 4 are the four images and the spacer,
            * and item 5 is the percent text from getDataAt.
            */
           private int [] itemTypes =
            {
                101,
                101,
                101,
                101,
                101,
                1
              };
}
