/*
 * Backs the server pool pages of a cluster management console: it fetches the pool list, node list
 * and cluster admin users through remote script calls, caches them in fields, and builds the
 * `srvctl` and `crsctl` commands that add, modify, remove or relocate pools.
 * `initServerGroupsList` is the main loader. One combined remote call returns three sections: pool
 * XML, admin-user output and database-to-pool lines. It parses them into `m_sgList`, the
 * parent-to-child map and the admin vector. Table, tree and selection data sources are created
 * lazily from this object and read its cached lists. The reset and toggle methods null these
 * caches so that the next getter rebuilds them.
 */
package oracle.sysman.has.serverGroups;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.has.HASBaseObject;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.has.util.SAXServerGroupsXMLParser;

public class ServerGroupsObject extends HASBaseObject
{
  ResourceBundle m_sgBundle = null;
  protected ServerGroupsTable m_sgTable;
  /**
   * Cached pools parsed from the last `initServerGroupsList` call, including the internal pools;
   * null until first needed.
   */
  private Vector              m_sgList;
  /**
   * Maps a parent pool name to the names of the pools that list it as a parent; rebuilt on each
   * full load.
   */
  private Hashtable<String, Vector<String>> pgMap;
  private SGTreeDS            m_sgTree;
  private Vector              m_selectedSGs;
  private String              m_searchCriteria;
  private SelectSGDS          m_selectSGDS;
  /**
   * Node names from the last `initializeServers` call; an empty vector makes `getAllServers` fetch
   * them again.
   */
  private Vector              m_allServers   = new Vector();
  private Vector              m_allSGs       = new Vector();
  private Vector<String>      m_crsAdminUsers = new Vector<String>();
  private ChoiceBean          m_overlappingGroupsCB = null;
  private ChoiceBean          m_exclusiveGroupsCB = null;
  private boolean             m_disableOverlappingGroups = false;
  private boolean             m_disableExclusiveGroups = false;
  private ServerGroup         m_originalEntity = null;
  /**
   * Three states: null means not yet decided and is read as false by the getters; true or false is
   * set through `setShowInternalPools`.
   */
  private Boolean             m_showInternalPools = null;
  protected String            relocateCommand;

