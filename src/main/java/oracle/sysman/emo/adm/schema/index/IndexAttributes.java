/*
 * Holds the editable description of one index: the object it is built on, flags for its kind,
 * compression and parallel settings, analysis statistics, and settings for path-table based
 * asynchronous indexes. Most options are public fields that callers read and write directly.
 * Partitioning, spatial and asynchronous settings go through accessors instead. Column and spatial
 * details sit in separate IndexColumnsAttributes and IndexSpatialAttributes objects, and clone()
 * copies those objects so that a copy can be edited without changing the original.
 */
package oracle.sysman.emo.adm.schema.index;

import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsAttributes;

//----------------------------------------------------------------------
public class IndexAttributes extends SchemaAttributes
{
   private static final long serialVersionUID = 1L;

   public  String             m_status;

   //-------
   // kind
   //-------
   public boolean             m_bOnTable; // false means cluster !!!!!
   public String              m_onSchemaName;
   public String              m_onObjectName;
   /**
    * Both describe the indexed object rather than the index itself; they are private, so callers
    * change them only through setOnPartitioned and setOnIOT.
    */
   private boolean            m_onPartitioned;
   private boolean            m_bOnIOT;
   public boolean             m_bUnique;

   public boolean             m_bNosort;

   /**
    * Partitioning of the index itself, returned by isPartitioned(); it is separate from
    * m_onPartitioned, which describes the base object.
    */
   public boolean             m_bPartitioned;

   public boolean             m_bReverse; 

   public boolean             m_bBitmapJoin;

   public boolean             m_bFunctionalIndex;
   public boolean             m_bFunctionalIndexEnabled;

   // FLAGS actions
   public boolean             m_bOnline;
   public boolean             m_bComputeStatistics;
   public boolean 			  m_bUsable;    

   //--------
   // partitions
   //--------
   private boolean 			  m_bHidePartitions = false;
   
   /**
    * Partition details for the index; stays null until setDataPartitionsAttr is called, and
    * clone() treats it separately from the other member objects.
    */
   private DataPartitionsAttributes  m_idxPartAttr = null;
   
   private boolean		  	  m_bInitializeAll = false;

   
   //--------
   // Compress , parallel
   //--------
   public boolean             m_bCompress;
   public int                 m_prefixLength;

   public boolean             m_bParallel;
   // true or false !
   public boolean             m_bDefaultDegree;
   // valid when defaultDegree false !
   public int                 m_degree;

   /**
    * Follows the same pattern as the degree pair: the constructor sets the flag to true and the
    * number to -1.
    */
   public boolean             m_bDefaultInstancesNumber;
   public int                 m_instancesNumber;

   
   public IndexColumnsAttributes m_indColAttr = null;
   
   public IndexSpatialAttributes m_indSpatialAttr = null;
   /**
    * Set only through setIsSpatial; nothing here ties it to whether m_indSpatialAttr is null, so
    * the two can disagree.
    */
   private boolean m_bSpatialIndex;
   
   /**
    * Analysis statistics are kept as text rather than numbers.
    */
   public String m_lastAnalyzed;
   public String m_blevel;
   public String m_distinctKeys;
   public String m_clusteringFactor;
   public String m_leafBlocks;
   public String m_avgLeafBlocksPerKey;
   public String m_avgDataBlocksPerKey;
   public String m_numRows;
   public String m_sampleSize;
   /**
    * The no-argument GregorianCalendar starts at the current time in the default time zone, so the
    * field holds a value even before any analysis date is stored.
    */
   public Calendar m_analysisCalendar = new GregorianCalendar();

   /**
    * Has the same value as the -1 the constructor gives m_degree and m_instancesNumber.
    */
   public static final int UNINITIALIZED = -1;

   //----------------------------------------------------------------------
   // Asynchronous Index
   //----------------------------------------------------------------------

   // asynchronous index
   private boolean asynchronousIndex;

   // path_table_name
   private String pathTable;

