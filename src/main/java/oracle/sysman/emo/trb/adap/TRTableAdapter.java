package oracle.sysman.emo.trb.adap;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.partitions.DataPartitions;
import oracle.sysman.emo.adm.schema.partitions.OneDataPartitionAttributes;
import oracle.sysman.emo.adm.schema.partitions.PartitionLOB;
import oracle.sysman.emo.adm.schema.partitions.PartitionSegment;
import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;
import oracle.sysman.emo.adm.schema.table.OneTableConstraintAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableColumns;
import oracle.sysman.emo.adm.schema.table.TableConstraints;
import oracle.sysman.emo.adm.schema.table.TableIOT;
import oracle.sysman.emo.adm.schema.table.TableSQLGenerator;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.sysman.emo.cmu.CMUtilAssertionException;

/**
 * This class wraps a Table to provide an API for it.
 */
public class TRTableAdapter extends TRPartStorageAdapter 
{
   /////////////////////////////////////////////////////////////
   ///////////////// Class Static Data /////////////////////////
   /////////////////////////////////////////////////////////////
 
   public static final short TR_NO_CONSTRAINTS = 0;
   public static final short TR_NOT_DROP_CONSTRAINTS = 1;
   public static final short TR_ONLY_DROP_CONSTRAINTS = 2;
   public static final short TR_ENTIRE_STATEMENT = 3;
   public static final short TR_ONLY_ADD_CONSTRAINTS = 4;
 
   /////////////////////////////////////////////////////////////
   ///////////////// Class Data Members ////////////////////////
   /////////////////////////////////////////////////////////////
 
   private TRStorageAdapter m_overflowStorage = null;
   private Vector m_colVector = null;
   private Vector m_constVector = null;

   private Hashtable m_lobCols = null;

   /////////////////////////////////////////////////////////////
   ///////////////// Class Methods /////////////////////////////
   /////////////////////////////////////////////////////////////
 
   /**
    * Constructor
    */
   public TRTableAdapter() {}

   /**
    * Constructor
    */
   private TRTableAdapter(Table ti)
   {
      // Used only to build the overflow storage adapter around an existing Table.
      setEmoObj(ti);
   }

   @Override
   protected DBObject getNewEmoObj()
   {
      return (DBObject) new Table();
   }

   private Table getTableImpl()
   {
      return (Table) getEmoObj();
   }

   @Override
   public DataPartitions getDataPartitions()
   {
      return getTableImpl().getDataPartitions();
   }

   @Override
   public int getNumberPartitions()
   {
      return getDataPartitions().getNumberPartitions();
   }

   public TableIOT getTableIOT() 
   {
      return getTableImpl().getTableIOT();
   }

  /**
    * Provide Vector of the names of all partitions.
    *
    * @throws TRDBObjectException
    */
   @Override
   public Vector getPartitionNames() throws TRDBObjectException
   {
      // Names are returned in partition index order. With no partitions the Vector is empty.
      Vector names = new Vector();
      OneDataPartitionAttributes partAttr = null;
      int numPartitions = getDataPartitions().getNumberPartitions();

      for (int i=0; i < numPartitions; i++)
      {
         partAttr = getDataPartitions().getPartitionAt(i);
         names.addElement(partAttr.getPartitionName());
      }
      
      return names;
   }

  /**
    * Provide TROnePartitionAdapter for the Partition at the given index.
    * 
    * @throws TRDBObjectException
    */
   @Override
   public TROnePartitionAdapter getPartitionAt(int index)
                                    throws TRDBObjectException
   {
      OneDataPartitionAttributes partAttr = 
            getDataPartitions().getPartitionAt(index);
      return new TROnePartitionAdapter(partAttr);
   }

  /**
    * Provide TROnePartitionAdapter for the overflow segment
    * for the Partition at the given index.
    * 
    * @throws TRDBObjectException
    */
   @Override
   public TROnePartitionAdapter getOverflowPartitionAt(int index)
                                    throws TRDBObjectException
   {
      OneDataPartitionAttributes partAttr = 
            getDataPartitions().getPartitionAt(index);
      // Attaches the overflow segment to the partition attributes before wrapping them. The
      // adapter is created in overflow mode.
      PartitionSegment ps = getDataPartitions().getOverflowSegmentAt(index);
      partAttr.setOverflowSegment(ps);
      return new TROnePartitionAdapter(partAttr, true);
   }