  public ServerGroupsObject(PageInfo pageInfo, ResourceBundle rb)
  {
    super(pageInfo);
    m_sgBundle = rb;
  }
  public boolean  getDisableOverlappingGroups()
  {
    return m_disableOverlappingGroups;
  }
  public boolean  getDisableExclusiveGroups()
  {
    return m_disableExclusiveGroups;
  }
  public Vector  getSelectedSGs()
  {
    return m_selectedSGs;
  }
  public void  setSelectedSGs(Vector selectedSGs)
  {
    m_selectedSGs = selectedSGs;
  }
  @Override
  public SimpleTableUIDataSource getTableDataSource()
  {
    return m_sgTable;
  }
  /**
   * Needs `initializeExclusiveGroups` to have run first, because the choice bean is only created
   * there.
   */
  public void setSelectedExclusiveGroupsCB(AddSGBean bean)
  {
    String selectedValue = bean.getExclusiveGroups();
    if (HASUtil.isProperString(selectedValue))
      m_exclusiveGroupsCB.setSelectedValue(selectedValue);
  }
  public ChoiceBean getExclusiveGroupsCB()
  {
    return m_exclusiveGroupsCB;
  }
  /**
   * Groups pool names by their exclusive-pool key and builds one choice option per key. The option
   * label is the key followed by a parenthesised list of its pools. The choice is disabled when no
   * pool has an exclusive key.
   */
  public void initializeExclusiveGroups()
  {
    Vector sgList = getServerGroupsTable().getServerGroupsList();
    Hashtable egHT = new Hashtable();

    int size = sgList.size();
    for (int i=0; i<size; i++)
    {
      ServerGroup cur =  (ServerGroup)sgList.elementAt(i);
      String key = cur.getExclusiveGroups();
      if (HASUtil.isProperString(key))
      {
        if (egHT.containsKey(key))
        {
          Vector names = (Vector)egHT.get(key);
          names.add(cur.getName());
        }
        else
        {
          Vector names = new Vector();
          names.add(cur.getName());
          egHT.put(key,names);
        }
      }
    }

    m_disableExclusiveGroups = egHT.isEmpty();
    m_exclusiveGroupsCB = new ChoiceBean("existingExclusiveGroups");
    // One option per exclusive group key, showing the member group names

    for(Enumeration keys = egHT.keys(); keys.hasMoreElements();)
    {
      String key = (String)keys.nextElement();
      StringBuffer sb = new StringBuffer("(");
      Vector names = (Vector)egHT.get(key);
      size = names.size();
      for(int i=0;i<size;i++)
      {
        // Once the label reaches 80 characters, the remaining names are dropped. Every key has at
        // least one name, so the buffer always ends in a comma when the loop exits.
        if (sb.length() >= 80)
        {
          // Need to truncate: "..." goes before the trailing comma, which becomes ")"
          sb.insert(sb.length()-1,"...");
          break;
        }

        sb.append(names.elementAt(i));
        sb.append(",");
      }
      // Turns the trailing comma into the closing bracket, e.g. "(a,b," becomes "(a,b)". After
      // truncation, "(...,x," first becomes "(...,x...," and then "(...,x...)".
      sb.setCharAt(sb.length()-1,')');

      String displayText = key + " " + sb.toString();
      m_exclusiveGroupsCB.addIndexedChild(new OptionBean(displayText,key));
    }
    m_exclusiveGroupsCB.setDisabled(m_disableExclusiveGroups);
  }
  /**
   * Lazily loads node names; an empty result is fetched again on every call.
   */
  public Vector getAllServers()
  {
    if (null == m_allServers ||
        m_allServers.size() == 0 )
      initializeServers();
    return m_allServers;
  }
  /**
   * Appends to `m_allSGs` only while it is empty, so `resetAllServerGroups` must be called for a
   * later refresh to take effect.
   */
  public Vector getAllServerGroups()
  {
    if (null == m_allSGs ||
        m_allSGs.size() == 0 )
      initializeAllServerGroups();
    return m_allSGs;
  }
  public void resetAllServerGroups() 
  {
    m_allSGs = new Vector();
  }
  public void resetOverlappingGroupsCB()
  {
    m_overlappingGroupsCB = null;
  }
  public void resetExclusiveGroupsCB()
  {
    m_exclusiveGroupsCB = null;
  }
  /**
   * Keeps only the value that starts with the admin-list marker and splits it on single spaces.
   * For example, "CRS Admin List: root oracle" gives [root, oracle]. When no such value exists,
   * the previous admin vector is left unchanged.
   */
  public void initializeCRSAdmins(Hashtable<String,String> results)
  {
    String result=null;
    String errors=null;
    String warnings=null;

    for(String key:results.keySet())
    {
      String value = results.get(key);

      if (value.startsWith("CRS Admin List:"))
        result = value;
      else if (value.startsWith("em_error="))
        errors = value;
      else if (value.startsWith("em_warning="))
        warnings = value;
    }
    // -- Process result
    if (result == null)
      return;

    result = result.trim();
    result = result.substring(16);     // strip the "CRS Admin List: " prefix

    String [] users = result.split(" ");
    int size  = users.length;
    m_crsAdminUsers = new Vector(size);

    for (int i=0; i<size; i++)
      m_crsAdminUsers.add(users[i]);
  }
  /**
   * Runs the cluster admin query as a separate remote call, then parses the results table that
   * `remoteOperation` filled.
   */
  public void initializeCRSAdmins()
  {
    resetErrorMessage();
    m_remoteOpResults = new Hashtable();

    remoteOperation(
    "&hasadm_main('hasadm_run_crs_command','crsctl query crs administrator'); \n", false);

    initializeCRSAdmins(m_remoteOpResults);
    
    //this result is only to be assigned to the crs admin user, no option to free this up, so clear
    m_remoteOpResults = null;

  }
  /**
   * Each result value may hold several lines. The last line that starts with "em_result=" wins.
   * Any failure to find one leaves an empty node vector.
   */
  public void initializeServers()
  {
    resetErrorMessage();

    m_remoteOpResults = new Hashtable();
    remoteOperation(
    "&hasadm_main('hasadm_nodes',''); \n", false);

    String result=null;
    String errors=null;
    String warnings=null;

    for(String key:m_remoteOpResults.keySet())
    {
      String valueAll = m_remoteOpResults.get(key);

      String [] parts = valueAll.split("\n");
      for (String value:parts)
      {
        if (!HASUtil.isProperString(value))
          continue;
        if (value.startsWith("em_result="))
        result = value;
        else if (value.startsWith("em_error="))
        errors = value;
        else if (value.startsWith("em_warning="))
        warnings = value;
      }
    }
    // -- Process result
    if (!HASUtil.isProperString(result))
    {
      m_allServers = new Vector();
      return;
    }

    // Drops the 10-character "em_result=" prefix. For example, "em_result=n1,n2" yields the nodes
    // n1 and n2.
    result = result.substring(10);
    String [] servers = result.split(",");
    int size  = servers.length;
    m_allServers = new Vector(size);

    for (int i=0; i<size; i++)
      m_allServers.add(servers[i]);

    //this result is only to be assigned to the servers, no option to free this up, so clear
    m_remoteOpResults = null;

  }
  
