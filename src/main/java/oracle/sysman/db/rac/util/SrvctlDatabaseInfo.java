package oracle.sysman.db.rac.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

// This class is both a thin wrapper around the srvctl DB
// config and status output string and a convenient
// interface which the rest of clusterconsole can use to
// determine instance names, states, etc.

public class SrvctlDatabaseInfo extends SrvctlInfo
{
    private String  m_outputStr;        ///< Db config/status output string.
    private boolean m_hasParseErr;      ///< True if parse error.
    private boolean m_configDone;       ///< Indicates reached end of config.
    private int     m_opType;           ///< OpType(config, status).

    /**
     * Index i in m_instanceNames, m_nodeNames and the three status arrays refers to the same
     * instance, and every sort rewrites all five together.
     */
    private Vector  m_instanceNames;    ///< m_nodeNames maps to this.
    private Vector  m_nodeNames;        ///< m_instanceNames maps to this.
    private Vector  m_oracleHomes;      ///< Full file paths to home dirs.
    private Vector  m_serverPools;      ///< List of DB's server pools
    private boolean m_isStopped[];      ///< Status: implies not started.
    private boolean m_isStarted[];      ///< Status: implies not stopped.
    private boolean m_isUnknown[];      ///< Status: unknown instance state
    private String  m_dbType;           ///< Type of db - admin or policy managed

    private static Category s_log            = Category.getInstance("db.rac");
    private static final String EMPTY          = "";
    private static final String UNKNOWN_PREFIX = "unknown_";

    ///////////////////////////////////////////////////////
    // Constructors.
    ///////////////////////////////////////////////////////

    public SrvctlDatabaseInfo(String outputStr, int opType)
    {
        m_outputStr     = outputStr;
        m_opType        = opType;
        m_instanceNames = new Vector();
        m_nodeNames     = new Vector();
        m_oracleHomes   = new Vector();
        m_serverPools   = new Vector();
    }

    ///////////////////////////////////////////////////////
    // Public Methods.
    ///////////////////////////////////////////////////////

    // This method will start the parsing action for a
    // config or status Db information.  It also returns the
    // result with a Boolean value.
    public boolean doParse(String srvctlVers)
    {
        // Returns true when parsing failed; the instances are sorted by name either way.
        m_hasParseErr = parseStatusConfig(srvctlVers);
        sortInstances();

        return m_hasParseErr;
    }

   /**
    * Compares with the elements' own compareTo. For the String names here that is case-sensitive
    * and character by character, so "inst10" sorts before "inst2".
    */
   public class CellComparator implements Comparator {
        private boolean ascending;
        
        public CellComparator(boolean ascending_var) {
            ascending = ascending_var;
        }
        
        /**
         * Compares two Comparable objects.  The order is reversed when
         * sorting in descending order.
         * 
         * @param cell1 An object implementing Comparable.
         * @param cell2 An object implementing Comparable.
         */
        public int compare(Object cell1, Object cell2) {
            
            if ( ascending ) {
                return((Comparable) (cell1)).compareTo(cell2);
            } else {
                return ((Comparable) (cell2)).compareTo(cell1);
            }
        }

    }

    /*
     * Sorts the instances by name in ascending order.
     */
    public void sortInstances(){
        sortInstances(true);
    }

