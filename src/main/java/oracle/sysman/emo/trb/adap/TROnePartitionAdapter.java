/*
 * Wraps a single partition or subpartition so its storage can be read and set through the common
 * storage-adapter contract. The superclass receives either the regular or the overflow segment of
 * the partition, and m_overflow then chooses whether tablespace calls use the regular or the
 * overflow tablespace. Subpartitions are reachable only when the wrapped attributes are
 * OneDataRPartitionAttributes, and each one fetched is wrapped in a new adapter of this class.
 */
package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.partitions.OneDataRPartitionAttributes;

/**
 * This class represents an adapter for a single table or index partition or sub-partition
 * that provides access to storage clause attributes.
 */

public class TROnePartitionAdapter extends TRStorageAdapter
{
    private OneDataPartitionAttributes   m_partObj;
    /**
     * Package-private; when true, getTablespace and setTablespace use the overflow tablespace
     * instead of the regular one.
     */
    boolean                              m_overflow = false;
    
    public TROnePartitionAdapter(OneDataPartitionAttributes partObj)
    {
        super(partObj.getSegment(false));

        m_partObj = partObj;
    }

    public TROnePartitionAdapter(OneDataPartitionAttributes partObj, boolean overflow)
    {
        super(partObj.getOverflowSegment(false));

        m_partObj = partObj;
        m_overflow = overflow;
    }

    @Override
    protected DBObject getNewEmoObj()
    {
        return null;
    }

    /**
     * Partition attributes of any other kind report no subpartitions here, so they give 0 and
     * getSubpartitionAt returns null.
     */
    public int getNumberSubpartitions()
    {
        int  numSubpartitions = 0;

        if (m_partObj instanceof OneDataRPartitionAttributes)
        {
            numSubpartitions = ((OneDataRPartitionAttributes)m_partObj).getNumberSubpartitions();
        }

        return numSubpartitions;
    }

    public TROnePartitionAdapter getSubpartitionAt(int index)
    {
        TROnePartitionAdapter   opa = null;

        if (m_partObj instanceof OneDataRPartitionAttributes)
        {
            OneDataPartitionAttributes partAttr = ((OneDataRPartitionAttributes)m_partObj).getSubpartitionAt(index);

            opa = new TROnePartitionAdapter(partAttr);
        }

        return opa;
    }

    @Override
    public void setTablespace(String tablespace) throws TRDBObjectException
    {
        if (m_overflow)
        {
            m_partObj.setOverflowTablespaceName(tablespace);
        }
        else
        {
            m_partObj.setTablespaceName(tablespace);
        }
    }
    
    @Override
    public String getTablespace()
        throws TRDBObjectException
    {
        String    ts = null;
          
        if (m_overflow)
        {
            ts = m_partObj.getOverflowTablespace();
        }
        else
        {
            ts = m_partObj.getTablespace();
        }
        
        return ts;
    }

    public String getPartitionName() throws TRDBObjectException
    {
        return m_partObj.getPartitionName();
    }

    /**
     * Returns whether any subpartition in this partition has a default partition.
     * 
     * @return true if there is a default partition, false if not.
     */
    private boolean hasDefaultSubpartition()
    {
        boolean hasDefault = false;

        // The count is above zero only for OneDataRPartitionAttributes, which makes the cast
        // inside the loop valid.
        for (int j = 0; j < getNumberSubpartitions(); j++)
        {
            OneDataPartitionAttributes partAttr = ((OneDataRPartitionAttributes)m_partObj).getSubpartitionAt(j);
            hasDefault = partAttr.hasDefaultPartImpl();

            if (hasDefault)
            {
                break;
            }
        }

        return hasDefault;
    }

    /**
     * Check if the parent partition has default object.
     * 
     * @return true if there is a default partition, false if not.
     */
    public boolean hasDefaultPartition()
    {
        // With subpartitions present, true needs both the partition and at least one subpartition
        // to report a default: a default partition whose three subpartitions all report false
        // gives false. Without subpartitions the partition's own flag is returned, and a false
        // flag skips the subpartition scan.
        boolean hasDefault = m_partObj.hasDefaultPartImpl();

        if (getNumberSubpartitions() > 0 && hasDefault)
        {
            hasDefault = hasDefaultSubpartition();
        }

        return hasDefault;
    }
}