   /**
    * Set the status of whether this object is partitioned or not.
    *
    * @param partitioned  True if partitioned, false otherwise
    * @throws TRDBObjectException
    */
   @Override
   public void setPartitioned(boolean partitioned) 
                                         throws TRDBObjectException
   {
      // The table keeps the inverse flag, so partitioned maps to hidePartitions false.
      getTableImpl().setHidePartitions(!partitioned);
   }

  /**
    * Determine whether the object is partitioned.
    *
    * @returns true if the object is partitioned, false otherwise
    * @throws TRDBObjectException
    */
   @Override
   public boolean getPartitioned() throws TRDBObjectException
   {
      return getTableImpl().isPartitioned();
   }

   @Override
   public TROnePartitionAdapter getSubpartition(String subpartName, 
                                                String owningPartName)
                                   throws TRDBObjectException
   {
      OneDataPartitionAttributes partAttr =
            getTableImpl().getSubpartition(subpartName, owningPartName);

      return new TROnePartitionAdapter(partAttr);
   }

   /******************************************
    * API Implementation
    ******************************************
    */

   /**
    * Set the tablespace name to use for creation.
    *
    * @param tablespace    Name of the tablespace
    * @throws TRDBObjectException
    */
   @Override
   public void setTablespace(String tablespace) 
                            throws TRDBObjectException
   {
      try {
         // The overflow adapter from getOverflowSegmentStorage takes the second branch.
         // AdminObjectException is rewrapped as TRDBObjectException.
         if (!getForOverflowSegment()) 
            getTableImpl().setTablespace(tablespace);
         else
            getTableIOT().setOverflowTablespace(tablespace); 
      } catch (AdminObjectException e) {
           throwDBObjectException(e, "TRTableAdapter.setTablespace");
      }
   }

   /**
    * Get the tablespace name that is being used.
    *
    * @returns name of the tablespace
    * @throws TRDBObjectException
    */
   @Override
   public String getTablespace() throws TRDBObjectException
   {
      String ts = null;
      if (!getForOverflowSegment())
         ts = getTableImpl().getTablespace();
      else
         ts = getTableIOT().getOverflowTablespace();

      return ts;
   }

   /**
    * Maps the public scope codes onto the flag values the table SQL generator expects. For
    * example, TR_ENTIRE_STATEMENT (3) becomes 255 and TR_NO_CONSTRAINTS (0) becomes -15. Any other
    * value throws CMUtilAssertionException before the generator is touched.
    */
   private int getEmoScope(short scope) 
                             throws CMUtilAssertionException
   {
      int emoScope = -1;
      switch (scope)
      {
         case TRTableAdapter.TR_NO_CONSTRAINTS:
            emoScope = -15;
            break;
         case TRTableAdapter.TR_NOT_DROP_CONSTRAINTS:
            emoScope = -5;
            break;
         case TRTableAdapter.TR_ONLY_DROP_CONSTRAINTS:
            emoScope = 4;
            break;
         case TRTableAdapter.TR_ENTIRE_STATEMENT:
            emoScope = 255;
            break;
         case TRTableAdapter.TR_ONLY_ADD_CONSTRAINTS:
            emoScope = 2;
            break;
         default:
            throw new CMUtilAssertionException(
               "Unrecognized value for scope: " + scope);
      }
      return emoScope;
   }

   /**
    * The flag is set on the generator before the SQL is produced and stays set after return.
    * isCreating() decides between create and edit SQL, so the result follows the object's current
    * mode.
    */
   private Vector getSQLVector(int sqlFlag)
   {
      Vector SQLs = null;

     ((TableSQLGenerator) getTableImpl().getSQLGenerator()).setSQLFlag(sqlFlag);
      
      if (getTableImpl().isCreating())
         SQLs = getTableImpl().getCreateSQLs();
      else
         SQLs = getTableImpl().getEditSQLs();      

      return SQLs;
   }

