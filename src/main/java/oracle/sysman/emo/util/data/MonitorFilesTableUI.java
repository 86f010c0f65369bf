/*
 * Adapts a MonitorFilesTableDS to a table UI in which the data source's cigar column is drawn as a
 * bar of several items per cell. Items 0–3 are images whose src, width and height are read from a
 * table that Cigar.getCigarData is given along with the cell's bytes-written and max-size values.
 * Item 4 is a spacer image found under the request's context path, and item 5 returns the cell
 * value as a Float. Every other column defers to the superclass. Each image getter rebuilds the
 * cigar data on every call, so the getters share no state beyond the data source and the request
 * it holds.
 */
package oracle.sysman.emo.util.data;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.eml.mntr.util.Cigar;

/**
 * This is the User Interface data source object for MonitorFilesTableUI
 * It taps into the MonitorFilesTableDS table data source class.
 */
public class MonitorFilesTableUI extends oracle.sysman.emSDK.data.SimpleTableUIDataSource
{

    /**
     * Package-private, so only classes in this package can create it; the methods below cast the
     * inherited twoDDataSource to MonitorFilesTableDS.
     */
    MonitorFilesTableUI(MonitorFilesTableDS filesDS)
    {
        super(filesDS);

        // Set the index of the topmost (first) row to be visible.
        this.setIndexOfFirstVisibleRow(0);
    }

    public int getColumnType(int col)
    {
        return super.getColumnType(col);
    }

    /**
     * Every column is reported as visible, whatever the data source holds.
     */
    public boolean isColumnHidden(int col)
    {
        return false;
    }

    public void setRequestObject(HttpServletRequest requestObj)
    {
        // A null request is ignored rather than replacing one already held, so an earlier request
        // stays in effect.
        if (twoDDataSource != null && requestObj != null)
            ((MonitorFilesTableDS) twoDDataSource).setRequestObject(requestObj);
    }

    // -----------------------------------------------------------------------
    // ---------------- Methods for handling item data -----------------------
    // -----------------------------------------------------------------------

    public Object getDataAt(int row, int col, int item)
    {
        // Only item 5 carries data; every other item returns null here and is drawn through the
        // image getters instead.
        if (item == 5)
        {
            String per = (String) ((MonitorFilesTableDS) twoDDataSource).getDataAt(row, col);

            // Null or empty text becomes "0", so an empty cell parses to 0.0. For example "37.5"
            // yields 37.5f, while other non-numeric text makes the Float constructor throw
            // NumberFormatException.
            if (per == null || per.equals(""))
                per = "0";

            return new Float(per);
        }
        else
            return null;
    }

    //----------------------------------------------------------------------------
    // Returns the image src URL for the cigar image.
    //----------------------------------------------------------------------------
    public String getImageAt(int row, int col, int item)
    {
        Hashtable cigarData = new Hashtable();

        // Use getCigarData to get the widths and heights of the images as well.
        MonitorFilesTableDS dataSource = (MonitorFilesTableDS) twoDDataSource;

        String widthStr = String
                .valueOf(dataSource.getBytesWrittenData(row, col));
        String maxStr = String.valueOf(dataSource.getMaxSizeData(row, col));

        // The lookups below read keys img0Src to img3Src from the table after this call; a key
        // that is absent yields null from Hashtable.get.
        Cigar.getCigarData(dataSource.getRequestObject(), cigarData, widthStr,
                maxStr);

        String tempURL = null;
        // Items outside 0–4, including the data item 5, match no case and return null.
        switch (item)
        {
        case 0:
            tempURL = (String) cigarData.get("img0Src");
            break;
        case 1:
            tempURL = (String) cigarData.get("img1Src");
            break;
        case 2:
            tempURL = (String) cigarData.get("img2Src");
            break;
        case 3:
            tempURL = (String) cigarData.get("img3Src");
            break;
        case 4:
            // The data source must return a non-null request here. With context path "/em" this
            // gives "/em/cabo/images/t.gif".
            tempURL = dataSource.getRequestObject().getContextPath()
                    + "/cabo/images/t.gif";
            break;
        }

        return tempURL;
    }

