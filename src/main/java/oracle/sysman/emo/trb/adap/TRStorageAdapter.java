/*
 * Exposes a database object's storage settings through setters and getters, writing them to the
 * object's segment attributes or, when the overflow flag is set, to the overflow attributes of a
 * table's IOT attributes. The segment and its attributes are resolved lazily and cached in the two
 * protected fields, so the first storage call builds a segment from the wrapped object.
 * Compression, prefix length, parallel and degree calls ignore the overflow flag and instead
 * branch on whether the wrapped object is a Table or an Index. Subclasses pick the constructor
 * that seeds the cached state and call setForOverflowSegment before any storage setter that should
 * reach the overflow segment.
 */
package oracle.sysman.emo.trb.adap;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;

/**
 * This class wraps the storage characteristics of a database
 * object. 
 */
public abstract class TRStorageAdapter extends TRDBObjAdapter 
{
   ////////////////////////////////////////////////////////////
   ////////////////// Static Variables ////////////////////////
   ////////////////////////////////////////////////////////////
   public static final int BYTES = 1;
   /**
    * Unit codes kept as ints; the unit setters here pass whatever int they get straight through as
    * a short, without checking it against these values.
    */
   public static final int KBYTES = 2;
   public static final int MBYTES = 3;

   /////////////////////////////////////////////////////////////
   ///////////////// Data Members //////////////////////////////
   /////////////////////////////////////////////////////////////

   protected SchemaObjectSegment m_seg = null;
   /**
    * Target of every non-overflow storage setter and of the tablespace methods; filled by a
    * constructor or on first use by getStorageImpl.
    */
   protected SchemaObjectSegmentAttributes m_segAttr = null;

   /**
    * When true, the extent, percent, free-list and transaction setters write to the IOT overflow
    * attributes instead of m_segAttr.
    */
   private boolean m_forOverflowSeg = false;


   /////////////////////////////////////////////////////////////
   ///////////////// Data Methods //////////////////////////////
   /////////////////////////////////////////////////////////////
   public TRStorageAdapter() {}

   /**
    * A null segment leaves the wrapped object and both cached fields unset.
    */
   protected TRStorageAdapter(SchemaObjectSegment ss)
   {
      if (ss != null)
      {
         // The wrapped object becomes the segment's parent, so the Table/Index checks below test
         // the owner, not the segment.
         setEmoObj((SchemaObject) ss.getParentAdminObject());
         m_seg = ss;
         m_segAttr = (SchemaObjectSegmentAttributes)
            ss.getCurrentAttributes();
      }
   }
   
   /**
    * Seeds only the attributes; m_seg stays null, and getStorageImpl will not build a segment
    * while sa is non-null.
    */
   protected TRStorageAdapter(SchemaObject so,
      SchemaObjectSegmentAttributes sa)
   {
      setEmoObj(so);
      m_segAttr = sa;
   }

   public SchemaObjectSegment getSchemaObjectSegment()
   {
      // Built once from the wrapped object; setup must run before getStorageImpl reads the current
      // attributes from it.
      if (m_seg == null)
      {
         SchemaObject so = (SchemaObject) getEmoObj();
         m_seg = new SchemaObjectSegment();
         m_seg.setup(so);
      }

      return m_seg;
   }

   public SchemaObjectSegmentAttributes getStorageImpl()
   {
      if (m_segAttr == null)
      {
         // Cached after the first call, so later setters all change the same attributes instance.
         m_segAttr = (SchemaObjectSegmentAttributes)
            getSchemaObjectSegment().getCurrentAttributes();
      }
      return m_segAttr;
   }

   private Table getStoAsTbl()
   {
      return (Table) getEmoObj();
   }

   /**
    * Not cached: each call walks Table, then IOT, then overflow attributes again. The cast to
    * Table throws ClassCastException when the wrapped object is an Index.
    */
   public SchemaObjectSegmentAttributes getIOTSchemaObjectSegmentAttributes()
   {
      IOTAttributes ioa = (IOTAttributes)
            getStoAsTbl().getTableIOT().getCurrentAttributes();
      SchemaObjectSegmentAttributes attrs = ioa.getOverflowAttrs();
 
      return attrs;
   }

   protected void setForOverflowSegment(boolean forOS)
   {
      m_forOverflowSeg = forOS;
   }

