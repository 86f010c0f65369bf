/*
 * Holds a sortable grid of Streams components (capture, propagation, apply and queue), with one
 * row per component across 19 positional columns, and turns each raw cell into the icon path,
 * localized text, link bean or console URL a page shows. init sets up comparators, the tree proxy
 * and the current database's global name; populate and populatePathList clear the rows and pass
 * this object to SQL utility singletons, which fill it. selectValue then answers one string key at
 * a time for the current row m_rowIndex. The URL builders map a row's database global name to a
 * console target through the repository connection, and fall back to the page-level target and
 * type. Set target, type, the resource bundle and the repository connection before populating or
 * rendering, because most paths read them.
 */
package oracle.sysman.emo.dist.streams.perfadv;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.message.MessageStyledTextBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.StrRefreshBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamsOverviewSQLUtil;
import oracle.sysman.emo.dist.streams.StreamsStatusInfo;
import oracle.sysman.emo.dist.streams.StreamsStatusUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorFloat;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Table model whose cells are read back through selectValue; the column meaning of each index is
 * fixed by the int constants below and must stay in step with m_colTypes and the SQL code that
 * writes the rows.
 */
public class ComponentsList extends UIXDataSource
{
   /**
    * Debug output from every method goes to the shared "emo.streams" log category, and is guarded
    * by isDebugEnabled so string building is skipped when debug is off.
    */
   private static Category s_log = Category.getInstance("emo.streams");
   private EMConnection emConnection = null;
   private Connection reposConnection = null;
   private Hashtable dbNameTable = new Hashtable();

   private String target = null;
   private String type   = null;
   private String listMode = "PERFADV";
   private String displayLevel = "componentLevel";

   /**
    * Stays "" until initializeComponentsList reads the global name of the database behind
    * emConnection; a failed lookup leaves it empty.
    */
   private String currentDBGlobalName = "";
   /**
    * Filled by populate, or by the StreamsComponent overload of getComponentAlertURL; while null,
    * the COMPONENT_ALERT_STATUS cell and getComponentAlertURL return null.
    */
   private StreamsStatusInfo streamsStatusInfo;
   private PageInfo pageInfo;

   private DictionaryData m_pathTreeList;
   private ClientStateHGridDataProxy m_proxy = null;

   /**
    * Null until setRB is called. getNLSString copes with null, but populatePathList and the
    * transaction-count cells call streamsRb.getString directly and need it set.
    */
   private ResourceBundle streamsRb = null;

   /**
    * Public refresh flags read through the getters at the end of the class; nothing in this class
    * changes them.
    */
   public boolean isInitialized = false;
   public boolean refreshInProgress = false;
   public boolean refreshComplete = false;
   public boolean metricReevalComplete = false;
   /**
    * Previous and current refresh selections start equal, and only their setters change them.
    */
   private String prevRefreshChoice = "RT_60";
   private String curRefreshChoice = "RT_60";
   private StrRefreshBean refreshBean = null;


/**
 * Passed to the superclass as the column count and used as the loop bound in init, so it must
 * equal the length of m_colTypes and exceed the largest column constant, 18.
 */
private static final int NUM_COLS = 19;

// Positional Constants for column indexes
public int NAME = 0;
public int TYPE = 1;
public int STATUS = 2;
public int STATE = 3;
public int LATENCY = 4;
public int THROUGHPUT = 5;
public int TXNCOUNT_ACTIVE = 6;
public int TXNCOUNT_SPILLED = 7;
public int BOTTLENECK = 8;
public int COMPONENT_DB = 9;
public int STREAMS_PATH_ID = 10;
public int CAPTURE_STATE = 11;
public int PROPAGATE_STATE = 12;
public int APPLY_STATE = 13;
public int QUEUE_STATE = 14;
public int ERROR = 15;
public int LATENCY_METKEY = 16;
public int PATH_KEY = 17;
public int COMPONENT_SPLIT = 18;

// 0 = string column, 1 = numeric column
protected int[] m_colTypes = {
            0,    // NAME - 0
            0,    // TYPE - 1
            0,    // STATUS - 2
            0,    // State - 3
            1,    // LATENCY- 4
            1,    // THROUGHPUT - 5
            0,    // ActiveTxnCount - 6
            0,    // SpilledTxnCount - 7
            0,    // BOTTLENECK - 8
            0,    // Database name - 9
            1,    // PATH ID - 10
            0,    // capture process state - 11
            0,    // propagation state - 12
            0,    // apply process state - 13
            0,    // queue state - 14
            0,    // errors - 15
            1,    // latency metric key - 16
            0,    // Path key - 17
            0,    // Component split - 18

    };


   /**
    * Full constructor: sizes the grid to NUM_COLS and runs init, which needs a live connection to
    * look up the database global name.
    */
   public ComponentsList(EMConnection emConn)
   {
        super(NUM_COLS);
        this.init(emConn);
   }

    /**
     * Can be called again to rebind the list to another connection. It resets the block size,
     * comparators and sort state, replaces the proxy, and reloads currentDBGlobalName.
     */
    public void init(EMConnection emConn)
    {
        if (s_log.isDebugEnabled())
                s_log.debug(" +++++$$$$$ ComponentsList:ComponentsList():: IN. emConn: " + emConn);

            // The block size is read back by selectValue under the "blockTab" key.
            this.setBlockSize(25);
            // Set before initializeComponentsList below, which reads the global name through this
            // connection and skips the lookup when it is null.
            this.setEmConnection(emConn);

            //Set the ComparatorUtil class to appropriately sort columns algorithmically
            for(int i=0;i<NUM_COLS;i++){
                // Every column starts with sorting status 1, and NAME is then given status 2 after
                // the loop; the loop relies on m_colTypes having exactly NUM_COLS entries.
                this.setColumnSortingStatus(i, 1);
                // Type 1 columns get numeric comparators: LATENCY and THROUGHPUT compare as Float,
                // and PATH ID and the latency metric key compare as Long. Every type 0 column
                // compares as a string.
                if(m_colTypes[i]==1)
                {
                    // Latency and throughput hold floats, other numeric columns hold longs
                    if ( (i== LATENCY) || (i == THROUGHPUT) )
                        this.setComparator(i, new UIXDataSourceComparatorFloat(i));
                    else
                        this.setComparator(i, new UIXDataSourceComparatorLong(i));
                }
                else
                {
                    // Columns flagged 0, such as the transaction counts, sort as strings even
                    // where the cell holds a number.
                    this.setComparator(i, new UIXDataSourceComparatorString(i));
                }
            }
            //finally mark the first column as the initially sorted column
            this.setColumnSortingStatus(NAME, 2);

    // A fresh hierarchical-grid proxy with breadcrumbs turned off replaces any earlier one;
    // callers can swap it through setProxy.
    m_proxy = new ClientStateHGridDataProxy();
    m_proxy.setBreadCrumbsEnabled(false);

        // Runs last, so a failed global-name query still leaves a fully configured grid.
        this.initializeComponentsList();

        if (s_log.isDebugEnabled())
                s_log.debug("ComponentsList:ComponentsList():: OUT");

    } // End init()


   /**
    * Lighter constructor: only the column count is set, with no connection, comparators, block
    * size or proxy, and currentDBGlobalName keeps its "" default.
    */
   public ComponentsList(int numCols)
   {
       super(numCols);
   }
   public void setRB(ResourceBundle rb)
   {
            this.streamsRb = rb;
   }
    /**
     * Localizes a key with no error path: a null bundle, a null id, a missing key or an empty
     * value all give back the id unchanged. For example, with no bundle set, "IDLE_STATE" comes
     * back as "IDLE_STATE".
     */
    private String getNLSString(String id)
    {
            String result = id;
            if(streamsRb == null || id == null)
                return id;
            try
            {
                // Keys are looked up upper-cased, so a stored state "enabled" resolves through the
                // bundle key "ENABLED".
                result = streamsRb.getString(id.toUpperCase());
                if(result == null || result.equals(""))
                    result = id;
            }
            catch(Exception e)
            {
                // ResourceBundle.getString throws MissingResourceException for an unknown key, and
                // this catch turns that into the raw id.
                result = id;
            }
            return result;
    }