  /**
   * Temporarily forces internal pools on so that "Free" and "Generic" are included, then restores
   * the flag. A null flag comes back as false.
   */
  public void initializeAllServerGroups() 
  {
    // get list of all server groups
    boolean tmp = false;
    if( m_showInternalPools != null )
      tmp = m_showInternalPools;

    m_showInternalPools = true;
    Vector sgList = getServerGroupsList();
    m_showInternalPools = tmp;

    int size = sgList.size();
    for (int i=0; i<size; i++)
    {
      String sgName=((ServerGroup)sgList.elementAt(i)).getName();
      //do not display auto added integrated server pools in the list for adding
      if(!sgName.startsWith("ora."))
        m_allSGs.add(sgName);
    }
  }
  /**
   * Lazily builds the table data source; `resetServerGroupsTable` or `toggleInternalPools` forces
   * a rebuild.
   */
  public ServerGroupsTable getServerGroupsTable()
  {
    if (m_sgTable == null)
    {
      m_sgTable = new ServerGroupsTable(this, m_sgBundle, m_sdkBundle);
    }
    return m_sgTable;
  }
  public void setServerGroupsTable(ServerGroupsTable t)
  {
    m_sgTable = t;
  }
  public void resetServerGroupsTable()
  {
   m_sgTable = null;
  }
  public SGTreeDS getSGTreeDS()
  {
    if (m_sgTree == null)
    {
      m_sgTree = new SGTreeDS(this, m_sgBundle, m_sdkBundle, false);
    }
    return m_sgTree;
  }
  public void setSGTreeDS(SGTreeDS m_sgTree)
  {
    this.m_sgTree = m_sgTree;
  }
  public void resetSGTreeDS()
  {
   m_sgTree = null;
  }
  /**
   * Returns the full cached list without the internal-pool filter; `getSGByName` relies on this to
   * find "Free".
   */
  protected Vector getAllServerGroupsList()
  {
    if(m_sgList==null)
      initServerGroupsList();
    return m_sgList;
  }
  /**
   * Linear search by exact name over the unfiltered list; returns null when no pool matches.
   */
  protected ServerGroup getSGByName(String sgName)
  {
    Vector sgList = getAllServerGroupsList();
    int size = sgList.size();

    for (int i=0; i<size; i++)
    {
      ServerGroup sg = (ServerGroup) sgList.elementAt(i);
      if (sgName.equals(sg.getName()))
        return sg;
    }

    return null;
  }
  /**
   * With internal pools shown, the cached vector itself is returned. Otherwise a new vector is
   * returned that omits the "Free" and "Generic" pools, so changes to it do not reach the cache.
   */
  protected Vector getServerGroupsList()
  {
    if(m_sgList==null)
      initServerGroupsList();

    if( m_showInternalPools == null )
      m_showInternalPools = false;

    if( m_showInternalPools )
      return m_sgList;

    // If internal pools is set to false, filter them out here
    Vector nonInternalPools = new Vector();

    int size = m_sgList.size();
    for (int i=0; i<size; i++)
    {
      ServerGroup sg = (ServerGroup)m_sgList.elementAt(i);
      String name = sg.getName();
      if( ("Free".equals(name)) ||
          ("Generic".equals(name)))
        continue;
      nonInternalPools.add(sg);
    }

    return nonInternalPools;
  }
  /**
   * Keeps the existing results table when `isInitAfterRemoteOp` says this load follows another
   * remote operation, so that operation's messages survive. Otherwise it starts a fresh table.
   */
  public void initServerGroupsList()
  {
    if(!isInitAfterRemoteOp())
    {
      m_remoteOpResults = new Hashtable();
    }

    m_sgList = new Vector();
    remoteOperation(
        "&hasadm_main('hasadm_server_groups_combined'); \n",true);

    // An empty document leaves `m_sgList` as an empty vector, and the parent map and admin list
    // are not rebuilt.
    if (!HASUtil.isProperString(m_xmlDocumentContents))
      return;

    // The combined output is expected in three sections: index 0 is the pool XML, index 1 is the
    // admin query output and index 2 is the database-to-pool listing.
    String [] output = m_xmlDocumentContents.split("ORACLE_EM_MULTI_COMMAND_SEPARATOR");
    String xml = output[0];
    SAXServerGroupsXMLParser scp =
        new SAXServerGroupsXMLParser(xml, m_remoteOpResults,m_hasBundle);
    scp.readAndParse(m_sgList);

    // construct the parent group hashtable from the m_sgList
    constructParentGroupMap();

	  Hashtable<String, String> crsAdminHT = new Hashtable<String, String>();
	  crsAdminHT.put("information", output[1]);
	  //construct the crs admin vector
	  initializeCRSAdmins(crsAdminHT);

   	// `setIsServerPool` scans the whole list for parent references, so it runs only after every
   	// pool has been parsed.
   	for (int i=0; i<m_sgList.size(); i++)
    {
      ServerGroup sg = (ServerGroup)m_sgList.elementAt(i);
      sg.setHasBundle(m_hasBundle);

      // get the value to display on pages
      setIsServerPool(sg);
    }

    //split the db operation
    String dbList = output[2];
    if (!HASUtil.isProperString(dbList))
      return;

    // Each record starts with "result" and is followed by space-separated key=value tokens. A
    // token without "=" throws an index error, which is caught so that the token is skipped.
    String [] lines = dbList.split("#@=");
    for(String line: lines)
    {
      if((line == null) || ("".equals(line.trim())))
        continue;

      line = line.trim();
      if(line.startsWith("result"))
      {
        HashMap ht = new HashMap();
        String [] atts = line.split(" ");
        for(int i = 1; i < atts.length; i++)
        {
          String att = atts[i];
          if((att == null) || ("".equals(att.trim())))
            continue;
          att = att.trim();

          //now process attributes
          String[] pair = att.split("=");
          try
          {
            ht.put(pair[0], pair[1]);
          }
          catch(ArrayIndexOutOfBoundsException ae)
          {
            // not needed to process
          }
        }

        String srvpools = (String)ht.get("srvpool");
        // Drops the first and last character of the pool value, e.g. "{sp1}" becomes "sp1". It
        // then becomes "ora.sp1" to match the pool's registered name.
        srvpools = srvpools.substring(1, srvpools.length()-1);
        // prepend "ora." where it is missing
        if(!srvpools.startsWith("ora."))
        {
          srvpools = "ora."+srvpools;
        }
        ServerGroup sg = getSGByName(srvpools);
        if (sg != null)
        {
          // A database type of "{ADMIN_MANAGED}" (case-insensitive) marks the pool as not
          // policy-managed. Any other type, including a missing one, marks it as policy-managed.
          if (("{ADMIN_MANAGED}").equalsIgnoreCase((String) ht.get("db_type")))
            sg.setIsPolicyManagedPool(false);
          else
            sg.setIsPolicyManagedPool(true);
        }
      }
    }
  }
  /**
   * Splits each pool's parent list on commas. For example, pool c1 with parents "p1,p2" adds c1
   * under both p1 and p2.
   */
  private void constructParentGroupMap()
  {
    pgMap = new Hashtable();
    for (Object o:m_sgList)
    {
      ServerGroup sg = (ServerGroup)o;
      if (sg.getParentGroups() != null && HASUtil.isProperString(sg.getParentGroups()))
      {
        List parentList = HASUtil.constructVectorFromString(sg.getParentGroups(),",");
        for (Object obj: parentList)
        {
          if (pgMap.get((String)obj)!=null)
          {
            pgMap.get((String)obj).add(sg.getName());
          }
          else
          {
            Vector<String> childVector = new Vector<String>();
            childVector.add(sg.getName());
            pgMap.put((String)obj,childVector);
          }
        }
      }
    }
  }
  public Hashtable<String,Vector<String>> getParentGroupsMap()
  {
    return pgMap;
  }