    // Methods for new Cigar image support.
    public String getImageWidthAt(int row, int col, int item)
    {
        Hashtable cigarData = new Hashtable();
        MonitorFilesTableDS dataSource = (MonitorFilesTableDS) twoDDataSource;

        String widthStr = String
                .valueOf(dataSource.getBytesWrittenData(row, col));
        String maxStr = String.valueOf(dataSource.getMaxSizeData(row, col));

        Cigar.getCigarData(dataSource.getRequestObject(), cigarData, widthStr,
                maxStr);

        String tempImgWidth = null;
        switch (item)
        {
        case 0:
            tempImgWidth = (String) cigarData.get("img0Width");
            break;
        case 1:
            tempImgWidth = (String) cigarData.get("img1Width");
            break;
        case 2:
            tempImgWidth = (String) cigarData.get("img2Width");
            break;
        case 3:
            tempImgWidth = (String) cigarData.get("img3Width");
            break;
        case 4:
            // The spacer's width is fixed rather than taken from the cigar data.
            tempImgWidth = "10";
            break;
        }

        return tempImgWidth;
    }

    public String getImageHeightAt(int row, int col, int item)
    {
        Hashtable cigarData = new Hashtable();
        MonitorFilesTableDS dataSource = (MonitorFilesTableDS) twoDDataSource;

        String widthStr = String
                .valueOf(dataSource.getBytesWrittenData(row, col));
        String maxStr = String.valueOf(dataSource.getMaxSizeData(row, col));

        Cigar.getCigarData(dataSource.getRequestObject(), cigarData, widthStr,
                maxStr);

        String tempImgHeight = null;
        switch (item)
        {
        case 0:
            tempImgHeight = (String) cigarData.get("img0Height");
            break;
        case 1:
            tempImgHeight = (String) cigarData.get("img1Height");
            break;
        case 2:
            tempImgHeight = (String) cigarData.get("img2Height");
            break;
        case 3:
            tempImgHeight = (String) cigarData.get("img3Height");
            break;
        case 4:
            // The spacer image reuses the height of the first image.
            tempImgHeight = (String) cigarData.get("img0Height");
            break;
        }

        return tempImgHeight;
    }

    /**
     * This count must match the length of itemTypes, because getItemType indexes that array by
     * item number.
     */
    public int getItemCount(int col)
    {
        if (col == ((MonitorFilesTableDS) twoDDataSource).getCigarColumnIndex())
            // return number of cigar image items
            // cigar image bar consists of four images + lead and tail gif
            return 6;
        else
            return super.getItemCount(col);
    }

    /**
     * A spacing of zero leaves no gap between the items of a cell.
     */
    public int getItemSpacing(int col)
    {
        return 0;
    }

    /**
     * For the cigar column, item must be in the range 0–5 to stay inside itemTypes.
     */
    public int getItemType(int col, int item)
    {
        if (col == ((MonitorFilesTableDS) twoDDataSource).getCigarColumnIndex())
            return itemTypes[item];
        else
            return super.getItemType(col, item);
    }

    public int getColumnAlignment(int col)
    {
        // The value 201 applies only to the cigar column; all other columns keep the superclass
        // alignment.
        if (col == ((MonitorFilesTableDS) twoDDataSource).getCigarColumnIndex())
            return 201;
        else
            return super.getColumnAlignment(col);
    }

    /**
     * This two-argument form delegates to the data source per cell and is separate from the
     * three-argument, per-item image lookup.
     */
    public String getImageAt(int row, int col)
    {
        return ((MonitorFilesTableDS) twoDDataSource).getImageAt(row, col);
    }

    // Five image items followed by the progress bar item
    private int itemTypes[] = { 101, 101, 101, 101, 101, 0 };
}