   public EMConnection getEmConnection()
   {
        return emConnection;
   }
   public void setEmConnection(EMConnection emConnection)
   {
        this.emConnection = emConnection;
   }

   public Connection getReposConnection()
   {
        return reposConnection;
   }
   /**
    * Although this accepts any Connection, populate, populatePathList and every repository lookup
    * cast it to EMConnection, so it must be one to avoid a ClassCastException.
    */
   public void setReposConnection(Connection conn)
   {
        this.reposConnection = conn;
   }

    public String getTarget()
    {
        return target;
    }

    public void setTarget(String target)
    {
        this.target = target;
    }
    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    public String getListMode()
    {
        return listMode;
    }

    public void setListMode(String listMode)
    {
        this.listMode = listMode;
    }

    public String getDisplayLevel()
    {
        return displayLevel;
    }

    public void setDisplayLevel(String displayLevel)
    {
        this.displayLevel = displayLevel;
    }

    /**
     * Clears the grid, then has the overview SQL utility write the rows for the given component
     * type and name into this object. It then reloads process alert status for the page target,
     * which the alert icon and alert URL cells read later.
     */
    public void populate(String componentType, String compName) 
    throws  SQLException
    {
        // Reset comes first so the fill starts from row zero instead of appending to the previous
        // result.
        super.reset();

        StreamsOverviewSQLUtil sqlCommandUtil = StreamsOverviewSQLUtil.getInstance();
        sqlCommandUtil.populateComponentsList(componentType, compName, this.getEmConnection(),  (EMConnection)this.getReposConnection(), this, this.getTarget(), this.getType());


        // Needs target, type and both connections set; the resulting status info replaces any
        // earlier one.
        StreamsStatusInfo strmsStatusInfo =  StreamsStatusUtil.getInstance().getStreamsProcessStatus(this.getTarget(),this.getType(),
                                                                                                    (EMConnection)this.getReposConnection(),
                                                                                                    this.getEmConnection(),
																									false);

        setStreamsStatusInfo(strmsStatusInfo);

        System.out.println("-- sqlCommandUtil.populateComponentsList completed successfully");
    }