    /*
     * Sorts the instances by name and reorders the node names and
     * status flags to match.
     */
    public void sortInstances(boolean ascending){
  
        Vector sortedInsts = (Vector)m_instanceNames.clone();
        Vector nodeNames = new Vector();
       
        boolean[] sortedStart;
        boolean[] sortedStop;
        boolean[] sortedUnk;
        int instIdx = 0;
        
        //Let's make the vectors the same size for each one of them.
        sortedStart = new boolean[sortedInsts.size()];
        // The new arrays have exactly one slot per instance, so after this sort the status arrays
        // are no longer longer than the name list.
        sortedStop = new boolean[sortedInsts.size()];
        sortedUnk = new boolean[sortedInsts.size()];
        
        //Call the sort and pass a Comparator object to do the comparisons.
        Collections.sort(sortedInsts, new CellComparator(ascending));

        //Look up each sorted instance in the unsorted data and copy its
        //status and node name into the new order.
        for(int i=0; i < sortedInsts.size(); i++){
            // getInstIndex returns the first match, so duplicate instance names all take the
            // status and node of the first entry.
            instIdx = getInstIndex((String) sortedInsts.elementAt(i));

            if (instIdx != -1){
                sortedStart[i]=m_isStarted[instIdx];
                sortedStop[i]=m_isStopped[instIdx];
                sortedUnk[i]=m_isUnknown[instIdx];
                nodeNames.add(getNodeName(instIdx));
            }
        }
        // All parallel lists are swapped together at the end so that index i keeps naming one
        // instance.
        m_instanceNames=sortedInsts;
        m_isStarted = sortedStart;
        m_isStopped = sortedStop;
        m_isUnknown = sortedUnk;
        m_nodeNames = nodeNames;
    }

    /*
     * Sorts by node name and reorders the instance names and status
     * flags to match. Repeated node names are matched to successive
     * entries of the unsorted data.
     */
    public void sortNodeNames(boolean ascending){
        int nodeIdx = 0;
        String nodeName;
        boolean[] sortedStart;
        boolean[] sortedStop;
        boolean[] sortedUnk;
        Vector sortedNodeNames = (Vector)m_nodeNames.clone();
        Vector instsCopy = new Vector();
        
        //Let's make the vectors the same size for each one of them.
        sortedStart = new boolean[sortedNodeNames.size()];
        sortedStop = new boolean[sortedNodeNames.size()];
        sortedUnk = new boolean[sortedNodeNames.size()];
        
        //Call the sort and pass a Comparator object to do the comparisons.
        Collections.sort(sortedNodeNames, new CellComparator(ascending));
        int previousIndx = -1;
        
        String previousNodeName = null;
        //Look up each sorted node in the unsorted data and copy its
        //status and instance name into the new order.
        for(int i=0; i < sortedNodeNames.size(); i++){
             nodeName = (String)sortedNodeNames.get(i);
            // m_nodeNames is still in its unsorted order here and is replaced only after the loop,
            // so each lookup maps a sorted slot back to its original position.
            nodeIdx = getNodeIndex(nodeName);
            if (previousNodeName != null && previousNodeName.equals(nodeName)){
                // Equal names sit next to each other after sorting, so searching past the previous
                // match picks the next original entry. Example: nodes [n2, n1, n2] sort to [n1,
                // n2, n2]; the first n2 finds index 0, and the second searches from index 1 and
                // finds index 2.
                nodeIdx = getNodeIndex((String) sortedNodeNames.get(i), previousIndx);
            }

            if(nodeIdx != -1){
                sortedStart[i]=m_isStarted[nodeIdx];
                sortedStop[i]=m_isStopped[nodeIdx];
                sortedUnk[i]=m_isUnknown[nodeIdx];
                instsCopy.add(getInstanceName(nodeIdx));
            }
            previousNodeName = nodeName;
            previousIndx = nodeIdx;
        }  
        
        m_nodeNames=sortedNodeNames;
        m_instanceNames = instsCopy;
        m_isStarted = sortedStart;
        m_isStopped = sortedStop;
        m_isUnknown = sortedUnk;
        
    }          
   
    /*
     * Sorts by status: started first when ascending, stopped first
     * otherwise.
     */
    public void sortStatus(boolean ascending){
        if(ascending){
            sortStatusByStart();
        }else{
            sortStatusByStop();
        }
    }

