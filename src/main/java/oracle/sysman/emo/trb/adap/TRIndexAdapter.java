/*
 * Adapts an Index admin object to the TR partition-storage adapter API by casting getEmoObj to
 * Index and forwarding each call to it. Partition queries go through the index's DataPartitions,
 * and each partition found is wrapped in a new TROnePartitionAdapter. Column names are read once
 * and cached. setOuterJoinTableName edits the index's current attributes in place, rewriting
 * owner.table references in the column list, the bitmap join dependent tables and the joining
 * columns. colIsForTable does the parsing of the three-part column names.
 */
package oracle.sysman.emo.trb.adap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.index.IndexAttributes;
import oracle.sysman.emo.adm.schema.index.IndexColumnsAttributes;
import oracle.sysman.emo.adm.schema.index.IndexJoiningColumnsInfo;
import oracle.sysman.emo.adm.schema.index.OneIndexColumnAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;

public class TRIndexAdapter extends TRPartStorageAdapter
{
    /**
     * Creates a fresh Index; getIndexImpl casts getEmoObj to Index, so the object this adapter
     * holds must be of that type.
     */
    @Override
    protected DBObject getNewEmoObj()
    {
        return new Index();
    }

    /**
     * Cache of the index column names, filled on the first getColumns call and returned unchanged
     * by every later call.
     */
    private String[]  m_columns = null;

    private Index getIndexImpl()
    {
        return (Index)getEmoObj();
    }

    @Override
    public DataPartitions getDataPartitions()
    {
        return getIndexImpl().getDataPartitions();
    }

    @Override
    public int getNumberPartitions()
    {
        return getDataPartitions().getNumberPartitions();
    }

    @Override
    public Vector getPartitionNames()
         throws TRDBObjectException
    {
        // Names are collected in partition order; with zero partitions the loop is skipped and an
        // empty Vector is returned.
        Vector                   names = null;
        OneDataPartitionAttributes partAttr = null;
        int                      numPartitions = getDataPartitions().getNumberPartitions();

        names = new Vector();

        for (int i = 0; i < numPartitions; i++)
        {
            partAttr = getDataPartitions().getPartitionAt(i);
            names.addElement(partAttr.getPartitionName());
        }

        return names;
    }

    @Override
    public TROnePartitionAdapter getPartitionAt(int index)
        throws TRDBObjectException
    {
        OneDataPartitionAttributes partAttr = getDataPartitions().getPartitionAt(index);
        return new TROnePartitionAdapter(partAttr);
    }

    @Override
    public void setPartitioned(boolean partitioned)
        throws TRDBObjectException
    {
        // Partitioning is set through the hide-partitions flag, so passing false sets that flag to
        // true; getPartitioned reads isPartitioned rather than this flag.
        getIndexImpl().setHidePartitions(! partitioned);
    }

    @Override
    public boolean getPartitioned()
        throws TRDBObjectException
    {
        return getIndexImpl().isPartitioned();
    }

    @Override
    public TROnePartitionAdapter getSubpartition(String subpartName, String owningPartName) throws TRDBObjectException
    {
        TROnePartitionAdapter   opa = null;

        OneDataPartitionAttributes partAttr = getIndexImpl().getSubpartition(subpartName, owningPartName);
        opa = new TROnePartitionAdapter(partAttr);

        return opa;
    }
    
    @Override
    public void setTablespace(String tablespace) throws TRDBObjectException
    {
        try
        {
            getIndexImpl().setTablespace(tablespace);
        }
        catch (AdminObjectException e)
        {
            // Converts the admin-layer exception into a TRDBObjectException tagged with this
            // method's name, so callers see only the adapter's exception type.
            throwDBObjectException(e,"TRIndexAdapter.setTablespace");
        }
    }

    @Override
    public String getTablespace()
        throws TRDBObjectException
    {
        return getIndexImpl().getTablespace();
    }

    public String[] getColumns()
        throws TRDBObjectException
    {
        // Only the first call reads the index; the same array is then returned each time, so a
        // caller that modifies it changes what later calls see.
        if (m_columns == null)
        {   
            Vector names = getIndexImpl().getIndexColumnDS().getIndexColumnNames();
            m_columns = (String[]) names.toArray(new String[names.size()]);
        }
        
        return m_columns;
    }

