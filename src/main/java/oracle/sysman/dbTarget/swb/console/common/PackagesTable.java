/*
 * Builds a table of diagnostic packages whose row count and row objects come from a pluggable data
 * provider. On its first call, prepareTable hides or shows the instance and correlated-type
 * columns depending on whether the page covers several targets or a non-standalone target, then
 * delegates to the base table on every call. getData first collects the IDs of the whole batch,
 * looks up their main problem keys through ProblemManager, and turns each package into a map keyed
 * by the COL_ constants. Two hidden keys carry each row's target type and whether the package has
 * correlated packages.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgTabViewBase;
import oracle.sysman.dbTarget.swb.console.swbhome.IsMultiTarget;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Class: PackagesTable Represents a table of packages based on a
 * dataprovider class, that generates the data according to various scenarios.
 */
public class PackagesTable extends SwbTableBean
{
    // Columns.
    public static final String COL_NAME       = "Name",
            COL_NAME_LINK                           = "PackageLink",
            COL_INSTANCE                            = "Instance",
            COL_STATUS                              = "Status",
            COL_CORRELATEDTYPE                      = "CorrelatedType", COL_DESC = "Desc",
            COL_PROBLEMKEYS                         = "ProblemKeys", COL_TIME = "Time",
            COL_ID                                  = "ID";

    // Hidden cols
    public static final String HIDDEN_TTYPE   = "TargetType" + "_hidden",
            HIDDEN_ISMAIN                           = "IsMain" + "_hidden";

    private static Logger      s_logger       = Logger.getLogger(PackagesTable.class);
    /**
     * Supplies both the total row count for getDataSize and the row objects for getData, so both
     * methods see the same provider.
     */
    private ISwbTableDataProvider  m_dataProvider;
    /**
     * Starts false so the column setup in prepareTable runs once per instance, on the first call.
     */
    private boolean            m_initialized;

    
    
    /**
     * @param id
     * @param tblData
     * @param suppress
     */
    public PackagesTable(String id, ISwbTableDataProvider tblData, boolean suppress)
    {
        // The static column table is already initialized when the class loads, so it is available
        // here; "Time" is the value of COL_TIME.
        super(id, s_columnDescTbl, "Time");
        m_dataProvider = tblData;
        m_initialized = false;
        // The two-argument constructor passes true here.
        suppressNonrenderedColumnHeaders(suppress);
    }

    /**
     * @param id
     * @param tblData
     */
    public PackagesTable(String id, ISwbTableDataProvider tblData)
    {
        this(id, tblData, true);
    }