  /**
   * Builds the command from the first selected entry, which must be an `AddSGBean`. Pools chosen
   * through "orclSPRadio" for a server-pool operation go through `srvctl` with flags. All others
   * go through `crsctl` with a quoted `-attr` list. In edit mode, each value is compared with
   * `m_originalEntity`, which must be set beforehand, and only changed values are emitted.
   */
  public String getAddEditCommand()
  {
    String remoteOp = getRemoteOperation();
    AddSGBean sg = (AddSGBean)getSelectedSGs().elementAt(0);
    boolean oraSGSP = sg.isServerPoolOperation() && "orclSPRadio".equals(sg.getForWhatResources());
    StringBuffer buf = new StringBuffer();

    if (oraSGSP == true)
    {
      String name = sg.getServerGroupName();
      // `srvctl` pools are always named with the "ora." prefix, e.g. "sales" becomes "ora.sales".
      if ((name != null) && !name.startsWith("ora."))
      {
        name="ora."+name;
      }

      StringBuffer attrBuf = new StringBuffer();
      String SPACE=" ";
      String COMMA=",";

      if(remoteOp.equals("ADD_SG"))
        buf.append("srvctl add");
      else if(remoteOp.equals("EDIT_SG"))
        buf.append("srvctl modify");

      // An operation other than ADD_SG or EDIT_SG gets no verb, only this part.
      buf.append(" srvpool -g ");
      buf.append(shellWord(name));

      if(remoteOp.equals("ADD_SG"))
      {
        if( HASUtil.isProperString(sg.getMinSize()) )
        {
          buf.append(" -l ").append(sg.getMinSize());
        }
        if( HASUtil.isProperString(sg.getMaxSize()) )
        {
          buf.append(" -u ").append(sg.getMaxSize());
        }
        if( HASUtil.isProperString(sg.getImportance()) )
        {
          buf.append(" -i ").append(sg.getImportance());
        }

        String  strServers = sg.getServers();
        if (HASUtil.isProperString(strServers))
        {
          // `srvctl` takes a comma-separated node list. For example, with min 1, max 3 and servers
          // "n1 n2", the command is "srvctl add srvpool -g ora.x -l 1 -u 3 -n n1,n2" before the
          // force options.
          buf.append(" -n ").append(shellWord(strServers.replaceAll(SPACE,COMMA)));
        }

        String strPSG = HASUtil.convertListToString(sg.getSelectedParentGroups(), COMMA);
        if (HASUtil.isProperString(strPSG))
        {
          buf.append(" -p ").append(shellWord(strPSG));
        }
      }
      else if(remoteOp.equals("EDIT_SG"))
      {
        ServerGroup oe = m_originalEntity;

        // only modify if required
        if( HASUtil.isProperString(sg.getMinSize()   ) &&
          (!HASUtil.safeStringEquals(sg.getMinSize(), oe.getMinSize())))
        {
          buf.append(" -l ").append(sg.getMinSize());
        }
        if( HASUtil.isProperString(sg.getMaxSize()   ) &&
          !HASUtil.safeStringEquals(sg.getMaxSize(), oe.getMaxSize()))
        {
          buf.append(" -u ").append(sg.getMaxSize());
        }
        if( HASUtil.isProperString(sg.getImportance()) &&
          !HASUtil.safeStringEquals(sg.getImportance(), oe.getImportance()))
        {
          buf.append(" -i ").append(sg.getImportance());
        }

        String  strServers = sg.getServers();
        if (HASUtil.isProperString(strServers) && 
            !areServersSame(strServers.replaceAll(SPACE,COMMA), oe.getMembers().replaceAll(SPACE,COMMA)))
        {
          buf.append(" -n ").append(shellWord(strServers.replaceAll(SPACE,COMMA)));
        }

        String strPSG  = HASUtil.convertListToString(sg.getSelectedParentGroups(), COMMA);
        if (HASUtil.isProperString(strPSG) && 
              !HASUtil.safeStringEquals(strPSG, oe.getParentGroups()))
        {
          buf.append(" -p ").append(shellWord(strPSG));
        }
      }
    }else{
      StringBuffer attrsBuf = new StringBuffer();
      String SPACE=" ";
      String COMMA=",";
  
      if(remoteOp.equals("ADD_SG"))
        buf.append("crsctl add");
      else if(remoteOp.equals("EDIT_SG"))
        buf.append("crsctl modify");
  
      buf.append(" serverpool ");
      buf.append(shellWord(sg.getServerGroupName()));
      buf.append(" -attr \"");
  
      if(remoteOp.equals("ADD_SG"))
      {
        if( HASUtil.isProperString(sg.getMinSize()) )
        {
          // Each attribute is wrapped in commas without tracking whether it is the first one. The
          // clean-up after the branches collapses the empty pieces, so every emitted combination
          // ends up with single separators.
          attrsBuf.append("MIN_SIZE=").append(sg.getMinSize()).append(",");
        }
        if( HASUtil.isProperString(sg.getMaxSize()) )
        {
          attrsBuf.append(",MAX_SIZE=").append(sg.getMaxSize()).append(",");
        }
        if( HASUtil.isProperString(sg.getImportance()) )
        {
          attrsBuf.append(",IMPORTANCE=").append(sg.getImportance()).append(",");
        }
  
        String  strServers = sg.getServers();
        String  addServers = sg.getAdditionalServers();
        if (HASUtil.isProperString(strServers) )
        {
          // Unlike `srvctl`, the `crsctl` attribute keeps the space-separated server list inside
          // quotes.
          attrsBuf.append(",SERVER_NAMES=").append(inQuotes(strServers));
          attrsBuf.append(",");
        }
        String strPSG = HASUtil.convertListToString(sg.getSelectedParentGroups(), SPACE);
        if (HASUtil.isProperString(strPSG))
        {
          attrsBuf.append(",PARENT_POOLS=").append(inQuotes(strPSG)).append(",");
        }
        if( HASUtil.isProperString(sg.getExclusiveGroups()) )
        {
          attrsBuf.append(",EXCLUSIVE_POOLS=").append(inQuotes(sg.getExclusiveGroups())).append(",");
        }
      }
      else if(remoteOp.equals("EDIT_SG"))
      {
        ServerGroup oe = m_originalEntity;
  
        // only modify if required
        if( HASUtil.isProperString(sg.getMinSize()   ) &&
          (!HASUtil.safeStringEquals(sg.getMinSize(), oe.getMinSize())))
        {
          attrsBuf.append("MIN_SIZE=").append(sg.getMinSize()).append(",");
        }
        if( HASUtil.isProperString(sg.getMaxSize()   ) &&
          !HASUtil.safeStringEquals(sg.getMaxSize(), oe.getMaxSize()))
        {
          attrsBuf.append(",MAX_SIZE=").append(sg.getMaxSize()).append(",");
        }
        if( HASUtil.isProperString(sg.getImportance()) &&
          !HASUtil.safeStringEquals(sg.getImportance(), oe.getImportance()))
        {
          attrsBuf.append(",IMPORTANCE=").append(sg.getImportance()).append(",");
        }
  
        String  strServers = sg.getServers();
        if (HASUtil.isProperString(strServers) && 
          !areServersSame(strServers.replaceAll(SPACE,COMMA), oe.getMembers().replaceAll(SPACE,COMMA)))
        {
          attrsBuf.append(",SERVER_NAMES=").append(inQuotes(strServers));
          attrsBuf.append(",");
        }
        String strPSG  = HASUtil.convertListToString(sg.getSelectedParentGroups(), SPACE);
        if (HASUtil.isProperString(strPSG) && 
              !HASUtil.safeStringEquals(strPSG, oe.getParentGroups()))
        {
          // The "removeExisting" selection clears the parent pools. The piece "PARENT_POOLS= "
          // survives the clean-up because it is not blank once trimmed.
          if ("removeExisting".equals(strPSG)) {
            attrsBuf.append(",PARENT_POOLS=").append(" ");
            
          }
          else 
            attrsBuf.append(",PARENT_POOLS=").append(inQuotes(strPSG)).append(",");
        }
        if( HASUtil.isProperString(sg.getExclusiveGroups()) &&
              !HASUtil.safeStringEquals(sg.getExclusiveGroups(), oe.getExclusiveGroups()))
        {
          attrsBuf.append(",EXCLUSIVE_POOLS=").append(inQuotes(sg.getExclusiveGroups())).append(",");
        }
      }
      String attribs = attrsBuf.toString();
      //validating whether there is a comma followed by only empty spaces.. If yes, remove...
  
      attrsBuf = new StringBuffer();
      // Splitting on commas and rejoining non-blank pieces turns "MIN_SIZE=1,,MAX_SIZE=3," into
      // "MIN_SIZE=1,MAX_SIZE=3". It also splits any comma that sits inside a quoted value.
      String [] parts = attribs.split(",");
      for (String part:parts)
      {
        if (part == null)
          continue;
        if (part.trim().length()==0)
          continue;
  
        attrsBuf.append(part).append(",");
      }
  
      //remove the last comma
      attribs = (attrsBuf.length() > 0) ? attrsBuf.substring(0,attrsBuf.length()-1) : "";
      buf.append(attribs);
      buf.append("\"");
    }
    // Both branches share the trailing force and -i flags.
    appendForceAndIOptions(buf);
    return buf.toString();
  }
  /**
   * Compares comma-separated node lists after sorting, so "b,a" and "a,b" match. When the new list
   * is empty, the lists match only if the original list is empty too.
   */
  public boolean areServersSame(String strServers, String origServers)
  {
    String  newServers = null;
    if (HASUtil.isProperString(strServers))
      newServers = strServers;
    else
    {
      if(HASUtil.isProperString(origServers))
        return false;
      else
        return true;
    }

    String [] newServersArr = newServers.split(",");
    String [] origServersArr = origServers.split(",");
    Arrays.sort(newServersArr);
    Arrays.sort(origServersArr);

    return Arrays.equals(newServersArr, origServersArr);
  }

