/*
 * Holds the editable storage attributes of one table or index partition, subpartition or overflow
 * segment, with flags for local extent management, automatic segment space management and the
 * owning table's compression features. Each initialize overload fills the working attributes from
 * a different source: a clone of the parent's or another segment's attributes, tablespace defaults
 * from sys.dba_tablespaces, a row from the dictionary partition views, or a row of a caller's
 * result set. Every overload with arguments that does not throw ends in commonInit. commonInit
 * decides which storage fields are available from the two flags, stores a clone as the snapshot
 * that revertChanges restores, and marks the segment initialized. The SQL builders pick a query by
 * connection version, and every branch returns the same columns in the order the readers expect.
 */
package oracle.sysman.emo.adm.schema.partitions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableAttributes;
import oracle.sysman.emo.adm.schema.table.TableIOT;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class PartitionSegment extends SchemaObjectSegment
{
    /**
     * Working copy that the initializers fill and callers edit. It is null until an initializer or
     * setCurrentAttributes assigns it.
     */
    private SchemaObjectSegmentAttributes m_currSegmentAttr = null;
    /**
     * Snapshot taken by commonInit or reset. revertChanges copies a clone of it back into the
     * working copy. It stays null until the first full initialization.
     */
    private SchemaObjectSegmentAttributes m_origSegmentAttr = null;
    /**
     * Set to true only at the end of commonInit, so it stays false if an initializer throws before
     * reaching that step.
     */
    private boolean m_bInitialized = false;
    /**
     * Starts as true and is replaced by the value read from each source. Together with m_bLocal,
     * it decides in commonInit whether PCTUSED and free-list settings stay available.
     */
    private boolean m_bAutoSegmentMgmt = true;
    /**
     * True when the tablespace uses local extent management. commonInit switches between the local
     * and dictionary-managed storage rules on this flag.
     */
    private boolean m_bLocal = false;
    /**
     * Copied from the owning table's segment by initializeAdvancedCompressionSupport. No
     * initializer copies it for an Index parent.
     */
    private boolean m_bAdvancedCompressionEnabled = false;
    /**
     * Filled the same way as the advanced compression flag, and only from a Table parent's
     * segment.
     */
    private boolean m_bHybridColumnarCompressionEnabled = false;

    public PartitionSegment()
    {
    }

    /**
     * Starts a new partition segment from the parent's own segment. Only a Table or an Index
     * parent sets the working attributes here; any other parent leaves m_currSegmentAttr as it
     * was.
     */
    public void initialize(SchemaObject parentObj)
    {
        setParentAdminObject(parentObj);

        if (parentObj instanceof Table)
        {
            // The working attributes are a clone, so later edits to the partition do not touch the
            // table segment's own attributes object.
            setCurrentAttributes((ComponentAttributes)((Table)parentObj).getTableSegment().getCurrentAttributes().clone());

            // Only Table parents carry the compression feature flags. The Index branch leaves both
            // flags at their current values.
            initializeAdvancedCompressionSupport((Table)parentObj);

            // Both flags come from the parent segment, so the storage rules applied in commonInit
            // match the parent's tablespace.
            m_bLocal = ((Table)parentObj).getTableSegment().isLocallyManaged();
            m_bAutoSegmentMgmt = ((Table)parentObj).getTableSegment().isAutoSegmentManagement();
        }
        else if (parentObj instanceof Index)
        {
            setCurrentAttributes((ComponentAttributes)((Index)parentObj).getIndexSegment().getCurrentAttributes().clone());

            m_bLocal = ((Index)parentObj).getIndexSegment().isLocallyManaged();
            m_bAutoSegmentMgmt = ((Index)parentObj).getIndexSegment().isAutoSegmentManagement();
        }

        // A new partition does not inherit the parent's compression or logging. -1 is the value
        // the dictionary queries produce when neither listed setting applies or the column does
        // not exist. setNew(true) marks the attributes as a segment still to be created.
        m_currSegmentAttr.setCompress(-1);
        m_currSegmentAttr.setLogging(-1);
        m_currSegmentAttr.setNew(true);

        // The true argument makes commonInit store a clone of these attributes as the snapshot
        // that revertChanges returns to.
        commonInit(parentObj, true);
    }

    /**
     * Initializes the partition segment from a passed in partition segment.
     * 
     * @param partSeg The partition segment to initialize from.
     */
    public void initialize(PartitionSegment partSeg)
    {
        // Clones the source's working attributes, not its snapshot, so edits that have not been
        // reverted on partSeg carry over to the copy.
        setParentAdminObject(partSeg.getParentAdminObject());
        setCurrentAttributes((ComponentAttributes)((SchemaObjectSegmentAttributes)partSeg.getCurrentAttributes()).clone());

        if (partSeg.getParentAdminObject() instanceof Table)
        {
            // The copy shares the source's parent, so the compression flags are read from the same
            // table segment the source would use.
            initializeAdvancedCompressionSupport((Table) partSeg.getParentAdminObject());
        }

        // Both flags come from the source segment rather than from a new dictionary read.
        m_bLocal = partSeg.isLocallyManaged();
        m_bAutoSegmentMgmt = partSeg.isAutoSegmentManagement();

        // As in the parent-based initializer, the copy becomes a new segment with compression and
        // logging at -1, whatever partSeg held.
        m_currSegmentAttr.setCompress(-1);
        m_currSegmentAttr.setLogging(-1);
        m_currSegmentAttr.setNew(true);

        commonInit((SchemaObject)partSeg.getParentAdminObject(), true);
    }

    /**
     * Initializes partition segment from the database for a new partition.
     * 
     * @param parentObj Parent object.
     * @param tablespace Tablespace name to retrieve.
     *
     * @exception AdminObjectException
     */
    public void initialize(SchemaObject parentObj, String tablespace) throws AdminObjectException
    {
        setParentAdminObject(parentObj);

        // Starts from fresh attributes so nothing from an earlier initialization remains; the
        // query then fills only the fields it returns.
        m_currSegmentAttr = new SchemaObjectSegmentAttributes();

        if (parentObj instanceof Table)
        {
            // For an Index parent the compression flags are left unchanged.
            initializeAdvancedCompressionSupport((Table) parentObj);
        }

        // Reads the tablespace defaults through the parent's connection. A null connection or an
        // SQL failure surfaces as AdminObjectException and commonInit is skipped, so
        // isPSInitialized stays false.
        initPartitionSegmentAttributes(parentObj.getEMConnection(), tablespace);

        // No setNew or setDefaultInitUsed call happens on this path, so both keep the defaults of
        // a fresh SchemaObjectSegmentAttributes.
        commonInit(parentObj, true);
    }

    /**
     * Initializes partition segment from an existing partition attribute.
     * 
     * @param parentObj Parent object.
     * @param partAttr OneDataPartitionAttributes object that represents a partition or subpartition.
     * @param isPartition Indicates if it is a partition initialization.
     *
     * @exception AdminObjectException
     */
    public void initialize(SchemaObject parentObj, OneDataPartitionAttributes partAttr, boolean isPartition) throws AdminObjectException
    {
        setParentAdminObject(parentObj);

        // Fresh attributes, so only values returned by the partition query and the defaults of a
        // new attributes object are present.
        m_currSegmentAttr = new SchemaObjectSegmentAttributes();

        if (parentObj instanceof Table)
        {
            initializeAdvancedCompressionSupport((Table) parentObj);
        }

        // The real partition name is bound as the partition or subpartition name. isPartition
        // picks between the partition and subpartition dictionary views.
        initPartitionSegmentAttributes(parentObj, partAttr.getRealPartitionName(), isPartition);
        
        // Marks the values as belonging to an existing segment, neither defaults nor new, unlike
        // the tablespace-default path.
        m_currSegmentAttr.setDefaultInitUsed(false);
        m_currSegmentAttr.setNew(false);

        commonInit(parentObj, true);
    }                

    /**
     * Initializes a partition segment or an overflow segment from the current
     * row of a result set.
     *
     * @param parentObj SchemaObject object.
     * @param rset ResultSet object that represents newSegment or overflowSegment column
     * @param isOverflow Indicates if it is an Overflow initialization.
     * 
     * @exception AdminObjectException
     */
    public void initialize(SchemaObject parentObj, ResultSet rset, boolean isOverflow) throws AdminObjectException
    {
        // Does not call initializeAdvancedCompressionSupport, so the compression flags keep their
        // prior values, which are false on a fresh instance.
        setParentAdminObject(parentObj);

        m_currSegmentAttr = new SchemaObjectSegmentAttributes();

        // The overflow and partition result sets hold the same attributes at different column
        // positions, so each layout has its own reader.
        if (isOverflow)
        {
            initOverflowSegment(parentObj, rset);
        }
        else
        {
            initSegment(parentObj, rset);
        }

        // Rows from the caller's result set describe existing segments, so they are flagged as
        // neither defaults nor new.
        m_currSegmentAttr.setDefaultInitUsed(false);
        m_currSegmentAttr.setNew(false);

        commonInit(parentObj, true);
    }

    /**
     * Reads the partition segment attributes from the current row of a result set.
     *
     * @param parentObj SchemaObject object.
     * @param rset ResultSet object that represents newSegment column
     * 
     * @exception AdminObjectException
     */
    private void initSegment(SchemaObject parentObj, ResultSet rset) throws AdminObjectException
    {
        String ts;

        try
        {
            // The caller's query fixes these positions: 3 is the tablespace, 4 logging, 5 to 9
            // extent settings with PCTINCREASE at 7, 10 to 12 PCTFREE, INITRANS and MAXTRANS, 13
            // to 15 free lists, groups and buffer pool, 16 and 17 the local and auto flags, 18
            // PCTUSED and 19 compression. Columns 1 and 2 are not read.
            m_currSegmentAttr.getStorageAttributes().setInitExtentSize(rset.getInt(5));
            m_currSegmentAttr.getStorageAttributes().setNextExtentSize(rset.getInt(6));
            m_currSegmentAttr.getStorageAttributes().setMinExtents(rset.getInt(8));
            m_currSegmentAttr.getStorageAttributes().setMaxExtents(rset.getInt(9));
            m_currSegmentAttr.getStorageAttributes().setPctIncrease(rset.getInt(7));

            // The row's tablespace fills both the tablespace name and the real tablespace name.
            ts = rset.getString(3);
            m_currSegmentAttr.setTblspcName(ts);
            m_currSegmentAttr.setRealTblspcName(ts);

            m_currSegmentAttr.setPctFree(rset.getInt(10));
            m_currSegmentAttr.setInitTrans(rset.getInt(11));
            m_currSegmentAttr.setMaxTrans(rset.getInt(12));
            m_currSegmentAttr.getStorageAttributes().setFreeLists(rset.getInt(13));
            m_currSegmentAttr.getStorageAttributes().setFreeListGroups(rset.getInt(14));
            m_currSegmentAttr.getStorageAttributes().setBufferPool(rset.getString(15));
            m_currSegmentAttr.setPctUsed(rset.getInt(18));
            m_currSegmentAttr.setLogging(rset.getInt(4));
            m_currSegmentAttr.setCompress(rset.getInt(19));
            // Under JDBC conversion, getBoolean reads a numeric 1 as true and 0 as false. The
            // caller's columns are therefore expected to be 1/0 values like those the DECODE
            // queries produce.
            m_bLocal = rset.getBoolean(16);
            m_bAutoSegmentMgmt = rset.getBoolean(17);
        }
        catch (SQLException e)
        {
            // Only the SQLException message text is kept; the exception itself is not attached as
            // a cause.
            throw new AdminObjectException("Failed to initialize partition segment: " + e.getMessage());
        }
    }

    /**
     * Reads the overflow segment attributes from the current row of a result set.
     *
     * @param parentObj SchemaObject object.
     * @param rset ResultSet object that represents overflowSegment column
     * 
     * @exception AdminObjectException
     */
    private void initOverflowSegment(SchemaObject parentObj, ResultSet rset) throws AdminObjectException
    {
        String ts;

        try
        {
            // Overflow layout: 1 is the tablespace, 2 to 6 extents with PCTINCREASE at 4, 7 to 9
            // PCTFREE and transactions, 10 to 12 free lists, groups and buffer pool, 13 logging,
            // 14 the local flag, 16 the auto flag and 17 PCTUSED. Column 15 is not read.
            m_currSegmentAttr.getStorageAttributes().setInitExtentSize(rset.getInt(2));
            m_currSegmentAttr.getStorageAttributes().setNextExtentSize(rset.getInt(3));
            m_currSegmentAttr.getStorageAttributes().setPctIncrease(rset.getInt(4));
            m_currSegmentAttr.getStorageAttributes().setMinExtents(rset.getInt(5));
            m_currSegmentAttr.getStorageAttributes().setMaxExtents(rset.getInt(6));

            ts = rset.getString(1);
            m_currSegmentAttr.setTblspcName(ts);
            m_currSegmentAttr.setRealTblspcName(ts);

            m_currSegmentAttr.setPctFree(rset.getInt(7));
            m_currSegmentAttr.setInitTrans(rset.getInt(8));
            m_currSegmentAttr.setMaxTrans(rset.getInt(9));
            m_currSegmentAttr.getStorageAttributes().setFreeLists(rset.getInt(10));
            m_currSegmentAttr.getStorageAttributes().setFreeListGroups(rset.getInt(11));
            m_currSegmentAttr.getStorageAttributes().setBufferPool(rset.getString(12));
            m_currSegmentAttr.setLogging(rset.getInt(13));
            m_bLocal = rset.getBoolean(14);
            // Compression is set to -1 for overflow segments instead of being read from the row.
            m_currSegmentAttr.setCompress(-1);
            m_bAutoSegmentMgmt = rset.getBoolean(16);
            m_currSegmentAttr.setPctUsed(rset.getInt(17));
        }
        catch (SQLException e)
        {
            // As in initSegment, only the message text of the SQLException carries over.
            throw new AdminObjectException("Failed to initialize overflow segment: " + e.getMessage());
        }
    }

    /**
     * Initializes the partition segment from the current row of a result set.
     *
     * @param parentObj SchemaObject object.
     * @param rset ResultSet object that represents newSegment column
     * 
     * @exception AdminObjectException
     */
    public void initialize(SchemaObject parentObj, ResultSet rset) throws AdminObjectException
    {
        // Reads the same column positions as initSegment and then finishes like the three-argument
        // overload with isOverflow false. Neither overload copies the table's compression flags.
        setParentAdminObject(parentObj);

        m_currSegmentAttr = new SchemaObjectSegmentAttributes();

        String ts;

        try
        {
            m_currSegmentAttr.getStorageAttributes().setInitExtentSize(rset.getInt(5));
            m_currSegmentAttr.getStorageAttributes().setNextExtentSize(rset.getInt(6));
            m_currSegmentAttr.getStorageAttributes().setMinExtents(rset.getInt(8));
            m_currSegmentAttr.getStorageAttributes().setMaxExtents(rset.getInt(9));
            m_currSegmentAttr.getStorageAttributes().setPctIncrease(rset.getInt(7));

            ts = rset.getString(3);
            m_currSegmentAttr.setTblspcName(ts);
            m_currSegmentAttr.setRealTblspcName(ts);

            m_currSegmentAttr.setPctFree(rset.getInt(10));
            m_currSegmentAttr.setInitTrans(rset.getInt(11));
            m_currSegmentAttr.setMaxTrans(rset.getInt(12));
            m_currSegmentAttr.getStorageAttributes().setFreeLists(rset.getInt(13));
            m_currSegmentAttr.getStorageAttributes().setFreeListGroups(rset.getInt(14));
            m_currSegmentAttr.getStorageAttributes().setBufferPool(rset.getString(15));
            m_currSegmentAttr.setPctUsed(rset.getInt(18));
            m_currSegmentAttr.setLogging(rset.getInt(4));
            m_currSegmentAttr.setCompress(rset.getInt(19));
            m_bLocal = rset.getBoolean(16);
            m_bAutoSegmentMgmt = rset.getBoolean(17);

        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed to initialize partition segment: " + e.getMessage());
        }

        m_currSegmentAttr.setDefaultInitUsed(false);
        m_currSegmentAttr.setNew(false);

        // commonInit runs only when every column read succeeds.
        commonInit(parentObj, true);
    }

    /**
     * Initializes a new partition segment from the overflow segment of an IOT.
     *
     * @param tableObj Table object.
     * @param iotObj TableIOT object whose overflow segment is copied.
     */
    public void initialize(Table tableObj, TableIOT iotObj)
    {
        // Compression flags come from tableObj, not from iotObj. They are copied before the
        // attributes so they are set whatever the overflow segment holds.
        setParentAdminObject(tableObj);
        initializeAdvancedCompressionSupport(tableObj);
        // Clone of the overflow segment's working attributes, so editing the new partition leaves
        // the IOT overflow segment unchanged.
        setCurrentAttributes((ComponentAttributes)((SchemaObjectSegmentAttributes)iotObj.getOverflowSegment().getCurrentAttributes()).clone());

        // Extent management and space management follow the overflow segment's tablespace.
        m_bLocal = iotObj.getOverflowSegment().isLocallyManaged();
        m_bAutoSegmentMgmt = iotObj.getOverflowSegment().isAutoSegmentManagement();

        // As with other new segments, compression and logging start at -1 and the attributes are
        // marked new.
        m_currSegmentAttr.setCompress(-1);
        m_currSegmentAttr.setLogging(-1);
        m_currSegmentAttr.setNew(true);

        commonInit(tableObj, true);
    }

    /**
     * Sets the locally managed flag.
     *
     * @param local The tablespace or partition is locally managed.
     */
    public void setLocallyManaged(boolean local)
    {
        // Setting this after initialization does not rerun commonInit. The availability flags
        // inside the attributes keep reflecting the old value until the next initialize call.
        m_bLocal = local;
    }

    /**
     * Checks to see if locally managed.
     *
     * @return Tablespace or partition is locally managed.
     */
    @Override
    public boolean isLocallyManaged()
    {
        return(m_bLocal);
    }

    /**
     * Sets the automatic segment space mangement flag.
     *
     * @param auto The tablespace or partition is segment space managed.
     */
    public void setAutoSegmentManagement(boolean auto)
    {
        // Like setLocallyManaged, this does not recompute which storage fields are available.
        m_bAutoSegmentMgmt = auto;
    }

    /**
     * Checks to see if segment space mangement is automatic.
     *
     * @return Tablespace or partition is managed by the system.
     */
    @Override
    public boolean isAutoSegmentManagement()
    {
        return(m_bAutoSegmentMgmt);
    }

    /**
     * Gets the current partition segment attributes.
     *
     * @return The current partition segment attributes.
     */
    @Override
    public ComponentAttributes getCurrentAttributes()
    {
        // Returns the live working object, not a copy, so changes a caller makes to it change this
        // segment directly.
        return(m_currSegmentAttr);
    }

    /**
     * Gets the original partition segment attributes.
     *
     * @return The original partition segment attributes.
     */
    @Override
    public ComponentAttributes getOriginalAttributes()
    {
        // Returns the snapshot object itself. It is null before the first initialization or reset.
        return(m_origSegmentAttr);
    }

    /**
     * Sets the current partition segment attributes.
     *
     * @param segment The current partition segment attributes.
     */
    @Override
    public void setCurrentAttributes(ComponentAttributes segment)
    {
        // The cast makes any other ComponentAttributes type fail with ClassCastException, while
        // null is stored as is.
        m_currSegmentAttr = (SchemaObjectSegmentAttributes)segment;
    }

    /**
     * Sets the original partition segment attributes.
     *
     * @param segment The original partition segment attributes.
     */
    @Override
    public void setOriginalAttributes(ComponentAttributes segment)
    {
        // The argument must not be null, because the stored snapshot is always flagged as a
        // partition instance right away.
        m_origSegmentAttr = (SchemaObjectSegmentAttributes)segment;
        m_origSegmentAttr.setPartitionInstance(true);
    }

    /**
     * Copies the current attributes into the original attributes.
     */
    public void reset()
    {
        // A clone is stored, so later edits to the working copy do not change what revertChanges
        // restores.
        setOriginalAttributes((ComponentAttributes)((SchemaObjectSegmentAttributes)getCurrentAttributes()).clone());
    }

    /**
     * Sets the create partition segment like flag.
     */
    public void resetCreateLike()
    {
        // Only the working copy is flagged as new; the snapshot keeps its own flag until the next
        // reset or initialization.
        m_currSegmentAttr.setNew(true);
    }

    /**
     * Left empty: the working copy and snapshot are set by the initializers through commonInit,
     * and by reset.
     */
    @Override
    protected void setCurrentAndOriginal()
    {
    }

    @Override
    public Vector getTablespaces()
    {
        // Returns a new empty Vector on each call.
        return(new Vector());
    }

    /**
     * Does nothing; the overloads that take arguments do the initialization.
     */
    @Override
    public void initialize()
    {
    }

    /**
     * Is the partition segment Initialized.
     *
     * @return Is the partition segment Initialized.
     */
    public boolean isPSInitialized()
    {
        // True once commonInit has finished at least once.
        return(m_bInitialized);
    }

    /**
     * Does the common initialization
     *
     * @param parentObj The owning object.
     * @param clone Flag to copy current to original.
     */
    private void commonInit(SchemaObject parentObj, boolean clone)
    {
        // Decides which storage fields may be edited from extent management. Example: a local
        // tablespace with automatic space management gets dictionary-managed false and PCTUSED and
        // free lists unavailable. A dictionary-managed tablespace always has extents available.
        if (m_bLocal) // Is tablespace/partition Locally Managed
        {
            m_currSegmentAttr.getStorageAttributes().setDictionaryManaged(false);

            // isUserAllocationType is inherited. Its result decides whether extent sizes are
            // editable in a locally managed tablespace.
            if (isUserAllocationType())
            {
                m_currSegmentAttr.getStorageAttributes().setExtentsAvailable(true);
            }
            else // System Allocation
            {
                m_currSegmentAttr.getStorageAttributes().setExtentsAvailable(false);
            }

            // With manual space management nothing changes here, so PCTUSED and free-list
            // availability keep whatever the attributes already hold.
            if (m_bAutoSegmentMgmt)
            {
                m_currSegmentAttr.setPctUsedAvailable(false);
                m_currSegmentAttr.getStorageAttributes().setFreeListsAvailable(false);
                m_currSegmentAttr.getStorageAttributes().setAutoSegmentMgmt(true);
            }
        }
        else
        {
            // Only extent availability is set for dictionary management; PCTUSED and free-list
            // availability are left as they are.
            m_currSegmentAttr.getStorageAttributes().setDictionaryManaged(true);
            m_currSegmentAttr.getStorageAttributes().setExtentsAvailable(true);
        }

        // Every caller passes true. setOriginalAttributes flags the snapshot as a partition
        // instance itself, and the working copy is flagged below, so both end up flagged.
        if (clone)
        {
            setOriginalAttributes((ComponentAttributes)m_currSegmentAttr.clone());
        }

        m_bInitialized = true;

        m_currSegmentAttr.setPartitionInstance(true);
    }

    /**
     * Package-private undo. Because a clone of the snapshot is installed, revert can be repeated.
     * With no snapshot yet, nothing happens. The local and auto flags are not restored.
     */
    void revertChanges()
    {
        if (m_origSegmentAttr != null)
        {
            setCurrentAttributes((ComponentAttributes)m_origSegmentAttr.clone());
        }
    }

    /**
     * Initializes the segment attributes of a new partition from the defaults
     * of its tablespace.
     *
     * @exception AdminObjectException
     */
    private void initPartitionSegmentAttributes(EMConnection conn, String tablespace) throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        int i;

        // Set before the query, so the tablespace name is kept even when the query returns no row.
        m_currSegmentAttr.setTblspcName(tablespace);
        m_currSegmentAttr.setRealTblspcName(tablespace);

        try
        {
            // A null connection goes through the same catch as a failed query. Its SQLException
            // has no message, so the AdminObjectException text ends in "null".
            if (conn == null)
            {
                throw new SQLException();
            }

            // The only bind value is the tablespace name.
            stmt = conn.prepareStatement(getInitNewPartitionStorageSql(conn));
            stmt.setString(1, tablespace);
            rset = stmt.executeQuery();

            // At most one row is read. With no row, the flags keep their previous values (false
            // and true on a fresh instance) and the storage fields keep the defaults of new
            // attributes.
            if (rset.next())
            {
                // Column order follows getInitNewPartitionStorageSql: initial, next, min, max, pct
                // increase, logging, local flag, allocation type, auto flag. The tenth selected
                // column is not read.
                i = 1;
                m_currSegmentAttr.getStorageAttributes().setInitExtentSize(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setNextExtentSize(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setMinExtents(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setMaxExtents(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setPctIncrease(rset.getInt(i++));
                m_currSegmentAttr.setLogging(rset.getInt(i++));
                m_currSegmentAttr.setCompress(-1);
                m_bLocal = rset.getBoolean(i++);
                // Allocation arrives as 1 for UNIFORM, 2 for SYSTEM and 0 for any other type, as
                // the DECODE in the query maps it.
                m_currSegmentAttr.setExtentAllocation(rset.getByte(i++));
                m_bAutoSegmentMgmt = rset.getBoolean(i++);
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException("Failed to initialize partition segment: " + e.getMessage());
        }
        finally
        {
            // Closes both objects after success or failure. Either may still be null when the
            // connection was null or preparation failed.
            JDBCUtil.close(stmt, rset);
        }
    }

    /**
     * Initializes the segment attributes of an existing partition or
     * subpartition from the database.
     *
     * @exception AdminObjectException
     */
    private void initPartitionSegmentAttributes(SchemaObject parentObj, String partName, boolean isPartition) throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        // Uses the parent's connection; a null one is handled the same way as in the
        // tablespace-default reader.
        EMConnection conn = parentObj.getEMConnection();
        int i;

        try
        {

            if (conn == null)
            {
                throw new SQLException();
            }
                       
            stmt = conn.prepareStatement(getInitPartitionStorageSql(conn, parentObj, isPartition));
            // Binds owner, object name and partition name in that order. These match the three
            // placeholders in every query that getInitPartitionStorageSql builds.
            stmt.setString(1, parentObj.getSchemaName());

            if (parentObj instanceof Table)
            {
                // For an IOT, the table's primary key name is bound in place of the table name,
                // matching the index partition view that IOT partition queries read.
                if (((Table)parentObj).isIOT())
                {
                    stmt.setString(2,
                            ((TableAttributes)((Table)parentObj).getCurrentAttributes()).getPrimaryKeyName());
                }
                else
                {
                    stmt.setString(2, parentObj.getName());
                }
            }
            else
            {
                stmt.setString(2, parentObj.getName());
            }

            stmt.setString(3, partName);
            rset = stmt.executeQuery();

            // Only the first row is used. With no row, the working attributes keep the defaults of
            // a fresh object, and both flags keep their previous values.
            if (rset.next())
            {
                // Reads the columns in query order: tablespace, initial, next, pct increase, min,
                // max, PCTFREE, INITRANS, MAXTRANS, free lists, free-list groups, buffer pool,
                // logging, local flag, allocation, auto flag, PCTUSED, then compression. Example:
                // initial_extent 65536 arrives as 64, and a null one as -1024/1024 = -1.
                i = 1;

                String ts = rset.getString(i++);

                m_currSegmentAttr.setTblspcName(ts);
                m_currSegmentAttr.setRealTblspcName(ts);

                m_currSegmentAttr.getStorageAttributes().setInitExtentSize(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setNextExtentSize(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setPctIncrease(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setMinExtents(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setMaxExtents(rset.getInt(i++));
                m_currSegmentAttr.setPctFree(rset.getInt(i++));
                m_currSegmentAttr.setInitTrans(rset.getInt(i++));
                m_currSegmentAttr.setMaxTrans(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setFreeLists(rset.getInt(i++));
                m_currSegmentAttr.getStorageAttributes().setFreeListGroups(rset.getInt(i++));

                m_currSegmentAttr.getStorageAttributes().setBufferPool(rset.getString(i++));
                m_currSegmentAttr.setLogging(rset.getInt(i++));
                m_bLocal = rset.getBoolean(i++);
                m_currSegmentAttr.setExtentAllocation(rset.getByte(i++));
                m_bAutoSegmentMgmt = rset.getBoolean(i++);
                // Index and IOT queries put -1 in the PCTUSED column, so those segments get -1
                // here.
                m_currSegmentAttr.setPctUsed(rset.getInt(i++));

                // i now points at the eighteenth column and is not advanced. Compression is read
                // for any Table parent and for index partitions. Index subpartitions keep the
                // default of new attributes.
                if (parentObj instanceof Table)
                {
                    m_currSegmentAttr.setCompress(rset.getInt(i));

                }
                else if (isPartition)
                {
                    m_currSegmentAttr.setCompress(rset.getInt(i));
                }

            }
        }
        catch (SQLException e)
        {
            // The SQLException detail survives only as message text.
            throw new AdminObjectException("Failed to initialize partition segment: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, rset);
        }
    }

    
    // ***********************************************
    // **************** OTHER METHODS **************
    // ***********************************************

    /**
     * Gets the new partition storage sql for the appropriate database version.
     * 
     * @param conn
     *                The Oracle connection.
     * @return The sql to retrieve new partition storage info.
     */
    private String getInitNewPartitionStorageSql(EMConnection conn)
    { if (isAdvancedCompressionEnabled(conn))
        { return("SELECT (NVL(initial_extent, -1024) / 1024), (NVL(next_extent, -1024) / 1024), "
                + "NVL(min_extents, -1), NVL(max_extents, -1), " + "NVL(pct_increase, -1), " + "DECODE(logging, 'LOGGING', 1, 0), "
                + "DECODE(extent_management, 'LOCAL', 1, 0), " + "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), " + "DECODE(segment_space_management, 'AUTO', 1, 0), "
                + "DECODE(def_tab_compression, 'ENABLED', decode (COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2,"
                + "  'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), 'DISABLED', 0, -1) " + "FROM sys.dba_tablespaces " + "WHERE tablespace_name = ?");
        }
        // Checks run from newest to oldest, and the first match returns. The advanced query above
        // maps enabled compression by COMPRESS_FOR: BASIC 1, OLTP or FOR ALL OPERATIONS 2, QUERY
        // LOW/HIGH 4, ARCHIVE LOW/HIGH 5, any other value 1. From 10.0, enabled gives 1, disabled
        // 0, otherwise -1.
        if (conn.isVersionEqualOrHigher("10.0"))
        {
            return("SELECT (NVL(initial_extent, -1024) / 1024), (NVL(next_extent, -1024) / 1024), "
                    + "NVL(min_extents, -1), NVL(max_extents, -1), " + "NVL(pct_increase, -1), " + "DECODE(logging, 'LOGGING', 1, 0), "
                    + "DECODE(extent_management, 'LOCAL', 1, 0), " + "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), " + "DECODE(segment_space_management, 'AUTO', 1, 0), "
                    + "DECODE(def_tab_compression, 'ENABLED', 1, 'DISABLED', 0, -1) " + "FROM sys.dba_tablespaces " + "WHERE tablespace_name = ?");
        }

        // For 9.x servers this query has no default-compression column, so the constant -1 fills
        // the last position.
        if (conn.isVersionEqualOrHigher("9.0"))
        {
            return("SELECT (NVL(initial_extent, -1024) / 1024), (NVL(next_extent, -1024) / 1024), "
                    + "NVL(min_extents, -1), NVL(max_extents, -1), " + "NVL(pct_increase, -1), " + "DECODE(logging, 'LOGGING', 1, 0), "
                    + "DECODE(extent_management, 'LOCAL', 1, 0), " + "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), " + "DECODE(segment_space_management, 'AUTO', 1, 0), "
                    + "-1 " + "FROM sys.dba_tablespaces " + "WHERE tablespace_name = ?");
        }

        // Every branch reports extent sizes divided by 1024 and maps null sizes and counts to -1.
        // Here getBoolean reads the constant 0 as false, so commonInit applies the manual-space
        // rules.
        return("SELECT (NVL(initial_extent, -1024) / 1024), (NVL(next_extent, -1024) / 1024), " + "NVL(min_extents, -1), NVL(max_extents, -1), " + "NVL(pct_increase, -1), "
                + "DECODE(logging, 'LOGGING', 1, 0), " + "DECODE(extent_management, 'LOCAL', 1, 0), " + "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                // segment_space_management is a new 9i column, so use a default of manual (0 = manual).
                + "0, -1 " + "FROM sys.dba_tablespaces " + "WHERE tablespace_name = ?");
    }

    /**
     * Gets the partition storage sql for the appropriate database version.
     * 
     * @param conn
     *                The Oracle connection.
     * @param parentObj
     *                The owning object.
     * @param bIsPartition
     *                Indicates if it is a partition.
     * @return The sql to retrieve partition storage info.
     */
    private String getInitPartitionStorageSql(EMConnection conn, SchemaObject parentObj, 
        boolean bIsPartition)
    { if (parentObj instanceof Table)
        {
            // Heap table partitions read dba_tab_partitions, IOT partitions read
            // dba_ind_partitions, and table subpartitions read dba_tab_subpartitions. Each path
            // returns the newest query the connection supports.
            boolean bIsIOT = ((Table)parentObj).isIOT();
            
            if ( bIsPartition )
            {
                if ( !bIsIOT )
                {
                    // Example: a partition with compression ENABLED and COMPRESS_FOR 'QUERY HIGH'
                    // yields 4. A DISABLED one yields 0, and any other compression value yields
                    // -1.
                    if (isAdvancedCompressionEnabled(conn))
                    { return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                                + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                                + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                                + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                                + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                                + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                                + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                                + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
                                + "p.pct_used, DECODE(p.compression, 'ENABLED', decode (p.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2, "
                                 + " 'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), 'DISABLED', 0, -1) "
                                + "FROM sys.dba_tab_partitions p, sys.dba_tablespaces t "
                                + "WHERE p.table_owner = ? AND p.table_name = ? " + "AND p.partition_name = ? "
                                + "AND p.tablespace_name = t.tablespace_name"); }
                    
                    // From 9.2, partition compression is reported only as 1 for enabled, 0 for
                    // disabled and -1 otherwise.
                    if (conn.isVersionEqualOrHigher("9.2"))
                    {
                        return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                                + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                                + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                                + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                                + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                                + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                                + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                                + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
                                + "p.pct_used, DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
                                + "FROM sys.dba_tab_partitions p, sys.dba_tablespaces t "
                                + "WHERE p.table_owner = ? AND p.table_name = ? " + "AND p.partition_name = ? "
                                + "AND p.tablespace_name = t.tablespace_name");
                    }
    
                    // 9.0 and 9.1 servers get the constant -1 for compression.
                    if (conn.isVersionEqualOrHigher("9.0"))
                    {
                        return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                                + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                                + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                                + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                                + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                                + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                                + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                                + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
                                + "p.pct_used, -1 " + "FROM sys.dba_tab_partitions p, sys.dba_tablespaces t "
                                + "WHERE p.table_owner = ? AND p.table_name = ? " + "AND p.partition_name = ? "
                                + "AND p.tablespace_name = t.tablespace_name");
                    }
    
                    // Before 9.0, both segment space management and compression are constants
                    // rather than dictionary values.
                    return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " 
                            + "(NVL(p.next_extent, -1024) / 1024), "
                            + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), " + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, "
                            + "p.max_trans, " + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                            + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                            + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                            + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), " 
                            + "0, " // segment_space_management is a new 9i column, so use a default of manual (0 = manual).
                            + "p.pct_used, -1 " + "FROM sys.dba_tab_partitions p, sys.dba_tablespaces t "
                            + "WHERE p.table_owner = ? AND p.table_name = ? " + "AND p.partition_name = ? "
                            + "AND p.tablespace_name = t.tablespace_name");
                }
                else  //IOT is true
                {
                    // IOT partitions have no PCTUSED, so -1 fills that column. Compression comes
                    // from the index partition's own column on every version branch.
                    if (conn.isVersionEqualOrHigher("9.0"))
                    {
                        return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                                + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                                + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                                + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                                + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                                + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                                + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                                + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
                                + "-1, DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
                                + "FROM sys.dba_ind_partitions p, sys.dba_tablespaces t "
                                + "WHERE p.index_owner = ? AND p.index_name = ? " + "AND p.partition_name = ? "
                                + "AND p.tablespace_name = t.tablespace_name");
                    }
    
                    // Same layout as the 9.0 IOT query, with segment space management fixed.
                    return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                            + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                            + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                            + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                            + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                            + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                            + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                            + "0, " // segment_space_management is a new 9i column, so use a default of manual (0 = manual).
                            + "-1, DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
                            + "FROM sys.dba_ind_partitions p, sys.dba_tablespaces t "
                            + "WHERE p.index_owner = ? AND p.index_name = ? " + "AND p.partition_name = ? "
                            + "AND p.tablespace_name = t.tablespace_name"); 
                }
            }
            else
            {

                // Subpartition queries bind subpartition_name as the third value and have no 9.2
                // branch, so 9.x servers get -1 for compression.
                if (isAdvancedCompressionEnabled(conn))
                { return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                            + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                            + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                            + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                            + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                            + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                            + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                            + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
                            + "p.pct_used, DECODE(p.compression, 'ENABLED', decode (p.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2, "
                            + " 'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), 'DISABLED', 0, -1) "
                            + "FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t "
                            + "WHERE p.table_owner = ? AND p.table_name = ? " + "AND p.subpartition_name = ? "
                            + "AND p.tablespace_name = t.tablespace_name");
                }
                // On 9.x, segment space management still comes from the tablespace, while
                // compression is the constant -1.
                if (conn.isVersionEqualOrHigher("9.0"))
                {
                    return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                            + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                            + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                            + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                            + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                            + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                            + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                            + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
                            + "p.pct_used, -1 " + "FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t "
                            + "WHERE p.table_owner = ? AND p.table_name = ? " + "AND p.subpartition_name = ? "
                            + "AND p.tablespace_name = t.tablespace_name");
                }
    
                // Pre-9.0 subpartition query with both segment space management and compression as
                // constants.
                return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                        + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                        + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                        + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                        + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                        + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                        + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), " 
                        + "0, " // segment_space_management is a new 9i column, so use a default of manual (0 = manual).
                        + "p.pct_used, -1 " + "FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t "
                        + "WHERE p.table_owner = ? AND p.table_name = ? " + "AND p.subpartition_name = ? "
                        + "AND p.tablespace_name = t.tablespace_name");
            }
            
        }
        else
        {
            // Index parents read dba_ind_partitions or dba_ind_subpartitions, with -1 always in
            // the PCTUSED column.
            if (bIsPartition)
            {

                // From 9.0, index partitions take compression from the partition's own column and
                // space management from the tablespace.
                if (conn.isVersionEqualOrHigher("9.0"))
                {
                    return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                            + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                            + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                            + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                            + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                            + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                            + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                            + "DECODE(t.segment_space_management, 'AUTO', 1, 0), -1, "
                            + "DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
                            + "FROM sys.dba_ind_partitions p, sys.dba_tablespaces t "
                            + "WHERE p.index_owner = ? AND p.index_name = ? " + "AND p.partition_name = ? "
                            + "AND p.tablespace_name = t.tablespace_name");
                }

                // Pre-9.0 index partitions still report compression from the partition row.
                return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                        + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                        + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                        + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                        + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                        + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                        + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), " 
                        + "0, " // segment_space_management is a new 9i column, so use a default of manual (0 = manual).
                        + "-1, DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1) "
                        + "FROM sys.dba_ind_partitions p, sys.dba_tablespaces t "
                        + "WHERE p.index_owner = ? AND p.index_name = ? " + "AND p.partition_name = ? "
                        + "AND p.tablespace_name = t.tablespace_name");
            }

            // Index subpartitions report -1 for compression as well, and the reader does not read
            // compression for them.
            if (conn.isVersionEqualOrHigher("9.0"))
            {
                return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                        + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                        + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                        + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                        + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                        + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                        + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), "
                        + "DECODE(t.segment_space_management, 'AUTO', 1, 0), "
                        + "-1, -1 " + "FROM sys.dba_ind_subpartitions p, sys.dba_tablespaces t "
                        + "WHERE p.index_owner = ? AND p.index_name = ? " + "AND p.subpartition_name = ? "
                        + "AND p.tablespace_name = t.tablespace_name");
            }

            // Pre-9.0 index subpartition query with constants for space management, PCTUSED and
            // compression.
            return("SELECT p.tablespace_name, (NVL(p.initial_extent, -1024) / 1024), " + "(NVL(p.next_extent, -1024) / 1024), "
                    + "NVL(p.pct_increase, -1), NVL(p.min_extent, -1), "
                    + "NVL(p.max_extent, -1), p.pct_free, p.ini_trans, " + "p.max_trans, "
                    + "NVL(p.freelists, -1), NVL(p.freelist_groups, -1), " + "p.buffer_pool, "
                    + "DECODE(p.logging, 'YES', 1, 'NO', 0, -1), "
                    + "DECODE(t.extent_management, 'LOCAL', 1, 0), "
                    + "DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), " 
                    + "0, " // segment_space_management is a new 9i column, so use a default of manual (0 = manual).
                    + "-1, -1 " + "FROM sys.dba_ind_subpartitions p, sys.dba_tablespaces t "
                    + "WHERE p.index_owner = ? AND p.index_name = ? " + "AND p.subpartition_name = ? "
                    + "AND p.tablespace_name = t.tablespace_name");
            
        }
    }

    /**
     * Initializes the advanced and hybrid columnar compression support flags
     * from the table segment.
     * 
     * @param table
     *            The table.
     */
    public void initializeAdvancedCompressionSupport(Table table)
    {
        // A null table, or a table without a segment, leaves both flags unchanged.
        if (table != null && table.getTableSegment() != null)
        {
            setAdvancedCompressionEnabled(table.getTableSegment().isAdvancedCompressionEnabled());
            setHybridColumnarCompressionEnabled(table.getTableSegment().isHybridColumnarCompressionEnabled());
        }
    }

    @Override
    public boolean isShowPartitionCompressDefault()
    {
        // Delegates to the inherited isShowCompressDefault, so partitions follow the same rule as
        // other segments.
        return isShowCompressDefault();
    }

    public static boolean isAdvancedCompressionEnabled(EMConnection conn)
    {
        // Both the compatible version and the server version must qualify. Example: an 11.2 server
        // whose compatible version is 10.2 fails the first test and gets the 10.0-level queries.
        return (conn.isCompatibleVersionEqualOrHigher("11.0") && conn.isVersionEqualOrHigher("11.1"));
    }

    @Override
    public boolean isAdvancedCompressionEnabled()
    {
        // The instance flag comes from the table segment, while the static overload tests the
        // connection. The SQL builders use only the static one.
        return m_bAdvancedCompressionEnabled;
    }

    public void setAdvancedCompressionEnabled(boolean bAdvancedCompressionEnabled)
    {
        // Public setter; changing it does not rerun any query or initialization.
        m_bAdvancedCompressionEnabled = bAdvancedCompressionEnabled;
    }

    /**
     * Checks if hybrid columnar compression is enabled.
     * 
     * @return true if hybrid columnar compression is enabled.
     */
    @Override
    public boolean isHybridColumnarCompressionEnabled()
    {
        // Filled only from a Table parent's segment by initializeAdvancedCompressionSupport, or by
        // its setter.
        return m_bHybridColumnarCompressionEnabled;
    }

    public void setHybridColumnarCompressionEnabled(boolean bHybridColumnarCompressionEnabled)
    {
        // Public setter; no query reads this flag.
        m_bHybridColumnarCompressionEnabled = bHybridColumnarCompressionEnabled;
    }
}