    /*
     * Orders the instances as started, then stopped, then unknown.
     */
    public void sortStatusByStart(){
        Vector startedInstances = new Vector();
        Vector stoppedInstances = new Vector();
        Vector unknownInstances = new Vector();
        Vector startedNodeNames = new Vector();
        
        int idxId;
        boolean[] sortByStart;
        boolean[] stopped;
        boolean[] unknown;
        
        sortByStart = new boolean[m_instanceNames.size()];
        stopped = new boolean[m_instanceNames.size()];
        unknown = new boolean[m_instanceNames.size()];
        
        // Loops over the status array but looks names up by index, so the arrays must be the same
        // length as the instance list, as they are after sortInstances has run. Each instance
        // lands in exactly one group and keeps its current relative order within it.
        for (int i=0; i< m_isStarted.length; i++){
            if(m_isStarted[i]){
                startedInstances.add(getInstanceName(i));
            }else if (m_isStopped[i]){
                stoppedInstances.add(getInstanceName(i));
            }else{
                unknownInstances.add(getInstanceName(i));
            }
        }
        startedInstances.addAll(stoppedInstances);
        startedInstances.addAll(unknownInstances);
        for (int j=0, i=0; i < startedInstances.size(); i++, j++){
            // Duplicate names resolve to the first matching entry.
            idxId = getInstIndex((String) startedInstances.get(i));
            startedNodeNames.add(getNodeName(idxId));
                     sortByStart[j]=m_isStarted[idxId];
                     stopped[j]=m_isStopped[idxId];
                     unknown[j]=m_isUnknown[idxId];
        }
        
            m_instanceNames=startedInstances;
            m_nodeNames = startedNodeNames;
            m_isStarted = sortByStart;
            m_isStopped = stopped;
            m_isUnknown = unknown;
          
    }
                
    /*
     * Orders the instances as stopped, then started, then unknown.
     */
    public void sortStatusByStop(){
        Vector startedInstances = new Vector();
        Vector stoppedInstances = new Vector();
        Vector unknownInstances = new Vector();
        Vector stoppedNodeNames = new Vector();
        
        int idxId;
        boolean[] sortByStop;
        boolean[] started;
        boolean[] unknown;
        
        sortByStop = new boolean[m_instanceNames.size()];
        started = new boolean[m_instanceNames.size()];
        unknown = new boolean[m_instanceNames.size()];
        
        // Same grouping and precondition as sortStatusByStart, with the stopped group first.
        for (int i=0; i< m_isStopped.length; i++){
            if(m_isStopped[i]){
                stoppedInstances.add(getInstanceName(i));
            }else if (m_isStarted[i]){
                startedInstances.add(getInstanceName(i));
            }else{
                unknownInstances.add(getInstanceName(i));
            }
         
        }
        stoppedInstances.addAll(startedInstances);
        stoppedInstances.addAll(unknownInstances);

        for (int i=0; i < stoppedInstances.size(); i++){
            idxId = getInstIndex((String) stoppedInstances.get(i));
            stoppedNodeNames.add(getNodeName(idxId));
                     sortByStop[i]=m_isStopped[idxId];
                     started[i]=m_isStarted[idxId];
                     unknown[i]=m_isUnknown[idxId];
         
        }
        
             m_instanceNames=stoppedInstances;
             m_nodeNames = stoppedNodeNames;
             m_isStarted = started;
             m_isStopped = sortByStop;
             m_isUnknown = unknown;
          
    }                   

  
    // Refreshes only Started instances
    // Before calling this method, ensure that mask's length == getNumInstances()
    public void setInstsStarted(boolean[] mask) 
    {  
        // A null mask, or one shorter than the instance count, is ignored as a whole. Otherwise
        // each true entry i marks instance i as started.
        if (mask != null && mask.length >= getNumInstances())
        {
            for (int i = 0; i < mask.length; i++)
            {
                if (mask[i] == true) 
                {
                    setInstStarted(i);                    
                }
            }
        }
    }

    // Refreshes only stopped instances
    // Before calling this method, ensure that mask's length == getNumInstances()
    public void setInstsStopped(boolean[] mask) 
    {  
        // A null mask, or one shorter than the instance count, is ignored as a whole. Otherwise
        // each true entry i marks instance i as stopped.
        if (mask != null && mask.length >= getNumInstances())
        {
            for (int i = 0; i < mask.length; i++)
            {
                if (mask[i] == true) 
                {
                    setInstStopped(i);                    
                }
            }
        }
    }

