/*
 * Fills an IndexAttributes object from an index's XML description. Callers get the one shared
 * initializer through instance() and call initialize, which checks the node, obtains an accessor
 * for it and hands both to initializeGeneralAttributes. That method copies the indexed object,
 * uniqueness, bitmap type, status, flags, key-compression prefix, parallel settings and analysis
 * statistics into the attributes' fields. The attributes object is changed in place and nothing is
 * returned.
 */
package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLIndexAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

//----------------------------------------------------------------
public class DBIndexXmlInitializer extends EMObjectXmlInitializer
{
   /**
    * Created lazily by instance() on first use and kept for the life of the class.
    */
   private static DBIndexXmlInitializer s_instance = null;

   //----------------------------------------------------------------
   public static DBIndexXmlInitializer instance()
   {
      // The first call creates the instance, and every later call returns that same object.
      if (s_instance == null)
         s_instance = new DBIndexXmlInitializer();
      return s_instance;
   }

   //----------------------------------------------------------------
   private DBIndexXmlInitializer()
   {
   }

   //----------------------------------------------------------------
   public void initialize(Attributes attributes, Node xml) throws AdminObjectException
   {
      if( xml == null )
         throw new AdminObjectException("Invalid (null) xml for index initialization.");

      // The node must be the parser's XMLNode type or this cast throws ClassCastException. A null
      // accessor is turned into an AdminObjectException just below.
      XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(1, (XMLNode)xml);
      if( accessor == null )
         throw new AdminObjectException("Invalid (null) Index Accessor.");

      // Callers must pass an IndexAttributes here, since any other Attributes subtype fails this
      // cast with ClassCastException.
      IndexAttributes indexAttr = (IndexAttributes)attributes;

      initializeGeneralAttributes(indexAttr, accessor);
   }

   //----------------------------------------------------------------
   private void initializeGeneralAttributes(IndexAttributes indexAttr, XMLAccessor accessor) throws AdminObjectException
   {
      // The accessor built in initialize must be an XMLIndexAccessor, or this cast fails.
      XMLIndexAccessor indexAcc = (XMLIndexAccessor) accessor;

      // These start as the object the index is defined on and are overwritten below when the index
      // is on a cluster.
      indexAttr.m_onSchemaName = indexAcc.getSchemaName();
      indexAttr.m_onObjectName = indexAcc.getObjectName();

      // If created on the cluster, we must set 
	  // on the cluster name (schema and obj)
	  // and indicate that we are not on a table
      if(indexAcc.getIsOnCluster()) {
         // Only the cluster case writes m_bOnTable. An index on a table therefore keeps the
         // constructor default of true rather than having it set here.
         indexAttr.m_bOnTable        =  false;
         indexAttr.m_onSchemaName = indexAcc.getClusterSchemaName();
         indexAttr.m_onObjectName = indexAcc.getClusterObjectName();
      }

      indexAttr.m_bUnique           = indexAcc.getIsUnique();

      // Only bitmap indexes change the type. Otherwise the existing value stays, which is
      // "bTreeIndex" on a freshly constructed object.
      if ( indexAcc.getIsBitmap() ){
	    indexAttr.setIndexType("bitmapIndex");
	  }

      indexAttr.m_status            = indexAcc.getStatus();

      indexAttr.m_bBitmapJoin       = indexAcc.getIsBitmapJoin();
      indexAttr.m_bCompress         = indexAcc.getIsCompress();
      indexAttr.m_bFunctionalIndex  = indexAcc.getIsFunctional();
      indexAttr.m_bPartitioned      = indexAcc.getIsPartition();
      indexAttr.m_bReverse          = indexAcc.getIsReverse();

      indexAttr.m_bFunctionalIndexEnabled =  indexAcc.getIsFunctionalEnabled();

      // -1 means no prefix length. It survives when the key-compress value is null or not an
      // integer: "3" gives 3, while "abc" is swallowed by the catch and leaves -1.
      indexAttr.m_prefixLength      = -1;

      String prefixStr = indexAcc.getKeyCompress();

      if( prefixStr != null )
      {
         try
         {
            indexAttr.m_prefixLength = Integer.parseInt( prefixStr );
         }
         catch(NumberFormatException nfe)
         {
         }
      }

      //------------------
      // parallelism
      //------------------
      indexAttr.m_degree = -1;
      // All parallel fields are reset first, so a reused attributes object keeps no stale values.
      // The instance count is never read from the XML here, so it stays -1 with its default flag
      // set.
      indexAttr.m_bParallel = true;
      indexAttr.m_bDefaultDegree = true;

      indexAttr.m_instancesNumber = -1;
      indexAttr.m_bDefaultInstancesNumber = true;

      // When the index is not parallel, the degree stays -1 and the default-degree flag stays
      // true.
      if( ! indexAcc.getParallel() )
      {
         indexAttr.m_bParallel = false;
      }
      else
      {
         indexAttr.m_bParallel = true;

         boolean defDegree = indexAcc.getDegreeDefault();

         indexAttr.m_bDefaultDegree = defDegree;

         // A default degree is stored as -1, and only an explicit degree is read from the
         // accessor. For example, a parallel index with degree 4 ends with m_bDefaultDegree false
         // and m_degree 4.
         if( defDegree )
         {
            indexAttr.m_degree = -1;
         }
         else
         {
            indexAttr.m_degree = indexAcc.getDegree();
         }
      }

      //------------------
      // DB Schema Analyze
      //------------------

      indexAttr.m_lastAnalyzed       = indexAcc.getLastAnalyzed();
      // Statistics are copied as the accessor's strings, without parsing or range checks.
      indexAttr.m_blevel             = indexAcc.getBlevel();
      indexAttr.m_distinctKeys       = indexAcc.getDistinctKeys();
      indexAttr.m_clusteringFactor   = indexAcc.getClusteringFactor();
      indexAttr.m_leafBlocks         = indexAcc.getLeafBlocks();
      indexAttr.m_avgLeafBlocksPerKey = indexAcc.getAvgLeafBlocksPerKey();
      indexAttr.m_avgDataBlocksPerKey = indexAcc.getAvgDataBlocksPerKey();
      indexAttr.m_numRows            = indexAcc.getNumRows();
      indexAttr.m_sampleSize         = indexAcc.getSampleSize();
   }

}