  /**
   * Passes the command through `escapePerlLiteral`, so it can sit inside the single-quoted script
   * argument, and reports the outcome with `commandSucceeded`.
   */
  public void addEditSG()
  {
    m_remoteOpResults = new Hashtable();
    String command = getAddEditCommand();
    if (m_logger.isDebugEnabled())
      m_logger.debug("ServerGroupsObject.addEditSG(): command = " + command);

    remoteOperation(
    "&hasadm_main('hasadm_run_crs_command','" + escapePerlLiteral(command) + "'); \n",false);

    commandSucceeded();
  }
  /**
   * Selected names here are plain strings. For example, [ora.a, u1, u2] gives "srvctl remove
   * srvpool -g ora.a;crsctl delete serverpool u1 u2", followed by any force options.
   */
  public String getRemoveCommand()
  {
    StringBuffer buf = new StringBuffer();
    Vector userGroups = new Vector();
    //groups starting with "ora." are removed with srvctl, the rest with a single crsctl command
    int size = m_selectedSGs.size();
    for (int i=0; i<size; i++)
    {
      String sgName = (String)m_selectedSGs.elementAt(i);
      if(sgName.startsWith("ora."))
      {
        buf.append("srvctl remove srvpool -g ").append(sgName).append(";");
      }
      else 
      {
        userGroups.add(sgName);
      }
    }
    if(!userGroups.isEmpty())
    {
      buf.append("crsctl delete serverpool ");
      buf.append(HASUtil.constructStringFromVector(userGroups," "));
    }

    appendForceAndIOptions(buf);
    return buf.toString();
  }
  /**
   * Clears earlier error text before running the removal, then reports through `commandSucceeded`.
   */
  public void removeSG()
  {
    resetErrorMessage();
    m_remoteOpResults = new Hashtable();
    String command = getRemoveCommand();
    if (m_logger.isDebugEnabled())
      m_logger.debug("ServerGroupsObject.removeSG(): command = " + command);

    remoteOperation(
    "&hasadm_main('hasadm_run_crs_command','" + escapePerlLiteral(command) + "'); \n" ,false);

    commandSucceeded();
}
  /**
   * A "*" entry grants admin rights to every host user; otherwise the host user must appear in the
   * list.
   */
  public boolean isAdminUser()
  {
    return (null != m_crsAdminUsers &&
           (m_crsAdminUsers.contains("*") ||
           (m_crsAdminUsers.contains(getHostUser()))));
  }
  public Vector<String> getCRSAdminUsers()
  {
    return m_crsAdminUsers;
  }