    /**
     * Clears the rows and, for databases at version 11.1 or higher, builds a path tree under a
     * root labelled with the localized PATH_SUMMARY text, storing it for getPathTreeList. On older
     * versions the rows are still cleared and the earlier tree is kept.
     */
    public void populatePathList(String srcDB, String destDB, String pathID) 
    throws SQLException
    {
        super.reset();

        // Version check on the monitored database connection, so emConnection must be set or this
        // call throws.
        if (this.getEmConnection().isVersionEqualOrHigher("11.1"))
        {

            PerfAdvisorSQLUtil sqlCommandUtil = PerfAdvisorSQLUtil.getInstance();

            // Reads the bundle directly, so setRB must have been called first. The root is created
            // expanded before the SQL utility hangs the path nodes under it.
            DictionaryData rootNode = sqlCommandUtil.createRootNode(this.streamsRb.getString("PATH_SUMMARY"),
                                                                  "expanded", true);

            sqlCommandUtil.populatePathList(this.getEmConnection(),  (EMConnection)this.getReposConnection(), this, srcDB, destDB, pathID, rootNode, target);

            // The tree is stored only after population, so a SQLException from populatePathList
            // leaves the previous tree in place.
            this.setPathTreeList( rootNode );
        }
    } // end of populatePathList()


/**
 * Maps a cell key to its value for the current row m_rowIndex, which comes from the UIXDataSource
 * superclass. Keys without a branch give null. Keys ending in _TIP return untruncated text, keys
 * ending in _URL return links, and most others return image paths or display strings.
 */
@Override
public Object selectValue(RenderingContext context, Object select)
{
  Object retObj = null;


  // Names longer than 20 characters are cut to their first 20, so a 25-character name shows 20 and
  // the ComponentName_TIP key gives the full text.
  if(select.equals("NAME")) // Component Name
   {
                retObj = getDataAt(m_rowIndex, NAME);
                String name = (String)getDataAt(m_rowIndex, NAME);
                if( (name != null) && (name.length() > 20) )
                {
                   name = name.substring(0, 20);
                   retObj = name;
                }
   }
   else if(select.equals("STATUS"))
   {
           // Status text is trimmed and compared without case. ENABLED maps to the up icon, and
           // DISABLED or ABORTED map to the down icon. A null or unrecognised status falls through
           // to the unavailable icon in the final else.
           String status = (String)getDataAt(m_rowIndex, STATUS);
           if( (status != null) && (status.trim().equalsIgnoreCase("ENABLED")) ) {
                retObj = "/em/images/up_active.gif";
           }
           else if((status != null) && ( (status.trim().equalsIgnoreCase("DISABLED")) ||
                    (status.trim().equalsIgnoreCase("ABORTED")) ) ){
                retObj = "/em/images/down_active.gif";
           }
           else if ((status != null) && (status.trim().equalsIgnoreCase("ERROR")) ) {
              String type = (String)getDataAt(m_rowIndex, TYPE);
              // The stored type is compared as is. With the ERROR status, only APPLY and
              // PROPAGATION get the critical icon, and other types leave retObj null.
              if ((type != null) && ( (type.trim().equalsIgnoreCase("APPLY")) ||
                                      (type.trim().equalsIgnoreCase("PROPAGATION")) ) )
              {
                retObj = "/em/images/criticalind_active.gif";
              }
           }
           else {
                retObj = "/em/images/unavailableind_status.gif";
           }
           // A non-blank ERROR column overrides the icon chosen above with the partial icon, but
           // only for APPLY or PROPAGATION rows whose status is not DISABLED or ABORTED. For
           // example, an ENABLED APPLY row with error "2" shows partially_up.gif.
           String error = (String) getDataAt(m_rowIndex, ERROR);
           if ((error != null) && (!error.trim().equals("")) ) {

              String type = (String) getDataAt(m_rowIndex, TYPE);
              if ( (type != null) && ( (type.trim().equalsIgnoreCase("APPLY")) ||
                                       (type.trim().equalsIgnoreCase("PROPAGATION")) ) &&
                    ( (status != null) && (!status.trim().equalsIgnoreCase("DISABLED")) &&
                    (!status.trim().equalsIgnoreCase("ABORTED"))) )
                 retObj = "/em/images/partially_up.gif";
           }
   }
    else if (select.equals("ERROR"))  //transp for apply
   {
          // Error flag column: any non-blank error text shows the "no" icon, and everything else
          // gets the transparent placeholder so the column keeps its width.
          String error = (String) getDataAt (m_rowIndex, ERROR);
          if ((error != null) && (!error.trim().equals("")))
              retObj = "/em/images/no.gif";
           else
             retObj = "/em/images/Transparent.gif";
    }
    else if(select.equals("ERROR_TIP"))
    {
        // With error text present the tooltip is that text, and for APPLY rows it is prefixed by
        // the localized NUM_OF_ERRORS label, so error "3" reads as that label plus " 3". With no
        // error the tooltip falls back to the raw STATUS text.
        String error = (String)getDataAt(m_rowIndex, ERROR);
        if ((error != null) && (!error.trim().equals(""))) {
           retObj = getDataAt(m_rowIndex, ERROR);
           if ( retObj != null) {
              String type = (String)getDataAt(m_rowIndex, TYPE);
              if ( (type != null) && type.trim().equalsIgnoreCase("APPLY")) {
                  retObj = this.getNLSString("NUM_OF_ERRORS") + " " + error;
              }
           }
        }
        else
            retObj = getDataAt(m_rowIndex, STATUS);
    }
    else if(select.equals("ERROR_URL")){
           // Null when the row has no error text or no target can be found; see getErrorUrlAt.
           retObj = getErrorUrlAt(m_rowIndex);
    }
    else if(select.equals("STATUS_TIP"))
    {
                // A missing status still gives a tooltip, "n/a", rather than null.
                String tip = (String)getDataAt(m_rowIndex, STATUS);
                if (tip == null)
                   tip = "n/a";
                retObj = tip;
   }
   else if (select.equals("CAPTURE_STATE"))
   {
                    // Each of the four process-state columns is localized through getNLSString,
                    // and only a null cell becomes "n/a", because getNLSString returns null for a
                    // null id.
                    String state =  this.getNLSString((String)getDataAt(m_rowIndex, CAPTURE_STATE));
                    if (state == null)
                        state = "n/a";
                    retObj = state;
   }
    else if (select.equals("PROPAGATE_STATE"))
    {
                    String state = this.getNLSString( (String)getDataAt(m_rowIndex, PROPAGATE_STATE) );
                    if (state == null)
                        state = "n/a";
                    retObj = state;
    }
    else if (select.equals("APPLY_STATE"))
    {
                    String state = this.getNLSString((String) getDataAt(m_rowIndex, APPLY_STATE));


                    if (state == null)
                        state = "n/a";

                    retObj = state;
    }

    else if (select.equals("QUEUE_STATE"))
    {
                    String state = this.getNLSString( (String) getDataAt(m_rowIndex, QUEUE_STATE)  );

                    if (state == null)
                        state = "n/a";

                    retObj = state;
    }
    else if(select.equals("STATE"))
    {
        // "n/a" in any case is shown as the localized IDLE_STATE. A blank or null state on a
        // DISABLED or ABORTED row borrows the status word, and the status is compared upper-cased
        // but not trimmed here. A null state on any other row stays null.
        String state = (String)getDataAt(m_rowIndex, STATE);

        if( (state!= null) && (state.trim().toLowerCase().equals("n/a")) ) {
            state = "IDLE_STATE";
        }
        else if ( (state == null) || (state.trim().equals("")) ) {
            String status = (String)getDataAt(m_rowIndex, STATUS);
            if ( (status != null) &&
                 ( (status.toUpperCase().equals("DISABLED")) ||
                   (status.toUpperCase().equals("ABORTED"))) ) {
                     state = status;
            }
        }

        retObj = this.getNLSString(state);
    }
    else if(select.equals("ComponentName_TIP"))
    {
            retObj = getDataAt(m_rowIndex, NAME);
    }
   else if(select.equals("TYPE"))
   {
            // Trimmed, case-insensitive match on the component type. PROPAGATION and PROPAGATION
            // SENDER share the sender icon, and a type outside the five listed leaves retObj null.
            String type = (String)getDataAt(m_rowIndex, TYPE);
           if((type != null) && (type.trim().equalsIgnoreCase("CAPTURE")))  {
                retObj = "/em/images/database/dist/Capture_process.png";
           }
          else if((type != null) && ( (type.trim().equalsIgnoreCase("PROPAGATION"))  ||
                                       (type.trim().equalsIgnoreCase("PROPAGATION SENDER"))) ) {
                  retObj = "/em/images/database/dist/Propagation_Sender.png";
          }
          else if((type != null) && (type.trim().equalsIgnoreCase("PROPAGATION RECEIVER"))) {
                  retObj = "/em/images/database/dist/Propagation_Receiver.png";
          }
          else if((type != null) && (type.trim().equalsIgnoreCase("APPLY"))) {
                  retObj = "/em/images/database/dist/Apply_Process.png";
          }
          else if( (type != null) && (type.trim().equalsIgnoreCase("QUEUE")) ) {
                  retObj = "/em/images/database/dist/Queue.png";
          }
   }
   else if(select.equals("TYPE_TIP"))
   {
           // For capture rows the tooltip is prefixed with a capture type read from the monitored
           // database, which costs one query each time a capture row's tooltip is rendered.
           String compType = (String)getDataAt(m_rowIndex, TYPE);
           if( (compType != null) && (compType.trim().equalsIgnoreCase("CAPTURE"))) {
               String name = (String) getDataAt(m_rowIndex, NAME);
               String captureType = this.getCaptureType(name);
               retObj = captureType + " " + compType.toUpperCase();
           }
           else {
               retObj =  compType.toUpperCase();
           }
   }
    else if(select.equals("STREAMS_PATH_ID"))
   {
        retObj = getDataAt(m_rowIndex, STREAMS_PATH_ID);
   }
   else if(select.equals("COMPONENT_DB")) // Database name
   {
        // The database name is cut to 30 characters for display, while ComponentDB_TIP returns the
        // full name.
        retObj = getDataAt(m_rowIndex, COMPONENT_DB);
        String compDB = (String)getDataAt(m_rowIndex, COMPONENT_DB);

        if( (compDB != null) && (compDB.length() > 30) )
        {
            compDB = compDB.substring(0, 30);
            retObj = compDB;
        }

   }
    else if(select.equals("ComponentDB_TIP")) // Database name - Tooltip
     {
          retObj = getDataAt(m_rowIndex, COMPONENT_DB);
     }
   else if(select.equals("BOTTLENECK"))  // Bottleneck icon (yellow flag)
    {
            // Only the exact text "YES" after trimming raises the flag, because this comparison is
            // case-sensitive, unlike most checks in this method.
            String isBottleneck = (String)getDataAt(m_rowIndex, this.BOTTLENECK);

            if( (isBottleneck != null) && (isBottleneck.trim().equals("YES")) )
            {
                retObj = "/em/images/yellowFlag.gif";
            }
            else
            {
                retObj = "/em/images/Transparent.gif";
            }

    }
	else if(select.equals("LATENCY"))  // Latency
    {
        // -1 in a Float cell marks a missing measurement and gives null. Any other Float, and any
        // non-Float value including null, is returned as stored. THROUGHPUT below follows the same
        // rule.
        Object f = getDataAt(m_rowIndex, LATENCY);
  	  if( (f !=null) && (f instanceof Float) ) {
  	  	Float f1 = (Float) f;
  	  	if(f1.floatValue() == -1f) {
                        retObj = null;
                  }
  	  	else {
                        retObj = getDataAt(m_rowIndex, LATENCY);
  	  	}
  	  }
  	  else {
  	  	retObj = getDataAt(m_rowIndex, LATENCY);
  	  }
    }
    else if(select.equals("LATENCY_URL"))  // Latency Url
    {
          // The metric column name is passed with its underscore already escaped as "*_";
          // getMetricUrlAt turns it back into "streams_latency" for the key lookup.
          retObj = getMetricUrlAt(m_rowIndex, "streams*_latency");
    }
    else if(select.equals("THROUGHPUT"))  // Throughput
    {
        Object f = getDataAt(m_rowIndex, THROUGHPUT);
  	  if( (f !=null) && (f instanceof Float) ) {
  	  	Float f1 = (Float) f;
  	  	if(f1.floatValue() == -1f) {
                        retObj = null;
                  }
  	  	else {
                        retObj = getDataAt(m_rowIndex, THROUGHPUT);
  	  	}
  	  }
  	  else {
                retObj = getDataAt(m_rowIndex, THROUGHPUT);
  	  }
    }
    else if(select.equals("THROUGHPUT_URL"))  // Throughput URL
    {
           retObj = getMetricUrlAt(m_rowIndex, "streams*_throughput");
    }
    else if(select.equals("COMPONENT_SPLIT"))  // Split Icon
    {
       // The split column is passed through unchanged as stored text.
       String str = (String)getDataAt(m_rowIndex, COMPONENT_SPLIT);

       retObj = str;
    }
    else if(select.equals("split_url")) {
        // Link to the overview page for a split and merge detail view. The target and type come
        // from the row's database global name and fall back to the page target, then to the page
        // type or "oracle_database".
        String url = "";
        Hashtable params = new Hashtable();

       String type = (String)getDataAt(m_rowIndex, TYPE);
       String compName = (String)getDataAt(m_rowIndex, NAME);
       String dbGlobalName = (String)getDataAt(m_rowIndex, COMPONENT_DB);

       url = "/em/console/database/dist/streams/streamsOverview";

        // The repository lookup gives a two-element array, read as target name at index 0 and
        // target type at index 1; either can be null when the global name is not a known target.
        String[] targetAndTypeData = getEMTargetNameAndType(dbGlobalName);
            String targetName = targetAndTypeData[0];
            String targetType = targetAndTypeData[1];

            // Fall back to the base target when no EM target matches the global name
            if(targetName == null) {
               targetName = this.target;
            }
            params.put("target", targetName);

            if (targetType == null) {
                if(this.type != null)
                    targetType = this.type;
                else
                    targetType = "oracle_database";
            }
            params.put("type", targetType);

            // Event and component parameters are added only when the component name is present;
            // target and type are put again with the same values.
            if( (targetName != null) && (targetType != null) && (compName != null)) {
                params.put("event", "splitMergeDetails");
                params.put("compName", compName);
                params.put("compType", type);
                params.put("target", targetName);
                params.put("type", targetType);
            }

        // URLUtil.getURL joins the base path and the parameter table into the final link string.
        url = URLUtil.getURL(url ,params);
        retObj = url;
    }

   else if(select.equals("TXNCOUNT_ACTIVE"))
   {
     // Gives a LinkBean to the coordinator or capture statistics page for any typed row other than
     // PROPAGATION, and a localized NA text bean otherwise. A null count, or a null type, returns
     // null.
     FlowLayoutBean fl = new FlowLayoutBean();
    UINode node = null;
    Integer txn = (Integer)getDataAt(m_rowIndex, TXNCOUNT_ACTIVE);

    if ( txn != null) {
       String txnStr = "n/a";
       String type = (String) getDataAt (m_rowIndex, TYPE);
       // The PROPAGATION match is case-insensitive but not trimmed, so a type with surrounding
       // spaces is treated as a non-propagation row and gets a link.
       if ( (type != null) && (!type.equalsIgnoreCase("PROPAGATION")) ) {
         txnStr = txn.toString();
         LinkBean lb = new LinkBean();
         lb.setText(txnStr);
         lb.setDestination(getTxnUrlAt(m_rowIndex));
         lb.setShortDesc(streamsRb.getString("ACTIVE_TXNCOUNT"));
         fl.addIndexedChild(lb);
         node = lb;
       }
       else {
           // Both the layout and the returned node get their own NA bean, and the node is what the
           // cell receives.
           fl.addIndexedChild(new MessageStyledTextBean(streamsRb.getString("NA"), "OraInstructionText"));
           node = new MessageStyledTextBean(streamsRb.getString("NA"), "OraInstructionText");
       }
    }
    retObj = node;
    }
    else if(select.equals("TXNCOUNT_SPILLED"))
   {
    // Unlike the active count, this returns the flow layout wrapper. It holds a link to the reader
    // statistics page for APPLY rows and NA text for other types, and it is empty when the count
    // is null.
    FlowLayoutBean fl = new FlowLayoutBean();
    Integer txn = (Integer)getDataAt(m_rowIndex, TXNCOUNT_SPILLED);
    if ( txn != null) {

        String spillTxnStr = "n/a";
        String type = (String) getDataAt (m_rowIndex, TYPE);
        // Only APPLY rows report spilled transactions; the type is compared without trimming.
        if( (type != null) && (type.equalsIgnoreCase("APPLY")) ) {

          spillTxnStr = txn.toString();

          LinkBean lb = new LinkBean();
          lb.setText(spillTxnStr);
          lb.setDestination(getSpillTxnUrlAt(m_rowIndex));
          lb.setShortDesc(streamsRb.getString("SPILL_TXNCOUNT"));
          fl.addIndexedChild(lb);

        }
        else {

          fl.addIndexedChild(new MessageStyledTextBean(streamsRb.getString("NA"), "OraInstructionText"));
        }
    }
    retObj = fl;
  }
    else if(select.equals("ComponentName_URL"))
   {
        // getUrlAt returns null on failure, so a null or blank URL leaves retObj null and only a
        // non-blank URL is returned.
        String curl = getUrlAt(m_rowIndex);


    	if( (curl != null) && (curl == null || curl.trim().equalsIgnoreCase("")) ) ;
    	else
    	    retObj = curl;
   }
    else if(select.equals("PATH_KEY"))
   {
            // The path key is cut to 20 characters for display, and PATHKEY_TIP below gives the
            // full key.
            retObj = getDataAt(m_rowIndex, PATH_KEY);
            String path = (String)getDataAt(m_rowIndex, PATH_KEY);
            if( (path != null) && (path.length() > 20) )
             {
                 path = path.substring(0, 20);
                 retObj = path;
             }
   }
    else if(select.equals("PATHKEY_TIP"))
   {
                retObj = getDataAt(m_rowIndex, PATH_KEY);

   }
    else if( (select.equals("PATHKEY_URL")) ||
             (select.equals("PATH_URL")) )
   {
           // Two keys share one builder, which links to the path details page for the row's path
           // ID.
           retObj = getPathUrlAt(m_rowIndex);
   }
    else if (select.equals("LATENCY_ALERT_STATUS"))
    {
                // Each alert cell runs a repository query for the row's name and type. A returned
                // 25 maps to the critical icon, 20 to the warning icon, and anything else to the
                // transparent image.
                int compAlertStatus = this.getComponentAlertStatus(m_rowIndex, "streams_latency");

                if (compAlertStatus == 25)
                {
                    retObj = "/em/images/criticalind_status.gif";
                }
                else if (compAlertStatus == 20)
                {
                    retObj = "/em/images/warning.gif";
                }
                else
                    retObj = "/em/images/Transparent.gif";
    }
    else if (select.equals("THROUGHPUT_ALERT_STATUS"))
    {

                int compAlertStatus = this.getComponentAlertStatus(m_rowIndex, "streams_throughput");

                if (compAlertStatus == 25)
                {
                  retObj = "/em/images/criticalind_status.gif";
                }
                else if (compAlertStatus == 20)
                {
                    retObj = "/em/images/warning.gif";
                }
                else
                    retObj = "/em/images/Transparent.gif";
    }
    else if (select.equals("COMPONENT_ALERT_STATUS"))
    {
            // Uses the status info loaded by populate instead of a new query. Capture, propagation
            // (sender included) and apply rows are checked for critical first, then warning, and
            // other types leave null.
            String name =  (String)getDataAt(m_rowIndex, NAME);
            String type =  (String)getDataAt(m_rowIndex, TYPE);

            StreamsStatusInfo strmStatusInfo = getStreamsStatusInfo();
            if (strmStatusInfo != null)
            {
                if ( (type != null) && (type.trim().equalsIgnoreCase("CAPTURE")) ) {

                    if (strmStatusInfo.isCriticalCapture(name))
                        retObj = "/em/images/criticalind_status.gif";
                    else if (strmStatusInfo.isWarningCapture(name))
                        retObj = "/em/images/warning.gif";
                    else
                        retObj = "/em/images/Transparent.gif";
                }
                else if ( (type != null) && (type.trim().equalsIgnoreCase("PROPAGATION")  ||
                                             type.trim().equalsIgnoreCase("PROPAGATION SENDER")) ) {

                    if (strmStatusInfo.isCriticalPropagate(name))
                        retObj = "/em/images/criticalind_status.gif";
                    else if (strmStatusInfo.isWarningPropagate(name))
                        retObj = "/em/images/warning.gif";
                    else
                        retObj = "/em/images/Transparent.gif";
                }
                else if ( (type != null) && (type.trim().equalsIgnoreCase("APPLY")) ) {

                    if (strmStatusInfo.isCriticalApply(name))
                        retObj = "/em/images/criticalind_status.gif";
                    else if (strmStatusInfo.isWarningApply(name))
                        retObj = "/em/images/warning.gif";
                    else
                        retObj = "/em/images/Transparent.gif";
                }
            }
    }
    else if (select.equals("COMPONENT_ALERT_STATUS_URL"))
            {
                    // Null unless a status record matches the row's component name and carries
                    // both a metric and a metric column.
                    retObj = getComponentAlertURL(m_rowIndex);
            }



    else if(select.equals("blockTab"))
    {
        // The paging and row keys below expose grid state kept by the superclass: block size,
        // total row count, first visible row, row selection and the current row's data.
        retObj = super.getBlockSizeInteger();
    }
    else if(select.equals("numRows"))
    {
        retObj = new Integer( getRowCount() );
    }
    else if(select.equals("startIndex"))
    {
        retObj = new Integer( getStartIndex() );
    }
     else if(select.equals("selected"))
    {
        retObj = super.getSelected(m_rowIndex);
    }
    else if(select.equals("rowData"))
        {
            retObj = this.getRowData();
        }
    // Null here also covers any key without a branch above.
    return retObj;
}