    /**
     * @param pageInfo
     */
    @Override
    public void prepareTable(PageInfo pageInfo) throws DiagException
    {
        // Prepare table. Initialize page and columns
        if (!m_initialized)
        {
            // Both conditions are evaluated against the page, with null as the second argument.
            boolean isStandalone = new IsStandaloneTarget().isSatisfied(pageInfo, null);

            boolean hasMultiTarget = new IsMultiTarget().isSatisfied(pageInfo, null);

            // Prepare columns headers
            List<ColumnDesc> columnHeaders = new ArrayList<ColumnDesc>();
            for (ColumnDesc col : s_columnDescTbl)
            {
                // Columns other than instance and correlated type are reused from the static table
                // unchanged.
                ColumnDesc colToAdd = col;
                // Visibility is set on a clone rather than on the static entry that every
                // PackagesTable instance shares, so one page's settings do not leak into another
                // table.
                if (col.m_id.equals(COL_INSTANCE))
                {
                    // Instance and type only for multiple targets
                    colToAdd = col.clone();
                    colToAdd.setRendered(hasMultiTarget);
                }
                else if (col.m_id.equals(COL_CORRELATEDTYPE))
                {
                    // Correlated column relevant for distributed
                    colToAdd = col.clone();
                    colToAdd.setRendered(!isStandalone);
                }
                columnHeaders.add(colToAdd);
            }
            // The list keeps the order of s_columnDescTbl, with the instance column first.
            setColumnDescs(columnHeaders);

            if (hasMultiTarget)
            {
                // Rows of multiple targets are sorted on the front end
                useFrontendSort();
            }
            // Column visibility is fixed by the conditions seen on this first call, and later
            // calls skip the block.
            m_initialized = true;
        }

        // The base preparation runs on every call, not only the first.
        super.prepareTable(pageInfo);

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
        // The count comes straight from the provider, with no filtering in this class.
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
        // The bundle follows the request's locale and supplies the correlated or main label for
        // each row.
        ResourceBundle msgs = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

        List<?> packages = m_dataProvider.getRows(pageInfo, tlb, startIndx, batchSize);
        // An empty or null result yields null rather than an empty array.
        if ((packages == null) || (packages.size() == 0))
            return null;

        Map[] tblArray = new HashMap[batchSize];

        // The first pass gathers the ID of every package in the batch, so the problem-key lookup
        // below receives all of them at once.
        ArrayList<Long> pkgIds = new ArrayList<Long>(batchSize);

        for (int i = 0; i < batchSize; i++)
        {
            oracle.sysman.dbTarget.swb.objmanager.Package p = (oracle.sysman.dbTarget.swb.objmanager.Package) packages
                    .get(i);

            pkgIds.add(p.getID());
        }

        ProblemManager pm = ProblemManager.getInstance();

        // Query the main problem keys for this list.
        for (int i = 0; i < batchSize; i++)
        {
            oracle.sysman.dbTarget.swb.objmanager.Package p = (oracle.sysman.dbTarget.swb.objmanager.Package) packages
                    .get(i);

            HashMap<String, Object> tmpData = new HashMap<String, Object>();
            // If any getter throws DiagException, the error is logged and the row keeps only the
            // entries put before the failure. It is still stored, so no slot up to batchSize is
            // left null by an exception.
            try
            {
                long id = p.getID();
                IDiagContext ctx = p.getContext();
                String targetName = ctx.getTargetName();
                String targetType = ctx.getTargetType();
                // Returns a map from package ID to its main problem keys, queried with this
                // package's context over the whole batch of IDs.
                HashMap<Long, String> mainPrbKeys = pm.getPkgMainPrbKeys(ctx, pkgIds);

                // In mockup mode the instance name and hidden target type are left out of the row.
                if (!SwbUrlFactory.isMockup(pageInfo))
                {
                    tmpData.put(HIDDEN_TTYPE, targetType);
                    tmpData.put(COL_INSTANCE, targetName);
                }
                tmpData.put(COL_ID, new Long(id));

                tmpData.put(COL_NAME, p.getName());

                // The detail link identifies the package by ID together with its target name and
                // type.
                String detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
                        SwbUrlFactory.PACKAGE_DETAIL, Long.valueOf(id),
                        targetName, targetType);
                tmpData.put(COL_NAME_LINK, detailsUrl);

                int status = p.getStatus();
                tmpData.put(COL_STATUS, PkgTabViewBase.getStatusStr(pageInfo, status));
                tmpData.put(COL_DESC, p.getDetails());

                // Correlated packages get the PKG_CORRELATED_TYPE_CORRELATED text and all others
                // get PKG_CORRELATED_TYPE_MAIN.
                tmpData.put(COL_CORRELATEDTYPE, msgs
                        .getString(p.isCorrelated() ? "PKG_CORRELATED_TYPE_CORRELATED"
                                : "PKG_CORRELATED_TYPE_MAIN"));
                // The hidden flag records whether this package has correlated packages, separate
                // from the visible correlated-type label.
                tmpData.put(HIDDEN_ISMAIN, new Boolean(p.hasCorrelatedPackages()));

                // The primitive id is autoboxed to Long to match the map's key type; a package
                // with no entry shows an empty string instead of null.
                String keys = mainPrbKeys.get(id);
                if (keys == null)
                    keys = "";
                tmpData.put(COL_PROBLEMKEYS, keys);

                Date dval = p.getCreationTime();
                // The creation time is formatted for the request's locale.
                tmpData.put(COL_TIME, SwbUtil.dateToLocaleStringCell(request, dval));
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
     * Column order here is the display order, and prepareTable later adjusts only the instance and
     * correlated-type entries.
     */
    private static ColumnDesc[] s_columnDescTbl = {
            TextColumn(-1, COL_INSTANCE, "PTBL_COL_INSTANCE_NAME"),
            TextColumn(7, COL_NAME, "PKGTBL_COL_NAME"),
            TextColumn(-1, COL_STATUS, "PKGTBL_COL_STATUS"),
            TextColumn(-1, COL_CORRELATEDTYPE,"PKG_CORRELATED_TYPE"),
            TextColumn(-1, COL_DESC, "PKGTBL_COL_DESC"),
            TextColumn(-1, COL_PROBLEMKEYS, "PKGTBL_COL_PKEYS"),
            TextColumn(3, COL_TIME, "PKGTBL_COL_TIME") };
}