  public void setCRSAdminUsers(Vector<String> users)
  {
    m_crsAdminUsers = users;
  }

	public void setOriginalEntity(ServerGroup sg)
	{
		m_originalEntity = sg;
	}
	public ServerGroup getOriginalEntity()
	{
		return m_originalEntity;
	}
   /**
    * Fixes a null flag to false on first read, so later reads see a definite value.
    */
   public boolean getShowInternalPools()
   {
      if( m_showInternalPools == null )
         m_showInternalPools = false;

      return m_showInternalPools.booleanValue();
   }
   public Boolean getShowInternalPoolsValue()
   {
      return m_showInternalPools;
   }
   public void setShowInternalPools( boolean b)
   {
      m_showInternalPools = b;
   }
   /**
    * Drops the table and tree data sources so that they are rebuilt under the current
    * internal-pool setting; the flag itself is changed through `setShowInternalPools`.
    */
   public void toggleInternalPools()
   {
      m_sgTable = null;
      resetSGTreeDS();
   }
   /**
    * Searches every pool's parent list, split on spaces, for this pool's name.
    */
   public void setIsServerPool(ServerGroup sgCheck)
   {
      boolean isParent = false;

      Vector sgs = getAllServerGroupsList();
      if( sgs != null )
      {
         String sgName = sgCheck.getName();
         int size  = sgs.size();
         for(int i=0; i<size; i++)
         {
            ServerGroup sg = (ServerGroup)sgs.elementAt(i);
            List<String> psgList = HASUtil.convertStringToList(sg.getParentGroups()," ");
            if(psgList.contains(sgName))
            {
               isParent=true;
               break;
            }
         }
      }

      //a pool is considered a server pool if it is neither a parent of another pool
      //nor has parent pools of its own
      boolean isServerPool = (isParent == false) &&
        !HASUtil.isProperString(sgCheck.getParentGroups());

      sgCheck.setIsServerPool(isServerPool);
   }
   /**
    * Returns 0 when no "Free" pool was loaded. The lookup ignores the internal-pool filter.
    */
   public int getFreeServerPoolSize()
   {
     ServerGroup free = this.getSGByName("Free");
     return (free == null) ? 0 : free.getActiveServersSize();
   }
   public void setSearchCriteria(String searchCriteria)
   {
     m_searchCriteria = searchCriteria;
   }
   public String getSearchCriteria()
   {
     return m_searchCriteria;
   }
   /**
    * Only the "serverGroups" source is handled. An empty criteria string restores the full result
    * instead of filtering.
    */
   public void search(String source)
   {
     if("serverGroups".equals(source))
     {
       SelectSGDS resDS = getSelectSGDS();
       if (!HASUtil.isProperString(m_searchCriteria))
       {
         resDS.setFilteredResultToFullResult();
       }
       else
       {
         resDS.searchAndFilter(m_searchCriteria);
       }
     }
   }
   public SelectSGDS getSelectSGDS()
   {
     if(m_selectSGDS==null)
     {
       m_selectSGDS = new SelectSGDS(this, m_sgBundle, m_sdkBundle, true);
     }
     return m_selectSGDS;
   }
   /**
    * Appends the flags to the stored command and clears them, so a second call adds nothing new
    * unless the flags were set again.
    */
   public String getRelocateCommand()
   {
     if (useForceOption())
     {
       relocateCommand += " -f";
       resetForceOption();
     }

     if (useIOption())
     {
       relocateCommand += " -i";
       resetIOption();
     }

     return relocateCommand;
   }

   public void setRelocateCommand(String relocateCommand)
   {
     this.relocateCommand = relocateCommand;
   }

   /**
    * Uses the stored relocate command with any pending force or -i flags added, and reports the
    * outcome with `commandSucceeded`.
    */
   public void relocateServers()
   {
     m_remoteOpResults = new Hashtable();
     String command = getRelocateCommand();
     if (m_logger.isDebugEnabled())
     {
       m_logger.debug("ServerGroupsObject.relocateServers(): command = " + command);
     }

     remoteOperation(
     "&hasadm_main('hasadm_run_crs_command','" + escapePerlLiteral(command) + "'); \n",false);

     commandSucceeded();
   }

   /**
    * Searches the filtered list, so "Free" and "Generic" are not found while internal pools are
    * hidden, unlike `getSGByName`.
    */
   public ServerGroup getServerGroupByName(String name)
   {
     if (!HASUtil.isProperString(name))
       return null;

     //populate the server group list, and fetch this particular element
     Vector sgList = getServerGroupsList();

     for (Object o:sgList)
     {
       ServerGroup sg = (ServerGroup)o;
       if(sg.getName().equals(name))
         return sg;
     }
     return null;
   }
}