    /**
     * put method to add data at specified index
     * @param row
     * @param col
     * @param data
     */
    public void putDataAt(int row, int col, Object data)
    {
       setDataAt(row, col, data);
    }

    /**
     * Function to add a row of data
     *
     */

    public void addARow()
    {
        addRows(1);
    }

    /**
     * Queries the monitored database for the named capture process's type and returns it
     * unchanged.
     */
    private String getCaptureType(String capName)
    {
        String capType = "";

        PerfAdvisorSQLUtil sqlCommandUtil = PerfAdvisorSQLUtil.getInstance();

        capType = sqlCommandUtil.getCaptureType(this.getEmConnection(), capName);

        return capType;
    }

    //getSpillTxnUrlAt
     public String getSpillTxnUrlAt(int rowIndex)
     {
         // Link to the apply reader statistics page, anchored at #TXNLIST. A null TYPE makes
         // type.trim() throw, which the catch below turns into a null URL, and a non-APPLY row
         // keeps an empty base path.
         String url = "";
         try {
            if(s_log.isDebugEnabled())
                 s_log.debug("  +++++ $$$$$ ComponentsList: getTxnUrlAt(): IN RowIndex " + rowIndex + " $$$$$ +++++ ");

            String baseURL = "";

            Hashtable hash = new Hashtable();
            String type = (String)getDataAt(rowIndex, TYPE);
            String fullName = (String)getDataAt(rowIndex, NAME);
            String dbGlobalName = (String)getDataAt(rowIndex, COMPONENT_DB);

            if(s_log.isDebugEnabled()) {
                 s_log.debug("  TYPE " + type + " fullName: " + fullName + " dbGlobalName: " + dbGlobalName );
            }

            if(type.trim().equalsIgnoreCase("APPLY")) {
                 baseURL = "/em/console/database/dist/streams/apply";
                 hash.put("event","readerStats");
                 hash.put("applyName", fullName);
            }

            url = baseURL;

            // Target choice: the matched target first, then the page target. With neither, the
            // method returns null. The type falls back from the matched type to the page type and
            // then to "oracle_database".
            String[] targetAndTypeData = getEMTargetNameAndType(dbGlobalName);
            String targetName = targetAndTypeData[0];
            String targetType = targetAndTypeData[1];

            // Fall back to the base target when no EM target matches the global name
            if(targetName != null) {
               hash.put("target", targetName);
            }
            else if(this.target != null)
                  hash.put("target", this.target);
            else
                  return null;

            if (targetType != null)
                   hash.put("type", targetType);
                else if(this.type != null)
                    hash.put("type", this.type);
                 else
                    hash.put("type", "oracle_database");

            url = URLUtil.getURL(url ,hash);

                // The anchor is added after URLUtil.getURL so it follows the query parameters.
                if(type.trim().equalsIgnoreCase("APPLY")) {
                    url = url + "#TXNLIST";
                }

           if(s_log.isDebugEnabled()) {
                s_log.debug("ComponentsList: getTxnUrlAt(): RowIndex " + rowIndex + " URL " + url);
           }

            } catch(Exception e) {
            if(s_log.isDebugEnabled()) {
                s_log.debug(" EXCEPTION:: getUrlAt:  " + e.toString());
            }
           e.printStackTrace();
           url = null;
           }

           return url;
        }