    // This method will set an instanceIndex to Started state.
    public void setInstStarted(int instIndex)
    {

        // A negative index, such as -1 from indexOf for an unknown name, is ignored. The index
        // must also be below the status array length.
        if (instIndex >= 0)
        {
            // The three flags are kept mutually exclusive.
            m_isStarted[instIndex] = true;

            // Set appropriate states.
            m_isStopped[instIndex] = false;
            m_isUnknown[instIndex] = false;
        }
    }
    
    // This method will set an instance name to Started state.
    public void setInstStarted(String instName)
    {
        int instIndex = m_instanceNames.indexOf(instName);
        setInstStarted(instIndex);
    }

    // This method will set an instanceIndex to Stopped state.
    public void setInstStopped(int instIndex)
    {
        if (instIndex>= 0)
        {
            m_isStarted[instIndex] = false;
            m_isStopped[instIndex] = true;

            // Set appropriate states.
            m_isUnknown[instIndex] = false;         
        }
    }

    // This method will set an instance name to Stopped state.
    public void setInstStopped(String instName)
    {
        int instIndex = m_instanceNames.indexOf(instName);
        setInstStopped(instIndex);
    
    }

    ///////////////////////////////////////////////////////
    // Setter Methods.
    ///////////////////////////////////////////////////////

    // This method sets the SrvctlDatabase output string.
    public void setOutputStr(String outStr)
    {
        m_outputStr = outStr;
    }

    // This method sets the OpType 
    public void setOpType(int optype)
    {
        m_opType = optype;
    }

    ///////////////////////////////////////////////////////
    // Getter Methods.
    ///////////////////////////////////////////////////////

    //Return the array of instances
    public Vector getAllInstanceNames()
    { 
        // Returns the live vector. The sort methods replace it, so a reference taken before a sort
        // keeps the old order.
        return m_instanceNames;
    }
    
    // This method returns the number of instances in this Db.
    public int getNumInstances()
    {
        return m_instanceNames.size();
    }

    // This method returns an instance name in this Db.
    public String getInstanceName(int instIndex)
    {

        if (instIndex>= 0 && instIndex < m_instanceNames.size())
        {
            return (String)m_instanceNames.elementAt(instIndex);
        }

        return null;
    }

    public int getInstIndex(String instName)
    {
        int instIdx = m_instanceNames.indexOf(instName);
        if (instIdx < 0 || instIdx >= m_instanceNames.size()) 
        {
            instIdx = -1;
        }
        return instIdx;
    }
    
    public int getNodeIndex(String nodeName)
    {
        int nodeIdx = m_nodeNames.indexOf(nodeName);
        if (nodeIdx < 0 || nodeIdx >= m_nodeNames.size()) 
        {
            nodeIdx = -1;
        }
        return nodeIdx;
    }

    public int getNodeIndex(String instName, int prevIndx)
    {
        // Starts searching after prevIndx; a prevIndx of -1 searches from the start.
        int instIdx = m_nodeNames.indexOf(instName, prevIndx+1);
        if (instIdx < 0 || instIdx >= m_nodeNames.size()) 
        {
            instIdx = -1;
        }
        return instIdx;
    }    

    public String getNodeName(int instIndex)
    {
        if (instIndex >= 0 && instIndex < m_nodeNames.size())
        {
            return (String)m_nodeNames.elementAt(instIndex);
        }

        return null;
    }

    public String getNodeName(String  instName)
    {
        int instIndex = m_instanceNames.indexOf(instName);
        return getNodeName(instIndex);
    }

    //Returns the instance name used as the ID at the given index.
    public String getID(int instIdx)
    {
        return getInstanceName(instIdx);
    }

    //Return the index of the given ID, or -1 if it is not known.
    public int getIndexForID(String id)
    {
        // Unlike getInstIndex, returns indexOf directly, which is -1 when the name is absent.
        return m_instanceNames.indexOf(id);
    }
    

    // This method returns the database type.
    public String getDbType()
    {
        return m_dbType;
    }