   /**
    * Get the DDL to create the object.
    *
    * @param   scope   A value indicating how much of the DDL
    *          to collect.  
    * @returns   A Vector of String
    * @throws TRDBObjectException
    */
   public Vector getCreateSQLVector(short scope) 
         throws TRDBObjectException, CMUtilAssertionException
   {
      // Save the object mode (create vs. alter)
      int origMode = getTableImpl().getMode(); 

      // Create DDL is wanted even for an existing table, so the mode is forced to create here and
      // put back afterwards. The scope is mapped after the switch.
      getTableImpl().setCreateMode();
      Vector sqlVector = getSQLVector(getEmoScope(scope));
   
      // Reset the object mode
      getTableImpl().setMode(origMode);

      return sqlVector;
   }

   /**
    * Get the DDL to ALTER the object.
    *
    * @param   scope   A value indicating how much of the DDL
    *          to collect.  
    * @returns   A Vector of String
    * @throws TRDBObjectException
    */
   public Vector getAlterSQLVector(short scope) throws TRDBObjectException, 
         CMUtilAssertionException
   { 
      // No mode switch is made here. For an object still in create mode this returns the create
      // SQL.
      return getSQLVector(getEmoScope(scope));
   }

   public void setIsClustered(boolean isClustered)
                             throws TRDBObjectException
   {}
   
   public boolean getIsClustered() throws TRDBObjectException
   {
      return getTableImpl().isClusterTable(); 
   }

   public void setIsIOT(boolean isIOT) throws TRDBObjectException
   {}

   public boolean getIsIOT() throws TRDBObjectException
   {
      return getTableImpl().isIOT();
   }

   public void setHasOverflowSegment(boolean os) 
                     throws TRDBObjectException
   {
      getTableIOT().setOverflow(os);
   }

   public boolean getHasOverflowSegment() throws TRDBObjectException
   {
      return getTableIOT().isOverflow();
   }

   /**
    * Get the TRStorageAdapter corresponding to the overflow
    * segment for this object.  This only applies to IOT tables
    * that have an overflow segment.
    *
    * @returns TRStorageAdapter 
    * @throws TRDBObjectException
    */
   public TRStorageAdapter getOverflowSegmentStorage() 
                   throws TRDBObjectException
   {
      // Built once and cached. It is a second adapter around the same Table with the overflow flag
      // set, so its storage setters write the IOT overflow attributes and its tablespace calls use
      // the overflow tablespace.
      if (m_overflowStorage == null)
      {
         m_overflowStorage = new TRTableAdapter(getTableImpl());
         m_overflowStorage.setForOverflowSegment(true);
      }

      return m_overflowStorage;
   }

   /**
    * Set the pct threshold to use in creation. (IOT tables)
    *
    * @param pt   An integer representing the threshold
    * @throws TRDBObjectException
    */
   public void setPctThreshold(int pt) throws TRDBObjectException
   {
      // Convert the threshold to the String form kept by the IOT.
      String pct = BeanUtils.suppressValues(pt);
      getTableIOT().setPctThreshold(pct);
   }

   /**
    * Get the pct threshold that is in use. (IOT tables)
    *
    * @returns An integer representing the threshold
    * @throws TRDBObjectException
    */
   public int getPctThreshold() throws TRDBObjectException
   {
      String pct = getTableIOT().getPctThreshold();
      int pt;

      // Convert the stored String threshold back to an integer.
      pt = BeanUtils.suppressValues(pct);

      return pt;
   }

   /**
    * Set the including column to use in creation.
    *
    * @param ic   Name of the including column
    * @throws TRDBObjectException
    */
   public void setIncludingColumn(String ic) 
                  throws TRDBObjectException
   {
      getTableIOT().setIncludingCol(ic);
   }

   /**
    * Get the including column name that is being used.
    *
    * @returns   Name of the including column
    * @throws TRDBObjectException
    */
   public String getIncludingColumn() 
                    throws TRDBObjectException
   {
      return getTableIOT().getIncludingCol();
   }

   /**
    * Get a Vector of TRTableColumnAdapters to wrap the OneTableColumnAttributes 
    * for this table object.
    *
    * @returns Vector of TRTableColumnAdapters.
    * @throws TRDBObjectException
    */
   public Vector getColumns() 
                    throws TRDBObjectException
   {
      return getColumns(false);
   }

   public Vector getColumns(boolean getFresh) 
                    throws TRDBObjectException
   {
      // Cached after the first build. Pass getFresh to pick up columns added or removed since
      // then, because the cached Vector is not refreshed otherwise.
      if ((m_colVector == null) || getFresh)
      {
         m_colVector = new Vector();

         TableColumns cols = getTableImpl().getTableColumns();
         for (int i=0; i < cols.getNumberColumns(); i++)
         {
            OneTableColumnAttributes tCol = cols.getColumnAt(i);
            m_colVector.addElement(
                              new TRTableColumnAdapter(tCol));
         }
      }

      return m_colVector;
   }