    //getTxnUrlAt
     public String getTxnUrlAt(int rowIndex)
     {
         // Capture rows link to capture statistics, with the name under captureName, and apply
         // rows to coordinator statistics, with the name under applyName. The target rules match
         // getSpillTxnUrlAt, and any exception, including a null TYPE, gives null.
         String url = "";
         try {
            if(s_log.isDebugEnabled())
                 s_log.debug("  +++++ $$$$$ ComponentsList: getTxnUrlAt(): IN RowIndex " + rowIndex + " $$$$$ +++++ ");

            String baseURL = "";

            Hashtable hash = new Hashtable();
            String type = (String)getDataAt(rowIndex, TYPE);
            String fullName = (String)getDataAt(rowIndex, NAME);
            String dbGlobalName = (String)getDataAt(rowIndex, COMPONENT_DB);

            if(s_log.isDebugEnabled()) {
                 s_log.debug("  TYPE " + type + " fullName: " + fullName + " dbGlobalName: " + dbGlobalName );
            }

            if(type.trim().equalsIgnoreCase("CAPTURE")) {
                 baseURL = "/em/console/database/dist/streams/capture";
                 hash.put("event","viewCaptureStats");
                 hash.put("captureName", fullName);
            } else if(type.trim().equalsIgnoreCase("APPLY")) {
                 baseURL = "/em/console/database/dist/streams/apply";
                 hash.put("event","coordStats");
                 hash.put("applyName", fullName);
            }

            url = baseURL;

            String[] targetAndTypeData = getEMTargetNameAndType(dbGlobalName);
            String targetName = targetAndTypeData[0];
            String targetType = targetAndTypeData[1];

            // Fall back to the base target when no EM target matches the global name
            if(targetName != null) {
               hash.put("target", targetName);
            }
            else if(this.target != null)
                  hash.put("target", this.target);
            else
                  return null;

            if (targetType != null)
                   hash.put("type", targetType);
                else if(this.type != null)
                    hash.put("type", this.type);
                 else
                    hash.put("type", "oracle_database");

            url = URLUtil.getURL(url ,hash);

                // The #TXNLIST anchor is added after the query string for the two linked types.
                if(type.trim().equalsIgnoreCase("APPLY") || type.trim().equalsIgnoreCase("CAPTURE")) {
                    url = url + "#TXNLIST";
                }

           if(s_log.isDebugEnabled()) {
                s_log.debug("ComponentsList: getTxnUrlAt(): RowIndex " + rowIndex + " URL " + url);
           }

            } catch(Exception e) {
            if(s_log.isDebugEnabled()) {
                s_log.debug(" EXCEPTION:: getUrlAt:  " + e.toString());
            }
           e.printStackTrace();
           url = null;
           }

           return url;
        }

   //getUrlAt
    public String getUrlAt(int rowIndex)
    {
        // The component page URL is built entirely by the performance advisor SQL utility from the
        // row's name, type and database together with the page target and type. Any exception is
        // logged at debug level and gives null.
        String url = "";
        try {
               if(s_log.isDebugEnabled()) {
               s_log.debug("  +++++ $$$$$ ComponentsList: getUrlAt(): IN RowIndex " + rowIndex + " $$$$$ +++++ ");
               }

               String baseURL = "";
               Hashtable hash = new Hashtable();
               String type = (String)getDataAt(rowIndex, TYPE);
               String fullName = (String)getDataAt(rowIndex, NAME);
               String dbGlobalName = (String)getDataAt(rowIndex, COMPONENT_DB);

               if(s_log.isDebugEnabled())
               {
                 s_log.debug("  TYPE " + type + " fullName: " + fullName + " dbGlobalName: " + dbGlobalName );
               }
               url = PerfAdvisorSQLUtil.getInstance().getComponentUrl(fullName, type, this.target, this.type, dbGlobalName,
                                                       (EMConnection)this.getReposConnection(), this.getEmConnection());

           } catch(Exception e) {
               if(s_log.isDebugEnabled())
               {
                s_log.debug(" EXCEPTION:: getUrlAt:  " + e.toString());
               }
               e.printStackTrace();
               url = null;
           }

           return url;
        }