    /**
     * Returns true if the database's type is POLICY_MANAGED. False otherwise.
     */
    public boolean getIsServiceCentric() {
        // The literal comes first, so a null type gives false.
        return "POLICY_MANAGED".equals(m_dbType);
    }

    public Vector getServerPools()
    {
        return m_serverPools;
    }
    
    // This method gets the Oracle home for a given instance.
    public String getOracleHome(int instIndex)
    {
        if (instIndex >= 0 && instIndex < m_oracleHomes.size())
        {
            return (String)m_oracleHomes.elementAt(instIndex);
        }

        return null;
    }

    public String getOracleHome(String instName)
    {
        int instIndex = m_instanceNames.indexOf(instName);
        return getOracleHome(instIndex);
    }

    public boolean isInstStopped(int instIndex)
    {
        // An index out of range, including -1 for an unknown name, reports true, so an unknown
        // instance is reported as stopped, started and unknown at once.
        if (instIndex >= 0 && instIndex < m_isStopped.length) 
        {
            return m_isStopped[instIndex];
        }
        return true;
    }

    public boolean isInstStopped(String instName)
    {
        int instIndex = m_instanceNames.indexOf(instName);
        return isInstStopped(instIndex);
    
    }
    
    public boolean isInstStarted(int instIndex)
    {
        // Out of range reports true, as in isInstStopped.
        if (instIndex >= 0 && instIndex < m_isStarted.length) 
        {
            return m_isStarted[instIndex];
        }
        return true;
    }

    public boolean isInstStarted(String instName)
    {
        int instIndex = m_instanceNames.indexOf(instName);
        return isInstStarted(instIndex);
    
    }
    
    public boolean isInstUnknown(int instIndex)
    {
        // Out of range reports true, as in isInstStopped.
        if (instIndex >= 0 && instIndex < m_isUnknown.length) 
        {
            return m_isUnknown[instIndex];
        }
        return true;
    }

    public boolean isInstUnknown(String instName)
    {
        int instIndex = m_instanceNames.indexOf(instName);
        return isInstUnknown(instIndex);
    
    }
    
    public boolean areAnyInstsStopped(boolean[] mask) 
    {   
        boolean anyStopped = false;

        if (mask != null && mask.length >= getNumInstances())
        {
            // Only the first getNumInstances entries of the mask are read.
            for (int i = 0; i < getNumInstances(); i++)
            {
                if (mask[i] == true && isInstStopped(i)) 
                {
                    anyStopped = true;
                }
            }

            return anyStopped;
        }
        return false;
    }

    public boolean areAnyInstsStarted(boolean[] mask) 
    {   
        boolean anyStarted = false;

        if (mask != null && mask.length >= getNumInstances())
        {
            for (int i = 0; i < getNumInstances(); i++)
            {
                if (mask[i] == true && isInstStarted(i)) 
                {
                    anyStarted = true;
                }
            }

            return anyStarted;
        }
        return false;
    }

    //////////////////////////////////////////////////////////
    // Private methods. Meant to be used internally only.
    /////////////////////////////////////////////////////////