   // path_tablespace
   private String pathTablespace;

   // path_subsetting
   private String pathSubsetting = "includeAll";
   
   // path_subsetting paths
   private String pathSubsettingPaths;

   // asynchronous index type
   private String asynchronousIndexType;

   // indexType (bTreeIndex, bitmapIndex, ...)
   private String indexType = "bTreeIndex";

   // xmlTypeColumn name
   private String xmlTypeColumnName;
   
   // refresh frequency
   private String frequency;
   /**
    * Starts at 1, not 0.
    */
   private int interval = 1;

   /**
    * These three flags only have accessors here; they are kept independently of whether
    * pathSubsettingPaths, pathTable or pathTablespace hold values.
    */
   private boolean pathSubsettingRequired;
   private boolean pathTableRequired;
   private boolean pathTablespaceRequired;

   public String getXmlTypeColumnName() {
      return xmlTypeColumnName;
   }

   public void setXmlTypeColumnName(String xmlColumnName) {
        this.xmlTypeColumnName = xmlColumnName;
   }


   public boolean isPathSubsettingRequired()  {
      return pathSubsettingRequired;
   }
   public void setPathSubsettingRequired(boolean pathSubsettingRequired)  {
      this.pathSubsettingRequired = pathSubsettingRequired;
   }

   public boolean isPathTableRequired()  {
      return pathTableRequired;
   }

   public void setPathTableRequired(boolean pathTableRequired)  {
      this.pathTableRequired = pathTableRequired;
   }


   public boolean isPathTablespaceRequired()
   {
      return pathTablespaceRequired;
   }

   public void setPathTablespaceRequired(boolean pathTablespaceRequired)
   {
      this.pathTablespaceRequired = pathTablespaceRequired;
   }

   public String getFrequency() {
      return frequency;
   }

   public void setFrequency(String frequency) {
      this.frequency = frequency;
   }

   public int getInterval() {
      return interval;
   }

   public void setInterval(int interval) {
      this.interval = interval;
   }



   public void setIndexType(String indexType)
   {
      this.indexType = indexType;
   }

   public String getIndexType()
   {
      return indexType;
   }


   public String getAsynchronousIndexType()
   {
      return asynchronousIndexType;
   }

   public void setAsynchronousIndexType(String asynchronousIndexType)
   {
      this.asynchronousIndexType = asynchronousIndexType;
   }

   public String getPathSubsetting()
   {
      return pathSubsetting;
   }

   public void setPathSubsetting(String pathSubsetting)
   {
      this.pathSubsetting = pathSubsetting;
   }

   
   public String getPathSubsettingPaths()
   {
      return pathSubsettingPaths;
   }

   public void setPathSubsettingPaths(String pathSubsettingPaths)
   {
      this.pathSubsettingPaths = pathSubsettingPaths;
   }

   public String getPathTable()
   {
      return pathTable;
   }

   public void setPathTable(String pathTable)
   {
      this.pathTable = pathTable;
   }

   public String getPathTablespace()
   {
      return pathTablespace;
   }

   public void setPathTablespace(String pathTablespace)
   {
      this.pathTablespace = pathTablespace;
   }

   public boolean isAsynchronousIndex()
   {
      return asynchronousIndex;
   }

   public void setAsynchronousIndex(boolean asynchronousIndex)
   {
      this.asynchronousIndex = asynchronousIndex;
   }

   //----------------------------------------------------------------
   public IndexAttributes()
   {
      // defaults
      m_bBitmapJoin   = false;
      // Sets only the fields whose starting value matters: an index is on a table and usable by
      // default, and degree and instances start at -1 with their default flags true.
      m_bOnTable      = true;
      m_bNosort       = false;
      m_bUsable       = true;
      m_bCompress     = false;
      m_prefixLength  = 0;
      m_bParallel     = false;
      m_bDefaultDegree = true;
      m_degree        = -1;
      m_bDefaultInstancesNumber = true;
      m_instancesNumber = -1;
      m_bFunctionalIndex = false;
	  m_bFunctionalIndexEnabled = false;
	  m_onPartitioned = false;
	  m_bOnIOT = false;
   }