    /**
     * get the URL for error link field
     * @param rowIndex
     * @return
     */
    public String getErrorUrlAt(int rowIndex) { return this.getErrorUrlAt(rowIndex, null); }
    /**
     * Error-page link built either from a grid row or, when the row index is -1, from a
     * StreamsComponent. Both paths return null when there is no error text.
     */
    public String getErrorUrlAt(StreamsComponent streamsComp) { return this.getErrorUrlAt(-1, streamsComp); }
    public String getErrorUrlAt(int rowIndex, StreamsComponent streamsComp)
    {
         String url = "";
         try {

                String baseURL = "";

                Hashtable hash = new Hashtable();

                String type = "";
                String fullName = "";
                String dbGlobalName = "";
                // -1 is the sentinel for the StreamsComponent path, so real row indexes must not
                // be -1.
                if(rowIndex != -1)
                {
                   String error = (String) this.getDataAt(rowIndex, this.ERROR);
                   if ((error == null) || (error.equals("")))
                      return null;

                    if(s_log.isDebugEnabled()) {
                         s_log.debug("  +++++ $$$$$ ComponentsList: getUrlAt(): IN RowIndex " + rowIndex + " $$$$$ +++++ ");
                    }
                    type = (String)getDataAt(rowIndex, TYPE);
                    fullName = (String)getDataAt(rowIndex, NAME);
                    dbGlobalName = (String)getDataAt(rowIndex, COMPONENT_DB);
                }
                else
                {
                    // Propagation senders and receivers are addressed by their propagation name
                    // and other components by their component name, so that both inputs give the
                    // same parameters as a grid row would.
                    if(streamsComp != null)
                    {
                      String error = streamsComp.getErrorMessage();
                      if ((error == null) || (error.equals("")))
                         return null;

                      if(s_log.isDebugEnabled())
                       s_log.debug("  +++++ $$$$$ ComponentsList: getUrlAt(): IN streamsComp " + streamsComp + " $$$$$ +++++ ");
                       type = streamsComp.getComponentType().trim();
                       if(type.equalsIgnoreCase("PROPAGATION SENDER") ||
                          type.equalsIgnoreCase("PROPAGATION RECEIVER"))
                           fullName = streamsComp.getPropagationName();
                       else
                          fullName = streamsComp.getComponentName();
                       dbGlobalName = streamsComp.getComponentDB();
                    }
                    else
                        return null;
                }

                if(s_log.isDebugEnabled()) {
                     s_log.debug("  TYPE " + type + " fullName: " + fullName + " dbGlobalName: " + dbGlobalName );
               }

               // Each component type picks its own page, event and name parameter. A type outside
               // these four keeps an empty base path, so the URL is only the target and type
               // query.
               if(type.trim().equalsIgnoreCase("CAPTURE")) {
                       baseURL = "/em/console/database/dist/streams/capture";
                       hash.put("event","captureError");
                       hash.put("captureName", fullName);
               } else if((type.trim().equalsIgnoreCase("PROPAGATION SENDER")) ||
                         (type.trim().equalsIgnoreCase("PROPAGATION RECEIVER")) ||
                         (type.trim().equalsIgnoreCase("PROPAGATION")) ) {
                    baseURL = "/em/console/database/dist/streams/propagate";
                    hash.put("event","propagateError");
                    hash.put("propagateName", fullName);
               } else if(type.trim().equalsIgnoreCase("APPLY")) {
                    baseURL = "/em/console/database/dist/streams/apply";
                    hash.put("event","applyErrors");
                    hash.put("applyName", fullName);
               } else if(type.trim().equalsIgnoreCase("QUEUE")) {
                    String sname = null;
                    String oname = null;

                      // Queue names are split on the first dot into schema and object. For example
                      // "STRMADMIN.Q1" gives sname STRMADMIN and oname Q1.
                      if( (fullName != null) && (!fullName.trim().equals("")) ) {
                      fullName = fullName.trim();

                      StringTokenizer tokenizer = new StringTokenizer(fullName,".");
                      if(tokenizer.hasMoreTokens() )
                         sname  = tokenizer.nextToken();
                      if(tokenizer.hasMoreTokens() )
                          oname  = tokenizer.nextToken();
                      // a quoted part names the queue as written, the page takes it unquoted
                      if (SearchKeyUtils.isDoubleQuoted(sname))
                          sname = SearchKeyUtils.stripDoubleQuotes(sname);
                      if (SearchKeyUtils.isDoubleQuoted(oname))
                          oname = SearchKeyUtils.stripDoubleQuotes(oname);
                    }

                   baseURL = "/console/database/dist/streams/queue";
                    hash.put("event","error");
                    hash.put("objectType","QUEUE");
                    hash.put("otype","schema");
                    hash.put("qType","NORMAL_QUEUE_ID");
                    // Hashtable refuses null values, so a blank name or one without a dot leaves
                    // sname or oname null, and the put throws; the catch then returns null.
                    hash.put("sname", sname);
                    hash.put("oname", oname);

                }

                url = baseURL;

                String[] targetAndTypeData = getEMTargetNameAndType(dbGlobalName);
                String targetName = targetAndTypeData[0];
                String targetType = targetAndTypeData[1];

                // Same precedence as the transaction links: the matched target, then the page
                // target, and null when neither exists.
                if(targetName != null) {
                   hash.put("target", targetName);
                }
                else if(this.target != null)
                      hash.put("target", this.target);
                else
                      return null;

                if (targetType != null)
                       hash.put("type", targetType);
                    else if(this.type != null)
                        hash.put("type", this.type);
                     else
                        hash.put("type", "oracle_database");


               url = URLUtil.getURL(url , hash);

               if(s_log.isDebugEnabled())
               {
                 s_log.debug("ComponentsList: getUrlAt():  URL => " + url );
               }

           } catch(Exception e) {
               if(s_log.isDebugEnabled()) {
                s_log.debug(" EXCEPTION:: getUrlAt:  " + e.toString());
               }
               e.printStackTrace();
               url = null;
           }

           return url;
        }

    //getPathUrlAt
    public String getPathUrlAt(int rowIndex)
    {
        // Link to the path details page for the row's Streams path ID. It is built only when the
        // NAME column is non-blank; otherwise the base path stays empty.
        String url = "";
        try {
                if(s_log.isDebugEnabled()) {
                     s_log.debug("  +++++ $$$$$ ComponentsList: getUrlAt(): IN RowIndex " + rowIndex + " $$$$$ +++++ ");
               }

               String baseURL = "";

                Hashtable hash = new Hashtable();
                String type = (String) getDataAt(rowIndex, TYPE);
                String fullPath = (String) getDataAt(rowIndex, NAME);
                // The path ID column is numeric, so Objects.toString renders it as text and maps
                // null to null, which becomes "" for the pathID parameter.
                String pathID = Objects.toString(getDataAt(rowIndex, STREAMS_PATH_ID), null);
                String dbGlobalName = (String) getDataAt(rowIndex, COMPONENT_DB);

                if(s_log.isDebugEnabled()) {
                     s_log.debug("  TYPE " + type + " fullName: " + fullPath + " dbGlobalName: " + dbGlobalName );
               }
               if( (fullPath != null) && (!fullPath.trim().equalsIgnoreCase("")) ) {

                   baseURL = "/console/database/dist/streams/perfAdvisor";
                   hash.put("event","viewAllDetails");
                   if(pathID != null)
                        hash.put("pathID", pathID);
                   else
                        hash.put("pathID", "");
               }

               url = baseURL;

               String[] targetAndTypeData = getEMTargetNameAndType(dbGlobalName);
                String targetName = targetAndTypeData[0];
                String targetType = targetAndTypeData[1];

                // The order here is the reverse of the other builders: the page target wins over
                // the target matched from the global name, which is used only when the page has
                // none.
                if(this.target != null)
                      hash.put("target", this.target);
                else {
                    if(targetName != null) {
                       hash.put("target", targetName);
                    }
                    else
                        return null;
                }

                if (targetType != null)
                       hash.put("type", targetType);
                    else if(this.type != null)
                        hash.put("type", this.type);
                     else
                        hash.put("type", "oracle_database");

                url = URLUtil.getURL(url ,hash);


               if(s_log.isDebugEnabled()) {
                    s_log.debug("ComponentsList: getPathUrlAt(): RowIndex " + rowIndex + " URL " + url);
               }

            } catch(Exception e) {
            if(s_log.isDebugEnabled()) {
                s_log.debug(" EXCEPTION:: getUrlAt:  " + e.toString());
            }
           e.printStackTrace();
           url = null;
           }

           return url;
        }