    // This method takes the status or config output string and
    // parses the config lines followed by the status lines.
    private boolean parseStatusConfig(String srvctlVers)
    {
        boolean parseErr = false;
        int num_parseable_lines = 0;
        // Lines are split on '\n' only, and StringTokenizer skips empty lines.
        m_outputStr = m_outputStr.trim();

        StringTokenizer cs_tok =
            new StringTokenizer(m_outputStr,"\n");
        // config parsing.
        m_configDone = false;
        // In the 11.2 format, status lines also start with "#@=result", so this loop keeps taking
        // them as config lines until "#@=endconfig". Without that marker, no lines remain for the
        // status loop and the parse fails.
        while (cs_tok.hasMoreTokens() && (! m_configDone))
        {
            String currentLine = cs_tok.nextToken();
            if (isParsableConfigLine(currentLine, srvctlVers))
            {
                parseErr = parseConfigLine(currentLine, srvctlVers);

                if (parseErr)
                {
                    m_isStopped   = new boolean[m_instanceNames.size()];
                    m_isStarted   = new boolean[m_instanceNames.size()];
                    m_isUnknown   = new boolean[m_instanceNames.size()];
                    return true;
                }
                num_parseable_lines++;

            }
        }

        // The "#@=endconfig" line itself counts as parsable, so output holding only that marker
        // passes this check.
        if (num_parseable_lines == 0)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error("SrvctlDatabaseInfo.parseStatusConfig: no parsable config lines.");
            }
            return true;
        }

        num_parseable_lines = 0;

        // Size the status arrays by the number of remaining lines,
        // which is at least the number of status lines.
        m_isStopped   = new boolean[cs_tok.countTokens()]; // init to 'false'
        // countTokens does not consume tokens, so all three arrays get the same length. Example:
        // with 3 lines left, of which 2 are status lines, the arrays have length 3 while only two
        // instances are added. sortInstances later trims them to the instance count.
        m_isStarted   = new boolean[cs_tok.countTokens()]; // init to 'false'
        m_isUnknown   = new boolean[cs_tok.countTokens()]; // init to 'false'

        // status parsing.
        while (cs_tok.hasMoreTokens())
        {
            String currentLine = cs_tok.nextToken();

            if (isParsableStatusLine(currentLine))
            {
                parseErr = parseStatusLine(currentLine, num_parseable_lines);

                if (parseErr)
                {
                    return true;
                }
                num_parseable_lines++;
            }
        }

        if (num_parseable_lines == 0)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error("SrvctlDatabaseInfo.parseStatusConfig: no parsable status lines.");
            }
            parseErr = true;
        }

        if (s_log.isDebugEnabled())
        {
            s_log.debug("SrvctlDatabaseInfo.parseStatusConfig: parseErr = " + parseErr);
        }

        return parseErr;
    }

    // This method is where each line of the status Db output
    // is parsed.
    private boolean parseStatusLine(String currentLine, int curIndex)
    {
        boolean parseErr = false;
        // Done before tokenizing so that list values such as "a, b" stay one token.
        currentLine = linePreprocess(currentLine);
        StringTokenizer line_tok = new StringTokenizer(currentLine," ");
        String tmp_text;
        String status;

        try
        {
            // A blank line throws NoSuchElementException here and is reported as a parse error.
            tmp_text = line_tok.nextToken();  // throw away '#@=result'
            String instanceName = null;
            String nodeName = null;
            while (line_tok.hasMoreTokens())
            {
                // Tokens are matched by prefix, and later tokens overwrite earlier ones on the
                // same line.
                if (((tmp_text = line_tok.nextToken()).
                           startsWith("inst_name")) ||
                           tmp_text.startsWith("name"))
                {
                    instanceName = unbracket(tmp_text);
                }
                else if (((tmp_text).
                    startsWith("node_name")) ||
                    tmp_text.startsWith("node"))
                {
                    nodeName = unbracket(tmp_text);
                }
                else if (tmp_text.startsWith("up"))
                {
                    // "true" means started, "false" means stopped, and any other value means
                    // unknown. The three flags are reset first so that exactly one ends up set.
                    status = unbracket(tmp_text);
 
                    m_isStarted[curIndex]   = false;
                    m_isStopped[curIndex]   = false; // default
                    m_isUnknown[curIndex]   = false; // default

                    if ("true".equals(status))
                    {
                        m_isStarted[curIndex] = true;
                    }
                    else if ("false".equals(status))
                    {
                        m_isStopped[curIndex] = true;
                    }
                    else // can be inaccessible, unknown.
                    {
                        m_isUnknown[curIndex] = true;
                    }
                }
                else if (tmp_text.startsWith("down")) 
                {
                     m_isStarted[curIndex]   = false;
                    m_isStopped[curIndex]   = true;
                    m_isUnknown[curIndex]   = false; // default
                }
                else if (tmp_text.startsWith("unknown"))
                {
                    m_isStarted[curIndex]   = false;
                    m_isStopped[curIndex]   = false; // default
                    m_isUnknown[curIndex]   = true;
                }
            }
            // An empty name, as from "inst_name={}", is replaced by the node name with a prefix,
            // e.g. node "rac1" gives "unknown_rac1".
            if (instanceName.equals(EMPTY))
               instanceName = UNKNOWN_PREFIX +  nodeName;
            // In the 11.2 format, config lines add no names, so the instance and node lists come
            // only from these status lines, in output order, and curIndex matches the position
            // appended here.
            m_instanceNames.add(instanceName);
            m_nodeNames.add(nodeName);
        }
        catch(NoSuchElementException e)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error("SrvctlDatabaseInfo.parseStatusLine: " +
                            "NoSuchElementException: invalid input format for " +
                            "srvctl status parser: " + e);
            }
            parseErr = true;
        }

        return parseErr;
    }

    // This method is where each line of the config Db output
    // is partially parsed.  Lines which we are not concerned
    // with are handled instantly.
    private boolean parseConfigLine(String currentLine, String srvctlVers)
    {
        boolean parseErr = false;
        boolean is10g = false; // flag for 10g instance parsing.
        StringTokenizer line_tok = new StringTokenizer(currentLine," ");

        try
        {
            String tmp_text;
            // A null version is treated as the 11.2 format.
            if (srvctlVers == null || srvctlVers.equals("11.2"))
            {
                tmp_text = line_tok.nextToken();  // throw away '#@=result'
                m_configDone = checkConfigDone(tmp_text);
                if (m_configDone)
                {
                    return parseErr;
                }
                while( line_tok.hasMoreTokens())
                {
                    // Each "oh=" token appends one home, while "db_type=" and "srvpool" keep only
                    // the last value seen.
                    if (((tmp_text = line_tok.nextToken()).indexOf("oh=")) == 0)
                    {
                        m_oracleHomes.add(unbracket(tmp_text));
                    }
                    else if ((tmp_text.indexOf("db_type=")) == 0)
                    {
                        m_dbType = unbracket(tmp_text);
                    }
                    else if ((tmp_text.indexOf("srvpool")) == 0)
                    {
                        m_serverPools = extract_list(unbracket(tmp_text));
                    }
                }
            }
            else if (srvctlVers.equals( "10" ) || srvctlVers.equals( "10.2" )
                    || srvctlVers.equals( "10.1" )
                    || srvctlVers.equals( "11.0" ))
            {
                // Positional format: marker, instance, node and home, in that order. A short line
                // throws NoSuchElementException and fails the parse.
                tmp_text = line_tok.nextToken();  // throw away '#@=inst'
                m_configDone = checkConfigDone(tmp_text);
                if (m_configDone)
                {
                    return parseErr;
                }
                tmp_text = line_tok.nextToken();  //process instance name
                tmp_text = unbracket(tmp_text);
                m_instanceNames.add( new String(tmp_text));
                tmp_text = line_tok.nextToken();  //process node name
                tmp_text = unbracket(tmp_text);
                m_nodeNames.add( new String(tmp_text));
                tmp_text = line_tok.nextToken();  //process oracle home
                tmp_text = unbracket(tmp_text);
                m_oracleHomes.add( new String(tmp_text));
            }
            else
            {
                // For any other version, tokens are stored as written, without unbracket.
                tmp_text = line_tok.nextToken(); // first token is the node name
                m_configDone = checkConfigDone(tmp_text);
                if (m_configDone)
                {
                    return false;
                }
                m_nodeNames.add(new String(tmp_text));
                tmp_text = line_tok.nextToken(); // process 'inst='
                m_instanceNames.add(new String(tmp_text));
                tmp_text = line_tok.nextToken(); // process 'oh='
                m_oracleHomes.add(new String(tmp_text));
            }
        }
        catch(NoSuchElementException e)
        {
            if (s_log.isEnabledFor(Priority.ERROR))
            {
                s_log.error("SrvctlDatabaseInfo.parseConfigLine: " +
                            "NoSuchElementException: invalid input format for " +
                            "srvctl config parser: " + e);
            }
            e.printStackTrace();
            parseErr = true;

        }

        return parseErr;
    }

    // This method will determine if we're ready to parse
    // config output line.
    private boolean isParsableConfigLine(String currentLine, String srvctlVers)
    {
        if (srvctlVers == null || srvctlVers.equals( "11.2" ))
        {
            // Grab the #@=result values
            return currentLine.startsWith("#@=result") ||
                   currentLine.startsWith("#@=endconfig");
        }
        else if (srvctlVers.equals( "10" ) || srvctlVers.equals( "10.2" )
                || srvctlVers.equals( "10.1" )
                || srvctlVers.equals( "11.0" ))
        {
            // Grab the #@=inst values
            return currentLine.startsWith("#@=inst") ||
                   currentLine.startsWith("#@=endconfig");
        }
        else
        {
            // Every line is parsable
            return true;
        }
    }

    // This method will determine if we're ready to parse
    // a status output line.
    private boolean isParsableStatusLine(String currentLine)
    {
        boolean is_parsable = false;

        // Grab all #@=result values.
        if(currentLine.startsWith("#@=result"))
        {
            is_parsable = true;
        }

        return is_parsable;
    }


    // This method removes the spaces after commas so that
    // comma separated lists stay in one token.
    // Call this before tokenizing (For srvctl status only, since that gives
    // ",  " seperated lists).
    private String linePreprocess(String in_string)
    {
        String patternStr = ", ";
        String replaceStr = ",";
        StringBuffer buf = new StringBuffer(in_string);
        int start = -1;
        // In language parlance: s/, +/,/g
        while ( ( start = buf.toString().indexOf(patternStr) ) != -1 )
        {
            // Rescans from the start after each replacement, so runs of spaces collapse: "a,  b"
            // becomes "a, b" and then "a,b".
            buf.replace(start, start+patternStr.length(), replaceStr);
        }
        return buf.toString();
    }

    // This method is used to find clumps of text
    // in {} vis-a-vis status and config file output.
    private String unbracket(String in_string)
    {
        if (! in_string.equals(EMPTY))
        {
            // Returns the text between the first '{' and the first '}', e.g. "oh={/u01/db}" gives
            // "/u01/db". Without '{' the result starts at index 0. Without '}', substring throws
            // StringIndexOutOfBoundsException, which the NoSuchElementException handlers do not
            // catch.
            return in_string.substring(in_string.indexOf('{')+1,
                                       in_string.indexOf('}'));
        }
        else
        {
            return in_string;
        }
    }

    // This method determines if we're done with config
    // file parsing. '#@=endconfig' will be a good indicator.
    private boolean checkConfigDone(String tmp_text)
    {
        // The marker may appear anywhere in the token.
        if (tmp_text.indexOf("#@=endconfig") >= 0)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("Config parsing is done.");
            }
            return true;
        }
        return false;
    }

    /**
     * Sync the status info for each instance with the given object. The
     * calling object is target, i.e. it is the object that should be updated.
     * 
     * - All instances keep their positions in the calling object.
     * 
     * - If the given object doesn't have an entry for the current
     * instance, it will retain its current status.
     */
    public void syncronizeDataWith( SrvctlDatabaseInfo dbInfo )
    {
        if (dbInfo == null)
        {
            return;
        }
        for (int idx = 0; idx < m_instanceNames.size(); idx++)
        {
            // Matches by name, taking the first match in dbInfo. Instances found only in dbInfo
            // are ignored, and dbInfo's status arrays must cover the matched index.
            int index = dbInfo.m_instanceNames.indexOf(m_instanceNames.get(idx) );

            // Did the database have a status?
            if ( index != -1 )
            {
                m_isStarted[idx] = dbInfo.m_isStarted[index];
                m_isStopped[idx] = dbInfo.m_isStopped[index];
                m_isUnknown[idx] = dbInfo.m_isUnknown[index];
                
            }
        }

    }


}