   public TRLOBColumnAdapter getLOBColumn(String colName) 
                  throws TRDBObjectException
   {
      TRLOBColumnAdapter lca = null;

      // Adapters are cached per column name, so repeated calls return the same instance. The map
      // is created on the first call. A null colName makes Hashtable throw NullPointerException.
      if (m_lobCols == null)
         m_lobCols = new Hashtable();
      else
         lca = (TRLOBColumnAdapter) m_lobCols.get(colName);
         
      if (lca == null)
      {
         lca = new TRLOBColumnAdapter(getTableImpl(), colName);
         m_lobCols.put(colName, lca);
      }
      
      return lca;
   }

   /**
    * Returns null when the partition, its LOB or the LOB attributes are missing. Results are not
    * cached; each call builds a new adapter.
    */
   public TRLOBColumnAdapter getLOBColumnPartition(String partName, String lcName) 
                  throws TRDBObjectException
   {
      TRLOBColumnAdapter lca = null;

      OneDataPartitionAttributes pa = getTableImpl().getPartition(partName);
      if (pa != null)
      {
         PartitionLOB pLob = pa.getLOB(false, getTableImpl(), lcName);
         if (pLob != null)
         {
            LobSegmentAttributes lsa = (LobSegmentAttributes) pLob.getCurrentAttributes();
            if (lsa != null)
               lca = new TRLOBColumnAdapter(getTableImpl(), lsa, lcName);
         }
      }

      return lca;
   }

   /**
    * Get a Vector of TRTableConstraintAdapters to wrap the 
    * OneTableConstraintAttributes for this table object.
    *
    * @returns Vector of TRTableConstraintAdapters
    * @throws TRDBObjectException
    */
   public Vector getConstraints() throws TRDBObjectException
   {
      // Built once and kept until revert() clears it. Changes made directly on the table's
      // constraints are not reflected until then.
      if (m_constVector == null) 
      {
         TableConstraints constArray = getTableImpl().getTableConstraints();

         m_constVector = new Vector();
         for (int i=0; i < constArray.getNumberConstraints(); i++)
         {
            OneTableConstraintAttributes tCons = 
                  constArray.getConstraintAt(i);
            m_constVector.addElement(
                        new TRTableConstraintAdapter(tCons));
         }
      }

      return m_constVector;
   }

   /**
    * Remove the constraint at the given index.
    *
    * @throws TRDBObjectException
    */
   public void removeConstraint(short index) throws TRDBObjectException
   {
      getTableImpl().getTableConstraints().removeConstraintAt(index);
   }

   /**
    * Does nothing for this adapter.
    *
    * @param genCS   Ignored
    */
   public void setGenConstraintStorage(boolean genCS) throws TRDBObjectException
   {
   }

   @Override
   public void revert() 
   {
      // Only the constraint cache is dropped here. The column Vector, the LOB map and the overflow
      // adapter are kept.
      super.revert();
      m_constVector = null;
   }

   public void setLogging(int logging) throws TRDBObjectException
   {
      Table tabObj = getTableImpl();
      // Logging must be marked available before the option is set.
      tabObj.getTableSegment().setLoggingAvailable(true);
      tabObj.getTableSegment().setLoggingOpt(logging);
   }

   public int getLogging() throws TRDBObjectException
   {
      return getTableImpl().getTableSegment().getLoggingOpt();
   }

   public void setRowMovement(boolean opt) throws TRDBObjectException
   {
      // The table stores 1 for enabled and 2 for disabled. The getter treats any value other than
      // 1 as false.
      getTableImpl().setRowMovement(opt ? (byte) 1 : (byte) 2);
   }

   public boolean getRowMovement() throws TRDBObjectException
   {
      return getTableImpl().getRowMovement() == 1;
   }


   public void setDefinedUsing(boolean isDefSQL)
   {
      getTableImpl().getTableColumns().setDefinedUsing(1);
   }

   public String getNumRows() throws TRDBObjectException
   {
      return String.valueOf(getTableImpl().getNumRows());
   }
}