    /**
     * Public entry points: the row form uses the status info already held, and the component form
     * first replaces the held status info with the one supplied.
     */
    public String getComponentAlertURL(int rowIndex) { return this.getComponentAlertURL(rowIndex, null); }
    public String getComponentAlertURL(StreamsComponent streamsComp, StreamsStatusInfo statusInfo)
    {
        // This overwrites the shared status info, so later COMPONENT_ALERT_STATUS cells read the
        // new one.
        this.setStreamsStatusInfo(statusInfo);
        return this.getComponentAlertURL(-1, streamsComp);
    }

    /**
     * Builds the metric history link for a component's alert. It needs non-null page type and
     * target, and it returns null unless the held status info has a record for the component name
     * with both a severity metric and a metric column.
     */
    private String getComponentAlertURL(int rowIndex, StreamsComponent streamsComp)
    {
        String url = null;

        String type = "";
        String name = "";
        Hashtable hash = new Hashtable();
        StringBuffer baseURL = new StringBuffer();
        if(rowIndex != -1)
        {
            type = (String) this.getDataAt(rowIndex, this.TYPE);
            name = (String)getDataAt(rowIndex, NAME);
        }
        else
        {
            if(streamsComp != null)
            {
                type = streamsComp.getComponentType().trim();
                if(type.equalsIgnoreCase("PROPAGATION SENDER") ||
                    type.equalsIgnoreCase("PROPAGATION RECEIVER"))
                    name = streamsComp.getPropagationName();
                else
                    name = streamsComp.getComponentName();
            }
            else
                return null;
        }

        // Parameters are joined with "$", and each underscore becomes "*_", so type
        // "oracle_database" is written as "oracle*_database".
        baseURL =  baseURL.append("/em/console/monitoring/mcAvg$pageType=byDay");
        baseURL.append("$type=");
        baseURL.append(this.type.replaceAll("_", "*_"));
        baseURL.append("$target=");
        baseURL.append(target.replaceAll("_", "*_"));
        if(s_log.isDebugEnabled())
            s_log.debug("ComponentsList:selectValue:COMPONENT_ALERT_STATUS_URL: baseURL: " + baseURL.toString());

        StreamsStatusInfo strmStatusInfo = getStreamsStatusInfo();

        if (strmStatusInfo != null)
          {
            Hashtable procStatHT =  strmStatusInfo.getStrProcStatusHash();
                Enumeration k = procStatHT.keys();
                while (k.hasMoreElements())
                {
                     String key = (String) k.nextElement();
                     if(s_log.isDebugEnabled())
                    s_log.debug("ComponentsList:selectValue:COMPONENT_ALERT_STATUS_URL: key: " + key + "  name: " + name);

                    // Keys are matched to the component name trimmed and case-insensitively, and
                    // blank keys are skipped.
                    if ( (key != null) && !key.equals("") &&
                         name.trim().equalsIgnoreCase(key.trim()))
                     {
                        StreamsStatusInfo.StrProcStatusRec procRec = (StreamsStatusInfo.StrProcStatusRec) procStatHT.get(key);
                        String metric = null;
                        String metricColumn = null;
                        if(procRec.procSevMetric != null)
                        {
                            metric = procRec.procSevMetric.replaceAll("_", "*_");
                               baseURL.append("$metric=");
                               baseURL.append(metric);
                        }
                        if(procRec.procSevMetricColumn != null)
                        {
                            metricColumn = procRec.procSevMetricColumn.replaceAll("_", "*_");
                            baseURL.append("$metricColumn=");
                               baseURL.append(metricColumn);
                        }
                        // The URL is set only when both metric parts were appended, and the empty
                        // hash adds no query parameters to the "$"-joined path.
                        if ( (metric != null) && (metricColumn != null))
                        {
                            url = URLUtil.getURL(baseURL.toString(), hash);
                        }

                         if(s_log.isDebugEnabled())
                    s_log.debug("ComponentsList:selectValue:COMPONENT_ALERT_STATUS_URL: url: " + url);
                     }
                }
          } // End of if(strmStatusInfo != null)

        return url;

    } // End of getComponentAlertURL()

    /**
     * Row and component forms of the latency/throughput metric detail link, with -1 as the row
     * sentinel for the component form.
     */
    public String getMetricUrlAt(int rowIndex, String metricColumn)  { return this.getMetricUrlAt(rowIndex, null, metricColumn); }
    public String getMetricUrlAt(StreamsComponent streamsComp, String metricColumn)  { return this.getMetricUrlAt(-1, streamsComp, metricColumn); }
    private String getMetricUrlAt(int rowIndex, StreamsComponent streamsComp, String metricColumn)
    {
        String url = "";
        Hashtable hash = new Hashtable();
        try {
            if(s_log.isDebugEnabled()) {
             s_log.debug("  +++++ $$$$$ ComponentsList: getMetricUrlAt(): IN RowIndex " + rowIndex + " $$$$$ +++++ ");
            }


            String dbGlobalName = "";
            String processName = "";
            String processType = "";
            // Row input uses the stored TYPE as the process type; component input sends both
            // propagation kinds as "propagation" and names them by propagation name.
            if(rowIndex != -1)
            {
                dbGlobalName = (String) getDataAt(rowIndex, COMPONENT_DB);
                processName = (String) getDataAt(rowIndex, NAME);
                processType = (String) getDataAt(rowIndex, TYPE);
            }
            else
            {
                if(streamsComp != null)
                {
                    dbGlobalName = streamsComp.getComponentDB().trim();
                    processType = streamsComp.getComponentType().trim();
                    if(processType.equalsIgnoreCase("PROPAGATION SENDER") ||
                        processType.equalsIgnoreCase("PROPAGATION RECEIVER"))
                    {
                        processName = streamsComp.getPropagationName();
                        processType = "propagation";
                    }
                    else
                        processName = streamsComp.getComponentName();
                }
                else
                    return null;
            }

            StringBuffer baseURL = new StringBuffer();
            // The metric name is fixed and escaped in the "*_" form. The caller's metricColumn is
            // appended as given, so it must already be escaped.
            baseURL =  baseURL.append("/em/console/monitoring/metricDetail$pageType=byDay$metric=streams*_latency*_throughput$ctxType=Databases");
            baseURL.append("$metricColumn=");
            baseURL.append(metricColumn);

            String[] targetAndTypeData = getEMTargetNameAndType(dbGlobalName);
             String targetName = targetAndTypeData[0];
             String targetType = targetAndTypeData[1];

             // Matched target first, then the page target; with neither, the target parameter is
             // empty.
             String target1 = "";
             if(targetName != null) {
                target1 = targetName;
             }
             else if (this.target != null)
                target1 = this.target;

             baseURL.append("$target=");
             baseURL.append(target1.replaceAll("_", "*_"));

             String type1 = "";
             if (targetType != null) {
                 String ttype = targetType;
                 type1 = targetType;
                 baseURL.append("$type=");
                 baseURL.append(ttype.replaceAll("_", "*_"));
             }
             else {
                 // With no matched type, the page type is used. If that is null too, replaceAll
                 // throws and the catch returns null.
                 String ttype1 = this.type;
                 baseURL.append("$type=");
                 baseURL.append(ttype1.replaceAll("_", "*_"));
                 type1 = this.type;
             }

              if(s_log.isDebugEnabled())
                 s_log.debug("ComponentsList: getMetricUrlAt(): target1: " + target1 + " type1 " + type1);

              // The escaped column name is turned back into its plain form for the repository key
              // lookup. For example "streams*_latency" becomes "streams_latency", and any other
              // value becomes "".
              if( (metricColumn != null) && (metricColumn.trim().equalsIgnoreCase("streams*_latency")) ) {
                 metricColumn = "streams_latency";
              } else if ( (metricColumn != null) && (metricColumn.trim().equalsIgnoreCase("streams*_throughput")) ) {
                  metricColumn = "streams_throughput";
              } else
                metricColumn = "";


               // Without a non-blank metric key value the link has no row to point at, so the
               // method returns null.
               String keyValue = getMetricKeyValue(metricColumn, target1, type1, processName, processType);
               if( (keyValue != null) && !(keyValue.trim().equals("")) )
               {
                   baseURL.append("$keyValue=");
                   baseURL.append(keyValue);
                   url = URLUtil.getURL(baseURL.toString(), hash);
               }
               else
                url = null;
                if( s_log.isDebugEnabled() )
                    s_log.debug("ComponentsList: getMetricUrlAt(): RowIndex " + rowIndex + " URL " + url);

            } catch(Exception e) {
                if(s_log.isDebugEnabled()) {
                s_log.debug(" EXCEPTION:: getMetricUrlAt:  " + e.toString());
                }
                e.printStackTrace();
                url = null;
            }
           return url;
   }