   protected boolean getForOverflowSegment()
   {
      return m_forOverflowSeg;
   }

   private Index getStoAsInd()
   {
      return (Index) getEmoObj();
   }

   /*****************************************************
    * API Implementation
    *****************************************************/

   public void setTablespace(String tablespace) throws TRDBObjectException
   {
         // Uses the main segment's attributes regardless of the overflow flag; TRTableAdapter
         // overrides both tablespace methods to honour it.
         getStorageImpl().setTblspcName(tablespace);
   }

   public String getTablespace() throws TRDBObjectException
   {
      return getStorageImpl().getTblspcName();
   }

   public void setIniExtent(int ie) throws TRDBObjectException
   {
      if (!m_forOverflowSeg) 
         getStorageImpl().setInitExtentSize(ie);
      else
         getIOTSchemaObjectSegmentAttributes().setInitExtentSize(ie);
   }

   public void setIniExtentUnit(int ieu) throws TRDBObjectException
   {
      // The int is narrowed to short, so values outside the short range wrap; for example, 65537
      // becomes 1.
      if (!m_forOverflowSeg) 
         getStorageImpl().setInitExtentSizeUnit((short) ieu);
      else
         getIOTSchemaObjectSegmentAttributes().
                            setInitExtentSizeUnit((short) ieu);
   }

   public void setNextExtent(int ne) throws TRDBObjectException
   {
      if (!m_forOverflowSeg)
         getStorageImpl().setNextExtentSize(ne);
      else
         getIOTSchemaObjectSegmentAttributes().setNextExtentSize(ne);
   }

   public void setNextExtentUnit(int neu) throws TRDBObjectException
   {
      // Narrowed to short the same way as the initial extent unit.
      if (!m_forOverflowSeg)
         getStorageImpl().setNextExtentSizeUnit((short) neu);
      else
         getIOTSchemaObjectSegmentAttributes().
                           setNextExtentSizeUnit((short) neu);
   }

   public void setMinExtent(int me) throws TRDBObjectException
   {
      if (!m_forOverflowSeg) 
         getStorageImpl().setMinExtents(me);
      else
         getIOTSchemaObjectSegmentAttributes().setMinExtents(me);
   }

   public void setMaxExtent(int me) throws TRDBObjectException
   {
      if (!m_forOverflowSeg) 
         getStorageImpl().setMaxExtents(me);
      else
         getIOTSchemaObjectSegmentAttributes().setMaxExtents(me);
   }

   public void setMaxExtentUnlimited(boolean meu) throws TRDBObjectException
   {
      // Sets only the unlimited flag; the count stored by setMaxExtent is left as it was.
      if (!m_forOverflowSeg) 
         getStorageImpl().setUnlimitedMaxExtents(meu);
      else
         getIOTSchemaObjectSegmentAttributes().
               setUnlimitedMaxExtents(meu);
   }

   public void setPctFree(int pf) throws TRDBObjectException
   {
      if (!m_forOverflowSeg) 
         getStorageImpl().setPctFree(pf);
      else
         getIOTSchemaObjectSegmentAttributes().setPctFree(pf);
   }

   public void setPctUsed(int pu) throws TRDBObjectException
   {
      if (!m_forOverflowSeg) 
         getStorageImpl().setPctUsed(pu);
      else
         getIOTSchemaObjectSegmentAttributes().setPctUsed(pu);
   }

   public void setPctIncrease(int pi) throws TRDBObjectException
   {
      if (!m_forOverflowSeg) 
         getStorageImpl().setPctIncrease(pi);
      else
         getIOTSchemaObjectSegmentAttributes().setPctIncrease(pi);
   }

   public void setFreeLists(int fl) throws TRDBObjectException
   {
      if (!m_forOverflowSeg) 
         getStorageImpl().setFreeLists(fl);
      else
         getIOTSchemaObjectSegmentAttributes().setFreeLists(fl);
   }