   //----------------------------------------------------------------
   public String getName()
   {
      // Returns the name field inherited from SchemaAttributes; IndexAttributes declares no name
      // field of its own.
      return super.name;
   }

   //----------------------------------------------------------------
   public String getObjectSchema()
   {
      return this.m_onSchemaName;
   }

   //----------------------------------------------------------------
   public String getObjectName()
   {
      return this.m_onObjectName;
   }

   //----------------------------------------------------------------
   public boolean getOnPartitioned()
   {
      return this.m_onPartitioned;
   }
   
   //----------------------------------------------------------------
   public void setOnPartitioned(boolean value)
   {
       this.m_onPartitioned = value;
   }
   
   //----------------------------------------------------------------
   public boolean getOnIOT()
   {
      return this.m_bOnIOT;
   }
   
   //----------------------------------------------------------------
   public void setOnIOT(boolean value)
   {
       this.m_bOnIOT = value;
   }
   
   //----------------------------------------------------------------
   public boolean isFunctionalIndex()
   {
       // Reads the flag from the column attributes rather than m_bFunctionalIndex, so m_indColAttr
       // must be set before this is called or a NullPointerException follows.
       return this.m_indColAttr.m_bFuncIdx;
   }
   

   //-----------------------------------------------------------------------
   public Object clone()
   {
      IndexAttributes clone = null;
      // The superclass clone makes the copy; the steps below replace shared member objects with
      // their own copies.
      clone = (IndexAttributes) super.clone();

      if( m_indColAttr != null )
         clone.m_indColAttr = (IndexColumnsAttributes) m_indColAttr.clone();

      if( m_indSpatialAttr != null )
         clone.m_indSpatialAttr = (IndexSpatialAttributes) m_indSpatialAttr.clone();

      // The segment attributes are copied through the accessors, so the copy gets its own storage
      // settings.
      if( getSegmentAttributes() != null )
         clone.setSegmentAttributes((SchemaObjectSegmentAttributes)(getSegmentAttributes().clone()));

      // The partition attributes are rebuilt from this object's instance through revert() rather
      // than clone().
      if ( clone.m_idxPartAttr != null )
    	 clone.m_idxPartAttr = (DataPartitionsAttributes) m_idxPartAttr.revert();
      
      // Calendar is mutable, so without this copy a change to the date on one object would also
      // show up on the other.
      if( m_analysisCalendar != null )
         clone.m_analysisCalendar = (Calendar) m_analysisCalendar.clone();

      // Copied explicitly after the member objects are handled.
      clone.m_bSpatialIndex = m_bSpatialIndex;
      
      return clone;
   }

   public IndexSpatialAttributes getSpatialAttr()
   {
      return this.m_indSpatialAttr;
   }
   
   public DataPartitionsAttributes getDataPartitionsAttr()
   {
       return this.m_idxPartAttr;
   }
   
   public void setDataPartitionsAttr(DataPartitionsAttributes attrs)
   {
       this.m_idxPartAttr = attrs;
   }
   
   public boolean isSpatial()
   {
      return this.m_bSpatialIndex;
   }

   public void setIsSpatial(boolean value)
   {
      this.m_bSpatialIndex = value;
   }
   
   public boolean isPartitioned() {
       return this.m_bPartitioned;
   }
   
   /**
    * Like the initialize-all flag below, this is a stored switch with a plain getter and setter;
    * this class does not act on it.
    */
   public void setHidePartitions(boolean value){
	   this.m_bHidePartitions = value;
   }
   
   public boolean getHidePartitions(){
	   return this.m_bHidePartitions;
   }
   
   public void setInitializeAll(boolean value)
   {
	   this.m_bInitializeAll = value;
   }
   
   public boolean getInitializeAll()
   {
	   return this.m_bInitializeAll;
   }
}
