/*
 * Subclasses supply the DataPartitions object and the partition accessors; the concrete code here
 * adds an overflow accessor that returns null until overridden and a search that maps a
 * subpartition name to the name of the partition holding it.
 */
package oracle.sysman.emo.trb.adap;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsAttributes;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.partitions.OneDataRPartitionAttributes;

/**
 * This class is an abstract base class for table and index storage adapters that contain
 * partitioned data.
 */
public abstract class TRPartStorageAdapter extends TRStorageAdapter
{

    public abstract Vector getPartitionNames()
         throws TRDBObjectException;

    public abstract int  getNumberPartitions()
         throws TRDBObjectException;

    public abstract TROnePartitionAdapter getPartitionAt(int index)
        throws TRDBObjectException;

    /**
     * Returns null unless a subclass overrides it, so callers must handle null when no overflow
     * partition is provided.
     */
    public TROnePartitionAdapter getOverflowPartitionAt(int index)
        throws TRDBObjectException
    {
        return null;
    }

    public abstract TROnePartitionAdapter getSubpartition(String subpartName, String owningPartName) throws TRDBObjectException;

    public String getSubpartitionOwner(String spName)
    {
        int                        pType = ((DataPartitionsAttributes)getDataPartitions().getCurrentAttributes()).getPartitionType();
       
        // Only composite partition types have subpartitions
        if ((pType != 3) && 
            (pType != 4) && 
            (pType != 5))
        {
            return null;
        }
        
        String                     ownerName = null;
        // Every partition is cast to OneDataRPartitionAttributes, relying on the type check above.
        // The break ends only the inner loop, so scanning continues through later partitions and,
        // if the name appears under more than one, the last owner found is returned; with no match
        // or an empty list the result is null.
        ArrayList                  dataPtns = getDataPartitions().getPartitionList();
                    
        for (int i = 0; i < dataPtns.size(); i++)
        {
            OneDataRPartitionAttributes  partAttr = (OneDataRPartitionAttributes)dataPtns.get(i);
            
            int        numSubs = partAttr.getNumberSubpartitions();
            
            for (int j = 0; j < numSubs; j++)
            {
                OneDataPartitionAttributes  subAttr = partAttr.getSubpartitionAt(j);
                
                if (subAttr.getPartitionName().equals(spName))
                {
                    ownerName = partAttr.getPartitionName();
                    break;
                }
            }
        }
        
        return ownerName;
    }
    
    protected abstract DataPartitions  getDataPartitions();

    public abstract void setPartitioned(boolean partitioned) throws TRDBObjectException;

    public abstract boolean getPartitioned() throws TRDBObjectException;
    
}