   public void setFreeListGroups(int flg) throws TRDBObjectException
   {
      if (!m_forOverflowSeg) 
         getStorageImpl().setFreeListGroups(flg);
      else
         getIOTSchemaObjectSegmentAttributes().setFreeListGroups(flg);
   }
   /**
    * The Table branch writes the IOT attributes, so it relies on the table having an IOT part. An
    * object that is neither a Table nor an Index is silently left unchanged.
    */
   public void setCompressionEnabled(boolean ce) throws TRDBObjectException
   {
      SchemaObject so = (SchemaObject) getEmoObj();
      if (so instanceof Table)
         ((IOTAttributes) getStoAsTbl().
                       getTableIOT().
                       getCurrentAttributes()).setCompress(ce);
      else if (so instanceof Index)
         getStoAsInd().getIndexSegment().setIndexCompress(ce);
   }
   /**
    * Same Table/Index routing as compression; the prefix length is passed on without any range
    * check.
    */
   public void setPrefixLength(int pl) throws TRDBObjectException
   {
      SchemaObject so = (SchemaObject) getEmoObj();
      if (so instanceof Table)
         ((IOTAttributes) getStoAsTbl().getTableIOT().getCurrentAttributes())
            .setPrefixLength(pl);
      else if (so instanceof Index)
         getStoAsInd().getIndexSegment().setPrefixLength(pl);
   }

   /**
    * For a table the flag goes on the Table object itself, not on a segment; for an index it goes
    * on the index segment.
    */
   public void setParallel(boolean parallel) throws TRDBObjectException
   {
      SchemaObject so = (SchemaObject) getEmoObj();
      if (so instanceof Table)
         getStoAsTbl().setParallel(parallel);
      else if (so instanceof Index)
         getStoAsInd().getIndexSegment().setParallel(parallel);
   }

   /**
    * Returns false when the wrapped object is neither a Table nor an Index.
    */
   public boolean getParallel() throws TRDBObjectException
   {
      boolean ce = false;
      SchemaObject so = (SchemaObject) getEmoObj();
      if (so instanceof Table)
         ce = getStoAsTbl().isParallel();
      else if (so instanceof Index)
         ce = getStoAsInd().getIndexSegment().isParallel();
      return ce;
   }

   public void setDegree(int degree) throws TRDBObjectException
   { 
      // Convert the degree to the String form kept by the object.
      String deg = BeanUtils.suppressValues(degree);

      // Both kinds store the degree as a String; the index keeps it on its segment under a
      // different setter name.
      SchemaObject so = (SchemaObject) getEmoObj();
      if (so instanceof Table)
         getStoAsTbl().setDegree(deg);
      else if (so instanceof Index)
         getStoAsInd().getIndexSegment().setParallelDegree(deg); 
   }

   public int getDegree() throws TRDBObjectException
   {
      // Overwritten on every path, because the conversion runs even when pd stays null for an
      // object of neither kind.
      int pl = -1;
      String pd = null;
      
      SchemaObject so = (SchemaObject) getEmoObj();
      if (so instanceof Table)
         pd = ((Table) getEmoObj()).getDegree();
      else if (so instanceof Index)
         pd = getStoAsInd().getIndexSegment().getParallelDegree();

      // Convert the stored String degree back to an integer.
      pl = BeanUtils.suppressValues(pd);
   
      return pl;
   }

   /**
    * Separate from setDegree, which leaves this flag untouched, and the reverse also holds.
    */
   public void setDegreeDefault(boolean def) throws TRDBObjectException
   {
      SchemaObject so = (SchemaObject) getEmoObj();
      if (so instanceof Table)
         getStoAsTbl().setDefaultDegree(def);
      else if (so instanceof Index)
         getStoAsInd().getIndexSegment().setDefaultDegree(def);
   }

   public boolean getDegreeDefault() throws TRDBObjectException
   {
      // Stays false for an object that is neither a Table nor an Index.
      boolean ce = false;
      SchemaObject so = (SchemaObject) getEmoObj();
      if (so instanceof Table)
         ce = getStoAsTbl().isDefaultDegree();
      else if (so instanceof Index)
         ce = getStoAsInd().getIndexSegment().isDefaultDegree();
      return ce;
   }

   public void setIniTrans(int it) throws TRDBObjectException
   {
      // Follows the overflow flag like the extent setters, unlike the parallel and degree methods
      // above.
      if (!m_forOverflowSeg)
         getStorageImpl().setInitTrans(it);
      else
         getIOTSchemaObjectSegmentAttributes().setInitTrans(it);
   }

   public void setMaxTrans(int mt) throws TRDBObjectException
   {
      if (!m_forOverflowSeg)
         getStorageImpl().setMaxTrans(mt);
      else
         getIOTSchemaObjectSegmentAttributes().setMaxTrans(mt);
   }
}
