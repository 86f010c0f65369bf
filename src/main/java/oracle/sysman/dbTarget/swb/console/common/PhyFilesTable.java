/*
 * Builds a table of physical package files from PkgHistory rows supplied by a data provider, and
 * always sorts on the front end. For each row, getData produces a map with the file name, path, a
 * formatted size, a full or incremental mode label, the file time, and either the upload time or a
 * "not uploaded" label. The localized labels are resolved once per call, from the request's
 * locale, before any row is built.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Class used to create a table of physical files
 */
public class PhyFilesTable extends SwbTableBean
{
    // Columns.
    public static final String COL_FILENAME     = "Filename",
            COL_PATH                                = "Path", COL_SIZE = "Size", COL_MODE = "Mode",
            COL_TIME                                = "Created",
            COL_UPLOAD_TIME                         = "UploadedTime";

    private static Logger s_logger              = Logger.getLogger(PhyFilesTable.class);
    /**
     * Supplies both the row count and the PkgHistory rows.
     */
    private ISwbTableDataProvider  m_dataProvider;

    /**
     * @param id
     * @param tblData
     */
    public PhyFilesTable(String id, ISwbTableDataProvider tblData)
    {
        // "Created" is the value of COL_TIME, the file time column.
        super(id, s_columnDescTbl, "Created");
        m_dataProvider = tblData;
        // Every instance uses front-end sorting, set at construction and never changed here.
        useFrontendSort();
    }

    /**
     * This method is used for getting the total number of rows in the list
     * based on the search parameters
     * 
     * @param pageInfo
     * @param tbl
     * 
     * @return size
     */
    @Override
    public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
        return m_dataProvider.getNoTotalRows(pageInfo, tbl);
    }

    /**
     * The following method is used to get the data of the rows based on the
     * search parameters
     * 
     * @param pageInfo
     * @param tlb
     * @param startIndx
     * @param batchSize
     * 
     * @return list
     */
    @Override
    public Map[] getData(PageInfo pageInfo, SwbTableBean tlb, int startIndx, int batchSize)
            throws DiagException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
        // The three labels are resolved once per call, not once per row, and reused across the
        // loop.
        String fullMode = rsc.getString("PKG_GENPHY_PKGTYPE_FULL");
        String incMode = rsc.getString("PKG_GENPHY_PKGTYPE_INCREMENTAL");
        String notUploaded = rsc.getString("PKG_PHYFILES_NOT_UPLOADED");

        List<?> packages = m_dataProvider.getRows(pageInfo, tlb, startIndx, batchSize);
        // A null or empty provider result yields null rather than an empty array.
        if ((packages == null) || (packages.size() == 0))
            return null;

        Map[] tblArray = new HashMap[batchSize];
        for (int i = 0; i < batchSize; i++)
        {
            PkgHistory p = (PkgHistory) packages.get(i);

            HashMap<String, Object> tmpData = new HashMap<String, Object>();
            // A DiagException is logged, and the row keeps whatever entries were set before the
            // failure.
            try
            {
                tmpData.put(COL_FILENAME, p.getName());
                tmpData.put(COL_PATH, p.getPath());

                long size = p.getSize();
                // The size is stored as text formatted by SwbUtil.getSizeStr, not as the raw
                // number.
                String sizeStr = SwbUtil.getSizeStr(pageInfo, size);
                tmpData.put(COL_SIZE, sizeStr);
                // Mode 0 maps to the full label and every other value, such as 1, maps to the
                // incremental label.
                tmpData.put(COL_MODE, p.getMode() == 0 ? fullMode : incMode);

                Date ftime = p.getFileTime();
                tmpData.put(COL_TIME, SwbUtil.dateToLocaleStringCell(request, ftime));

                Date uploadedTime = p.getUploadedTime();
                // A row with no upload time shows the not-uploaded label in place of a date.
                tmpData.put(COL_UPLOAD_TIME,
                        (uploadedTime == null) ? notUploaded
                                : SwbUtil.dateToLocaleStringCell(request, uploadedTime));

            }
            catch (DiagException e)
            {
                s_logger.error(e);
            }
            tblArray[i] = tmpData;
        }

        return tblArray;
    }

    /**
     * Initialized when the class loads, so it exists before the constructor passes it to the base
     * table.
     */
    private static ColumnDesc[] s_columnDescTbl = {
        TextColumn(-1, COL_FILENAME, "PKG_PHYFILES_COL_FILENAME"),
        TextColumn(-1, COL_PATH, "PKG_PHYFILES_COL_PATH"),
        NumberColumn(-1, COL_SIZE, "PKG_PHYFILES_COL_SIZE"),
        TextColumn(-1, COL_MODE, "PKG_PHYFILES_COL_MODE"),
        TextColumn(-1, COL_TIME, "PKG_PHYFILES_COL_TIME"),
        TextColumn(-1, COL_UPLOAD_TIME, "PKG_PHYFILES_COL_UPLOADEDTIME") };
}