    public String getOnObject()
        throws TRDBObjectException
    {
        return getIndexImpl().getOnObjectName();
    }

    public void setOnObject(String onObjName)
    {
        getIndexImpl().setOnObjectName(onObjName);
    }
   
    public void setOnlineEnabled(boolean onlineEnabled)
    {
        getIndexImpl().setOnline(onlineEnabled);
    }

    /**
     * Replace any occurrences of the dependent table belonging to the index with the new
     * table name.
     */
    
    public void        setOuterJoinTableName(String owner, String origName, String newName)
    {
        // Works on the objects reached through getCurrentAttributes directly; nothing is re-set on
        // the index afterwards.
        IndexAttributes    currIndexAtts = (IndexAttributes)getIndexImpl().getCurrentAttributes();
        IndexColumnsAttributes colAttrs = currIndexAtts.m_indColAttr;
        Vector                 colList = colAttrs.m_columnList;
        
        // Every index column naming owner.origName is renamed.
        for (int i = 0; i < colList.size(); i++)
        {
            OneIndexColumnAttributes   col = (OneIndexColumnAttributes)colList.elementAt(i);
            String    substName = null;
            
            if ((substName = colIsForTable(col.m_name, owner, origName, newName)) != null)
            {
                col.m_name = substName;
            }            
        }
        
        Vector                     fromTables = colAttrs.getBitmapJoinDependTables();
        
        for (int i = 0; i < fromTables.size(); i++)
        {
            String      fromTable = (String)fromTables.elementAt(i);
            int         dotPos = fromTable.indexOf('.');
            
            // Entries are owner.table strings; dotPos > 0 skips entries with no dot or a leading
            // dot. For owner HR, origName EMP and newName EMP2, the entry HR.EMP becomes HR.EMP2.
            if (dotPos > 0)
            {
                if (fromTable.substring(0, dotPos).equals(owner) && fromTable.substring(dotPos + 1).equals(origName))
                {
                    fromTables.setElementAt(owner + '.' + newName, i);
                    // Stops at the first match, so a second entry for the same table keeps the old
                    // name.
                    break;
                }
            }
        }
        
        Vector                     joinCols = colAttrs.getBitmapJoinJoiningColumns();
        
        // Like the column loop above, this one rewrites every joining column on the old table.
        for (int i = 0; i < joinCols.size(); i++)
        {
            // Only m_outerColumn is checked and rewritten; the other fields of each joining-column
            // entry stay as they are.
            String                 outerCol = ((IndexJoiningColumnsInfo)joinCols.elementAt(i)).m_outerColumn;
            String                 newOuterCol = null;
            
            if ((newOuterCol = colIsForTable(outerCol, owner, origName, newName)) != null)
            {
                ((IndexJoiningColumnsInfo)joinCols.elementAt(i)).m_outerColumn = newOuterCol;
            }
        }
        
    }
    
    /**
     * Expects owner.table.column and returns it with the table part replaced. It returns null when
     * there is no second dot, the first dot is at position 0, or owner or table differ, compared
     * case-sensitively. For HR.EMP.DEPTNO with owner HR, origName EMP and newName EMP2, firstDot
     * is 2 and the second dot is 6, giving HR.EMP2.DEPTNO. Everything after the second dot is kept
     * whole.
     */
    private String     colIsForTable(String colName, String owner, String origName, String newName)
    {
        String         retColName = null;
        
        int            dotPos = colName.indexOf('.');
        
        if (dotPos > 0)
        {
            int        firstDot = dotPos;
            
            dotPos = colName.indexOf('.', dotPos + 1);
            
            // The search starts after firstDot, so it returns -1 when there is no second dot, and
            // that fails this test.
            if (dotPos > firstDot)
            {
                if (colName.substring(0, firstDot).equals(owner) && colName.substring(firstDot + 1, dotPos).equals(origName))
                {
                    retColName = owner + '.' + newName + '.' + colName.substring(dotPos + 1);
                }
            }
        }
        
        return retColName;
    }
}