   /**
    * Repository lookup of the metric key for one process on a target and type, passed through
    * unchanged.
    */
   public String getMetricKeyValue(String metricColumn, String target, String type,
                                                        String processName, String processType)
   {
        PerfAdvisorSQLUtil sqlCommandUtil = PerfAdvisorSQLUtil.getInstance();
        return sqlCommandUtil.getMetricKeyValue((EMConnection)this.getReposConnection(), metricColumn, target, type,
                                                              processName, processType);
   }

   /**
    * Delegates to the repository lookup. Callers read index 0 as the target name and index 1 as
    * the target type.
    */
   public String[] getEMTargetNameAndType(String dbglobalName)
   {
        return PerfAdvisorSQLUtil.getInstance().getEMTargetNameAndType(dbglobalName, (EMConnection)this.getReposConnection());
   }
      /**
     * Returns true if the page refers to a RAC target (not an instance).
     */
    public boolean isRAC()
    {
        boolean isRAC = false;


        // A null or empty page type gives false without consulting the page info. rac_database, in
        // any case, gives true, and otherwise the page info is checked when it is set.
        if( (type != null) && !(type.equalsIgnoreCase("")) ) {
            if (type.equalsIgnoreCase("rac_database") )
                return true;
            else if ( ( getPageInfo() !=null ) && (RacDatabaseUtil.isRac(getPageInfo())) )
                return true;
        }

        return isRAC;
    }


    public String getCurrentDBGlobalName()
    {
        return currentDBGlobalName;
    }
    public void setCurrentDBGlobalName(String currentDBGlobalName)
    {
        this.currentDBGlobalName = currentDBGlobalName;
    }

    /**
     * Reads the global name of the database behind emConnection into currentDBGlobalName. A
     * SQLException is only logged at debug level, which leaves the previous value.
     */
    private void initializeComponentsList()
    {
        try
        {
        if(this.getEmConnection() != null) {
            StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance() ;
            String globalName = handler.getDBName(this.getEmConnection());
            setCurrentDBGlobalName(globalName);
        }
        } catch(SQLException e) {
                if (s_log.isDebugEnabled())
                    s_log.debug(" EXCEPTION in initializeComponentsList:  " +e.toString());
        }
    }

    /**
     * Runs one repository query for the row's component against the page target and type, and
     * returns the raw status code used by the alert icon cells.
     */
    public int getComponentAlertStatus(int rowIndex, String metricColumn)
    {
        String compName = (String)getDataAt(rowIndex, NAME);
        String compType =  (String)getDataAt(rowIndex, TYPE);
        PerfAdvisorSQLUtil sqlCommandUtil = PerfAdvisorSQLUtil.getInstance();

        return sqlCommandUtil.getComponentAlertStatus((EMConnection)this.getReposConnection(), this.target, this.type, compName,
                                                        compType, metricColumn);
    }

    /**
     * The StreamsComponent counterpart of the alert icon cells. The type is lower-cased and
     * propagation senders and receivers are queried as "propagation". The result is "" rather than
     * the transparent image when neither code 25 nor 20 comes back.
     */
    public String getComponentAlertStatusIconForMetricCol(StreamsComponent streamsComp, String metricColumn)
    {
        String compAlertStatusIcon = "";
        String compName = "";
        String compType =  streamsComp.getComponentType().toLowerCase();
        if(compType.equalsIgnoreCase("PROPAGATION SENDER") ||
            compType.equalsIgnoreCase("PROPAGATION RECEIVER"))
        {
            compName = streamsComp.getPropagationName();
            compType = "propagation";
        }
        else
            compName = streamsComp.getComponentName();
        PerfAdvisorSQLUtil sqlCommandUtil = PerfAdvisorSQLUtil.getInstance();

        int compAlertStatus = sqlCommandUtil.getComponentAlertStatus((EMConnection)this.getReposConnection(), this.target, this.type,
                                                                        compName, compType, metricColumn);
                if (compAlertStatus == 25)
                {
                    compAlertStatusIcon = "/em/images/criticalind_status.gif";
                }
                else if (compAlertStatus == 20)
                {
                    compAlertStatusIcon = "/em/images/warning.gif";
                }

        // An empty string means no alert icon for this metric column.
        return compAlertStatusIcon;
    }

    public StreamsStatusInfo getStreamsStatusInfo() {
        return streamsStatusInfo;
    }

    public void setStreamsStatusInfo(StreamsStatusInfo streamsStatusInfo) {
        this.streamsStatusInfo = streamsStatusInfo;
    }

    /**
     * The proxy created in init; setProxy replaces it.
     */
    public ClientStateHGridDataProxy getProxy() {
        return m_proxy;
    }

    public void setProxy(ClientStateHGridDataProxy new_proxy) {
        this.m_proxy = new_proxy;
    }

    /**
     * Root built by populatePathList, or null until a population on version 11.1 or higher
     * succeeds.
     */
    public DictionaryData getPathTreeList()
    {
        return m_pathTreeList;
    }

    public void setPathTreeList(DictionaryData tree)
    {
        m_pathTreeList = tree;
    }

    /**
     * Read by isRAC when the page type is set but is not rac_database.
     */
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

        /**
         * These getters read the public refresh flags without changing them.
         */
        public boolean getRefreshInProgress(){
        return refreshInProgress;
    }

    public boolean getRefreshComplete(){
        return refreshComplete;
    }

    public boolean getMetricReevalComplete(){
        return metricReevalComplete;
    }

    public String getPrevRefreshChoice() {
        return prevRefreshChoice;
    }

    public void setPrevRefreshChoice(String s) {
        this.prevRefreshChoice = s;
    }

    public String getCurRefreshChoice() {
        return curRefreshChoice;
    }

    public void setCurRefreshChoice(String c) {
        this.curRefreshChoice = c;
    }

    /**
     * Refresh bean held for the page; this class only stores and returns it.
     */
    public StrRefreshBean getRefreshBean() {
        return refreshBean;
    }

    public void setRefreshBean(StrRefreshBean bean) {
        this.refreshBean = bean;
    }

}
