/*
 * Keeps the cluster resource-type list behind the resource-type pages: it loads the types with a
 * remote command, parses the XML reply with a SAX parser into m_rtList, and resolves each type's
 * root base type. The list, the show-internal flag and the inherited m_remoteOpResults are shared
 * by the table, the selection data source and the lookup methods, which rebuild or filter from
 * them lazily. Add, modify and delete actions build a command line, run it through remoteOperation
 * wrapped in a Perl call, and then call commandSucceeded. The single-argument
 * getResourceTypeByName, and so getRootBaseType, read m_rtList directly, so the list must be
 * loaded first.
 */
package oracle.sysman.has.resourceTypes;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.has.AddResourceTemplate;
import oracle.sysman.has.Attribute;
import oracle.sysman.has.Dependency;
import oracle.sysman.has.IntAttribute;
import oracle.sysman.has.ResourceTemplate;
import oracle.sysman.has.ResourceTemplateObject;
import oracle.sysman.has.StringAttribute;
import oracle.sysman.has.resources.ResourcesListObject;
import oracle.sysman.has.resources.SelectServerDS;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.has.util.SAXResourceTypesXMLParser;

public class ResourceTypesObject extends ResourceTemplateObject
{
  /**
   * Bundle for resource-type strings; it is handed to the table, the selection data source and
   * every parsed ResourceType, and supplies the empty-table messages.
   */
  ResourceBundle m_rtBundle = null;
  private ResourceTypesTable m_rtTable;
  /**
   * Full list including internal types; getResourceTypesList builds a filtered copy on each call
   * rather than changing this one.
   */
  private Vector<ResourceType> m_rtList;
  /**
   * Names joined with spaces into the delete command.
   */
  private Vector m_selectedRTs;
  private SelectRTDS m_selectRTDS;
  private String m_searchCriteria;

  /**
   * Null means never set; getShowInternalResourceTypes turns null into false, while
   * getShowInternalResourceTypesValue still exposes the null.
   */
  private Boolean m_showInternalResourceTypes = null;
  /**
   * Delegate for the server data source and node list; when it is null, getDataSource returns null
   * and getNodes returns an empty list.
   */
  private ResourcesListObject resourcesListObject = null;

  public ResourceTypesObject(PageInfo pageInfo, ResourceBundle rtBundle)
  {
    super(pageInfo);
    this.m_rtBundle = rtBundle;
  }

  /**
   * Acts only for the selection page; criteria that HASUtil.isProperString rejects reset the data
   * source to its full result, and any other criteria filter it.
   */
  public void search(String fromPage)
  {
    if ("selectResourceType".equals(fromPage))
    {
      SelectRTDS resDS = getSelectRTDS();
      if (!HASUtil.isProperString(this.m_searchCriteria))
        resDS.setFilteredResultToFullResult();
      else
        resDS.searchAndFilter(this.m_searchCriteria);
    }
  }

  public void setSelectedResourceTypes(Vector selectedRTs)
  {
    this.m_selectedRTs = selectedRTs;
  }

  /**
   * Created on first use and cached until resetResourceTypesTable or toggleInternalResourceTypes
   * clears it.
   */
  public ResourceTypesTable getResourceTypesTable()
  {
    if (this.m_rtTable == null)
      this.m_rtTable = new ResourceTypesTable(this, this.m_rtBundle, this.m_sdkBundle);

    return this.m_rtTable;
  }

  public SelectRTDS getSelectRTDS()
  {
    if (this.m_selectRTDS == null)
    {
      this.m_selectRTDS = new SelectRTDS(this, this.m_rtBundle, this.m_sdkBundle);
    }
    return this.m_selectRTDS;
  }

  public void setSearchCriteria(String value)
  {
    this.m_searchCriteria = value;
  }

  public String getSearchCriteria()
  {
    return this.m_searchCriteria;
  }

  /**
   * The next getSelectRTDS call builds a new data source.
   */
  public void resetSelectRTDS()
  {
    this.m_selectRTDS = null;
  }

  public boolean getShowInternalResourceTypes()
  {
    // Writes the default false into the field, so after the first call
    // getShowInternalResourceTypesValue no longer returns null.
    if (this.m_showInternalResourceTypes == null)
      this.m_showInternalResourceTypes = false;
    return this.m_showInternalResourceTypes;
  }

  public Boolean getShowInternalResourceTypesValue()
  {
    return this.m_showInternalResourceTypes;
  }
  public void setShowInternalResourceTypes(boolean newShowInternalResourceTypes) {
    this.m_showInternalResourceTypes = newShowInternalResourceTypes;
  }

  public void setResourceTypesTable(ResourceTypesTable table)
  {
    this.m_rtTable = table;
  }

  public void resetResourceTypesTable()
  {
    this.m_rtTable = null;
  }

  public Vector<ResourceType> getResourceTypesList()
  {
    // Reloads when the list is null or empty, so an empty load result triggers a new remote call
    // on every invocation.
    if ((this.m_rtList == null) || (this.m_rtList.isEmpty()))
    {
      initResourceTypesList();
    }

    if (getShowInternalResourceTypes())
      return this.m_rtList;
    // The copy is a new Vector on each call; removing from it leaves m_rtList intact, though the
    // ResourceType objects themselves are shared.
    Vector<ResourceType> nonInternalResources = new Vector<ResourceType>();

    int size = this.m_rtList.size();
    for (int i = 0; i < size; i++)
    {
      ResourceType res = this.m_rtList.elementAt(i);
      if (res.isInternalResourceType()) {
        continue;
      }
      nonInternalResources.add(res);
    }
    return nonInternalResources;
  }

  public void toggleInternalResourceTypes()
  {
    // Drops both cached views so they are rebuilt on their next get and reflect the current flag;
    // the flag itself is left unchanged here.
    this.m_rtTable = null;
    this.m_selectRTDS = null;
  }

  public ResourceType getResourceTypeByName(String name)
  {
    // Linear scan of the unfiltered list, internal types included, returning the first match or
    // null; name must be non-null because it is the receiver of equals.
    for (ResourceType rt : m_rtList)
      if (name.equals(rt.getName()))
        return rt;

    return null;
  }
  /**
   * method overload with caller parameter showInternalResources
   */

  public ResourceType getResourceTypeByName(String name, boolean b_showInternalResources )
  {
    // Temporarily overrides the flag, searches the filtered list (which may trigger a load), then
    // restores it. Example: flag false, call with true, so internal types are searched, and
    // afterwards the flag is false again; a flag that was null is restored as false.
    boolean b_tmp = getShowInternalResourceTypes();
    m_showInternalResourceTypes  = b_showInternalResources;
	Vector resList = getResourceTypesList();

    ResourceType result =  null;

    for (Iterator localIterator = resList.iterator(); localIterator.hasNext(); ) {
      Object obj = localIterator.next();
      ResourceType res = (ResourceType)obj;
      if (res.getName().equals(name))  {
    	  result =  res;
    	  break;
      }
    }
    m_showInternalResourceTypes  = b_tmp;
    return result;
  }

  public Vector<ResourceType> getResourceTypesListDS() {
    // Raw unfiltered list with no lazy load, so it may be null or empty.
    return this.m_rtList;
  }

  public void initResourceTypesList()
  {
    initResourceTypesList(false);
  }

  public void initResourceTypesList(boolean useRemoteOp)
  {
    // Earlier results are kept only when isInitAfterRemoteOp is true; otherwise the load starts
    // with an empty results table.
    if (!isInitAfterRemoteOp())
    {
      this.m_remoteOpResults = new Hashtable();
    }

    // Timings feed the debug lines; integer division by 1000 prints 0 for loads under a second.
    long t1 = System.currentTimeMillis();
    setRefreshTime();
    remoteOperation(
      "&hasadm_main('hasadm_run_crs_command','emcrsp em config -e resource_type -b all'); \n", true);

    long t2 = System.currentTimeMillis();

    setRefreshTime();

    // A new list replaces the old one before parsing, and the parser fills it in place; the parser
    // also receives the internal-attribute names read from the configuration property.
    this.m_rtList = new Vector();
    Hashtable rtTable = new Hashtable();
    SAXResourceTypesXMLParser srp = new SAXResourceTypesXMLParser(this.m_xmlDocumentContents, this.m_remoteOpResults,
      this.m_hasBundle, HASUtil.getCRSInternalAttributeList(this.m_cfgmgr.getProperty("oracle.sysman.has.resource.crsInternalProperties")));
    srp.readAndParse(this.m_rtList);
    // The base-type cache is shared across the loop. This loop must follow the parse because
    // getRootBaseType looks base types up in m_rtList; setBaseType then replaces each type's base
    // type with its root.
    Hashtable<String,String> btChain = new Hashtable<String,String>();
    for (ResourceType rt : this.m_rtList) {
	  String rootBaseType = getRootBaseType(rt, btChain);
	  rt.setBaseType(rootBaseType);
	}
    long t3 = System.currentTimeMillis();
    HASUtil.debug("++++ Time to load RT: " + (t2 - t1) / 1000L + " secs");

    HASUtil.debug("++++ Time to parse RT: " + (t3 - t2) / 1000L + " secs");

    if (this.m_rtList != null)
    {
      // Gives every parsed type the resource-type bundle.
      Iterator iterator = this.m_rtList.iterator();
      while(iterator.hasNext())
      {
        Object obj = iterator.next();
        ResourceType rt = (ResourceType)obj;
        rt.setBundle(this.m_rtBundle);
      }
    }
  }
  /**
   * Builds a modify or add command: the name, the base type on add only, then -attr with the
   * attributes that differ from orig, then the force options. It mutates cur first: choosing the
   * action script clears the agent filename and vice versa, so on edit the cleared field differs
   * from orig and is emitted with an empty DEFAULT_VALUE.
   */
  public String getAddEditCommand(ResourceType cur,ResourceType orig,boolean editOperation,AddResourceTemplate addRes  )
  {
    StringBuffer sbMain = new StringBuffer("crsctl ");
    if (editOperation)
      sbMain.append("modify type ");
    else
      sbMain.append("add type ");
    sbMain.append(shellWord(cur.getName()));
    if (!editOperation)
      sbMain.append(" -basetype " ).append(shellWord(cur.getType()));
    
    if ("actionScript".equals(addRes.getActionProgramSelection())){
    	cur.setAgentFilename("");
    } else {
    	if ("agentFileName".equals(addRes.getActionProgramSelection()))
    	cur.setActionScript("");
    }
    sbMain.append(" -attr ");
    String attribs = getAttributesStringForAdd(cur,orig);
    sbMain.append(attribs);
    appendForceAndIOptions(sbMain);
    String command = sbMain.toString();
    return command;
  }

  public void addEditResourceType()
  {
	AddResourceTemplate addRes = getAddResourceTemplate();
    if ( addRes != null){
    	// An add compares against a fresh ResourceType, so every attribute that differs from that
    	// object's defaults is emitted.
    	if (addRes.isEditOperation() )
    		addEditResourceType((ResourceType) addRes.getResource(),
    			  (ResourceType)addRes.getOriginalResource(),
    			  addRes.isEditOperation(), addRes );
    	else
    		addEditResourceType((ResourceType) addRes.getResource(), new ResourceType(),
    			  addRes.isEditOperation(), addRes );
    }
  }

  public void addEditResourceType(ResourceType cur,ResourceType orig,boolean editOperation, AddResourceTemplate addRes)
  {
    // Results are reset so that they hold only this command's output.
    this.m_remoteOpResults = new Hashtable();
    String command = getAddEditCommand(cur, orig, editOperation, addRes);

    HASUtil.debug("ResourceTypesObject.addEditResourceType command : " + command);

    // The command is escaped before being placed inside the single-quoted Perl argument.
    remoteOperation("&hasadm_main('hasadm_run_crs_command','" + escapePerlLiteral(command) + "'); \n", false);

    HASUtil.debug("ResourcesListObject.addResource: " + this.m_remoteOpResults);

    commandSucceeded();
  }

  /**
   * Each built-in attribute is emitted only when equalsValue reports that cur differs from orig;
   * every entry begins with a space and a double-quoted ATTRIBUTE= clause, and entries are not
   * comma-separated from each other.
   */
  public String getAttributesStringForAdd(ResourceType cur,ResourceType orig) {
    StringBuffer sb = new StringBuffer();

    StringAttribute scurrentAttribute=null;

    IntAttribute icurrentAttribute=null;
			
    if (!(cur.getAgentFileName().equalsValue(orig.getAgentFileName()))) {
    	scurrentAttribute = cur.getAgentFileName();
    	appendStringAttributeDetails(scurrentAttribute, "AGENT_FILENAME", sb);
    }
    if (!(cur.getActionScript().equalsValue(orig.getActionScript()))) {
    	scurrentAttribute = cur.getActionScript();
    	appendStringAttributeDetails(scurrentAttribute, "ACTION_SCRIPT", sb);
    }
    // Description is a plain String here, so it is compared with equals and wrapped in a new
    // StringAttribute before being emitted.
    if (!cur.getDescription().equals(orig.getDescription())) {
    	scurrentAttribute = new StringAttribute("DESCRIPTION", cur.getDescription() );
    	appendStringAttributeDetails(scurrentAttribute, "DESCRIPTION", sb);
    }

    if (!(cur.getDegree().equalsValue(orig.getDegree()))) {
    	appendIntAttribute(cur.getDegree(), "DEGREE", sb);
    }

    if (!(cur.getEnabled().equalsValue(orig.getEnabled()))) {
    	icurrentAttribute = cur.getEnabled();
    	appendIntAttribute(icurrentAttribute, "ENABLED", sb);
    }

    if (!(cur.getAutoStart().equalsValue(orig.getAutoStart()))) {
    	scurrentAttribute = cur.getAutoStart();
    	appendStringAttributeDetails(scurrentAttribute, "AUTO_START", sb);
    }

    if (!(cur.getStartTimeout().equalsValue(orig.getStartTimeout()))) {
    	icurrentAttribute = cur.getStartTimeout();
    	appendIntAttribute(icurrentAttribute, "START_TIMEOUT", sb);
    }

    if (!(cur.getUptimeThreshold().equalsValue(orig.getUptimeThreshold()))) {
    	scurrentAttribute = cur.getUptimeThreshold();
    	appendStringAttributeDetails(scurrentAttribute, "UPTIME_THRESHOLD", sb);
    }

    if (!(cur.getCheckInterval().equalsValue(orig.getCheckInterval()))) {
    	icurrentAttribute = cur.getCheckInterval();
    	appendIntAttribute(icurrentAttribute, "CHECK_INTERVAL", sb);
    }

    if (!(cur.getStopTimeout().equalsValue(orig.getStopTimeout()))) {
    	icurrentAttribute = cur.getStopTimeout();
    	appendIntAttribute(icurrentAttribute, "STOP_TIMEOUT", sb);
    }

    if (!(cur.getScriptTimeout().equalsValue(orig.getScriptTimeout()))) {
    	icurrentAttribute = cur.getScriptTimeout();
    	appendIntAttribute(icurrentAttribute, "SCRIPT_TIMEOUT", sb);
    }

    if (!(cur.getRestartAttempts().equalsValue(orig.getRestartAttempts()))) {
    	icurrentAttribute = cur.getRestartAttempts();
    	appendIntAttribute(icurrentAttribute, "RESTART_ATTEMPTS", sb);
    }
    
    if (!(cur.getOfflineCheckInterval().equalsValue(orig.getOfflineCheckInterval()))) {
    	icurrentAttribute = cur.getOfflineCheckInterval();
    	appendIntAttribute(icurrentAttribute, "OFFLINE_CHECK_INTERVAL", sb);
    }

    //Add userDefinedAttributes  
    ArrayList<StringAttribute> sAttAL = cur.getUserDefinedStrAttrs();
    ArrayList<StringAttribute> sAttALOrig = orig.getUserDefinedStrAttrs();
    // User-defined attributes are emitted when orig's list does not contain an equal entry, or all
    // of them when orig has no list; the loop runs over cur's list alone.
    if (sAttAL !=null) {
    	for (StringAttribute sa: sAttAL)  {
    		//Looks like there is no duplicate of name in the Collection
    		if (sAttALOrig != null) {
    			if (!sAttALOrig.contains(sa))  {
    				appendStringAttributeDetails(sa,sa.getName(), sb);
    			}
    		} else {
    			appendStringAttributeDetails(sa,sa.getName(), sb);    		  
    		}
    	}
    }
    ArrayList<IntAttribute> iAttAL = cur.getUserDefinedIntAttrs();
    ArrayList<IntAttribute> iAttALOrig = orig.getUserDefinedIntAttrs();
    if (iAttAL !=null) {
    	for (IntAttribute ia: iAttAL)  {
    		//Looks like there is no duplicate of name in the Collection
    		if (iAttALOrig != null) {
    			if (!iAttALOrig.contains(ia))  {
    				appendIntAttribute(ia,ia.getName(), sb);
    			}
    		} else {
    			appendIntAttribute(ia,ia.getName(), sb);
    		}
    	}
    }
           	
    //start_dependencies
    List<Dependency> startDependencies = cur.getStartDependencies();
    // Kinds are appended in a fixed order: hard, weak, attraction, exclusion, dispersion, pullup.
    // The text is single-quoted only when it holds a comma, so "hard(a)" stays bare and "hard(a,
    // b)" becomes 'hard(a, b)'.
    StringBuffer sbStartDependencies = new StringBuffer();
    if (startDependencies != null && !startDependencies.isEmpty()) {
      StringBuffer sbuilder = new StringBuffer();
      appendDependenciesOfType(sbuilder, startDependencies, "hard", cur);
      appendDependenciesOfType(sbuilder, startDependencies, "weak", cur);
      appendDependenciesOfType(sbuilder, startDependencies, "attraction", cur);
      appendDependenciesOfType(sbuilder, startDependencies, "exclusion", cur);
      appendDependenciesOfType(sbuilder, startDependencies, "dispersion", cur);
      appendDependenciesOfType(sbuilder, startDependencies, "pullup", cur);
      if ( sbuilder.toString().indexOf(",") != -1)
    	  sbStartDependencies.append("'").append(sbuilder.toString().trim()).append("'");
      else
          sbStartDependencies.append(sbuilder.toString().trim());
      StringAttribute startDependencyAttr = new StringAttribute(); 
      startDependencyAttr.setValue("START_DEPENDENCIES", sbStartDependencies.toString(), "yes", "no");
      appendStringAttributeDetails(startDependencyAttr, "START_DEPENDENCIES", sb);
    } else  {
        // When cur has no start dependencies but orig had some, an empty value is emitted, which
        // renders as a blank DEFAULT_VALUE and clears the attribute.
        if (orig.getStartDependencies() != null && orig.getStartDependencies().size() > 0)  {
            //remove start_dependencies attr
            StringAttribute startDependencyAttr = new StringAttribute();
            startDependencyAttr.setValue("START_DEPENDENCIES", sbStartDependencies.toString(), "yes", "no");
            appendStringAttributeDetails(startDependencyAttr, "START_DEPENDENCIES", sb);
      }
    }
    //stop_dependencies
    List<Dependency> stopDependencies = cur.getStopDependencies();
    // Stop dependencies use only the hard and exclusion kinds, with the same quoting and clearing
    // rules as start dependencies.
    StringBuffer sbStopDependencies = new StringBuffer();
    if (stopDependencies != null && !stopDependencies.isEmpty()) {
      StringBuffer sbuilder = new StringBuffer();
      appendDependenciesOfType(sbuilder, stopDependencies, "hard", cur);
      appendDependenciesOfType(sbuilder, stopDependencies, "exclusion", cur);
      if ( sbuilder.toString().indexOf(",") != -1)
    	  sbStopDependencies.append("'").append(sbuilder.toString().trim()).append("'");
      else
    	  sbStopDependencies.append(sbuilder.toString().trim());

      StringAttribute stopDependencyAttr = new StringAttribute(); 
      stopDependencyAttr.setValue("STOP_DEPENDENCIES", sbStopDependencies.toString(), "yes", "no");
      appendStringAttributeDetails(stopDependencyAttr, "STOP_DEPENDENCIES", sb);
    } else {
        if (orig.getStopDependencies() != null && orig.getStopDependencies().size() > 0)  {
            //remove stop_dependencies attr
            StringAttribute stopDependencyAttr = new StringAttribute();
            stopDependencyAttr.setValue("STOP_DEPENDENCIES", sbStopDependencies.toString(), "yes", "no");
            appendStringAttributeDetails(stopDependencyAttr, "STOP_DEPENDENCIES", sb);
        }
    }
    // These attributes apply only to types whose base type is cluster_resource;
    // initResourceTypesList stores the root base type there.
    if ("cluster_resource".equalsIgnoreCase(cur.getBaseType()))
    {
      if (!(cur.getCardinality().equalsValue(orig.getCardinality()))) {
    	  appendStringAttributeDetails(cur.getCardinality(), "CARDINALITY", sb);
      }

      if (!(cur.getFailureInterval().equalsValue(orig.getFailureInterval()))) {
    	icurrentAttribute = cur.getFailureInterval();
    	appendIntAttribute(icurrentAttribute , "FAILURE_INTERVAL", sb);
      }

      if (!(cur.getFailureThreshold().equalsValue(orig.getFailureThreshold()))) {
    	icurrentAttribute = cur.getFailureThreshold();
    	appendIntAttribute(icurrentAttribute , "FAILURE_THRESHOLD", sb);
      }

      // A null new value is not emitted. The clone keeps cur's commas while the copy is changed,
      // so "sp1,sp2" becomes "sp1 sp2"; if cloning fails, a fresh StringAttribute carrying the
      // same converted value is used instead.
      if ((!(cur.getServerGroups().equalsValue(orig.getServerGroups())))
        && (cur.getServerGroups().getValue() != null))
      {
         
        try
        {
          StringAttribute stringAttr = ((StringAttribute)cur.getServerGroups().clone());
          stringAttr.setValue(stringAttr.getValue().replace(",", " "));
          appendStringAttributeDetails(stringAttr, "SERVER_POOLS", sb);
        } catch (CloneNotSupportedException e)  {
          appendStringAttributeDetails(new StringAttribute("SERVER_POOLS", cur.getServerGroups().getValue().replace(",", " ")), "SERVER_POOLS", sb);
        }

      }

      // Same comma-to-space conversion and clone fallback as for the server pools.
      if ((!(cur.getHostingMembers().equalsValue(orig.getHostingMembers())))
        && (cur.getHostingMembers().getValue() != null))
      {
        try
        {
          StringAttribute stringAttr = ((StringAttribute)cur.getHostingMembers().clone());
          stringAttr.setValue(stringAttr.getValue().replace(",", " "));
          appendStringAttributeDetails(stringAttr, "HOSTING_MEMBERS", sb);
        }
        catch (CloneNotSupportedException e) {
          appendStringAttributeDetails(new StringAttribute("HOSTING_MEMBERS", cur.getHostingMembers().getValue().replace(",", " ")), "HOSTING_MEMBERS", sb);
        }

      }

      if (!(cur.getPlacementPolicy().equalsValue(orig.getPlacementPolicy()))) {
    	  appendStringAttributeDetails(cur.getPlacementPolicy(), "PLACEMENT", sb);
      }
      if (!(cur.getLoad().equalsValue(orig.getLoad()))) {
    	   icurrentAttribute = cur.getLoad();
    	  appendIntAttribute(icurrentAttribute, "LOAD", sb);
      }
      if (!(cur.getActivePlacement().equalsValue(orig.getActivePlacement()))) {
    	  appendIntAttribute(cur.getActivePlacement(), "ACTIVE_PLACEMENT", sb);
      }
    }

    // Splits on commas and drops whitespace-only pieces, then rejoins them: "a, ,b" becomes "a,b".
    // An empty input stays "", because nothing is appended and the trim step is skipped.
    String attribs = sb.toString();
    sb = new StringBuffer();
    String[] parts = attribs.split(",");
    for (String part : parts) {
      if ((part != null) && (part.trim().length() == 0))
        continue;
      sb.append(part).append(",");
    }
    
    if (sb.length() > 1) {
    	attribs = sb.substring(0, sb.length() - 1);
    }
	return(attribs);
}

  /**
   * Writes " type(...)" with resource dependencies before "type:"-prefixed ones, each rendered by
   * getStringForAdd. It writes nothing when the kind has no entries, and it changes the caller's
   * buffer in place.
   */
  public void appendDependenciesOfType(StringBuffer sb, List<Dependency> dependencies, String type, ResourceTemplate currentRT) {
    List<Dependency> typeDependencies = currentRT.getDependenciesOfType(dependencies, type);
    if ( typeDependencies == null || typeDependencies.size() == 0 )
    	return;
    //Put the RT dependencies at the end.
    List<Dependency> rtDependencies = new ArrayList<Dependency>();
    List<Dependency> resDependencies = new ArrayList<Dependency>();
    for (Dependency dep: typeDependencies )	{
    	if (dep.getEntityName() != null && dep.getEntityName().startsWith("type:"))
    		rtDependencies.add(dep);
    	else
    		resDependencies.add(dep);
    }
    sb.append(" ").append(type).append("(");
    if (resDependencies.size() > 0 )	{
        for (Dependency dep : resDependencies) {
            sb.append(dep.getStringForAdd()).append(", ");
        }
    }
    if (rtDependencies.size() > 0 )	{
        for (Dependency dep : rtDependencies) {
            sb.append(dep.getStringForAdd()).append(", ");
        }
    }
 
    //Remove trailing , and space
    sb = sb.deleteCharAt(sb.length()-1);
    sb = sb.deleteCharAt(sb.length()-1);
    sb.append(")");
  }

  private void appendIntAttribute(IntAttribute attribute, String attributeName,
		  StringBuffer sb) {
	  // Int attributes pass their string form and get TYPE=int.
	  appendAttributeCommon(attribute, attributeName, sb,false, attribute.getStringValue());
  }
  private void appendStringAttributeDetails(StringAttribute attribute, String attributeName,
		  StringBuffer sb) {
	  appendAttributeCommon(attribute, attributeName, sb,true, attribute.getValue());
  }

  /**
   * A null attribute writes nothing. A blank string value still writes an empty DEFAULT_VALUE=,
   * while a blank int omits it. FLAGS are REQUIRED READONLY when the attribute is mandatory and
   * not editable, REQUIRED when it is mandatory, READONLY when it is not editable, and CONFIG
   * otherwise.
   */
  private void appendAttributeCommon(Attribute attribute, String attributeName,
		  StringBuffer sb, boolean stringAtt, String value) {
	  	if (attribute == null)
	  		return;
	   sb.append(" \"ATTRIBUTE=").append(inQuotes(attributeName));

	   sb.append(", TYPE=");
	   if (stringAtt)
		   sb.append("string");
	   else
		   sb.append("int");
	   
	   if (HASUtil.isProperString(value))
		   sb.append(", DEFAULT_VALUE=").append(inQuotes(value));
	   else if (stringAtt){
		   sb.append(", DEFAULT_VALUE=");
	   }
	   if ( attribute.isMandatory() && !attribute.isEditable() )
		   sb.append(", FLAGS=REQUIRED READONLY" ).append("\"");
	   else if ( attribute.isMandatory() )
		   sb.append(", FLAGS=REQUIRED" ).append("\"");
	   else if ( !attribute.isEditable() )
		   sb.append(", FLAGS=READONLY" ).append("\"");
	   else
		   sb.append(", FLAGS=CONFIG" ).append("\"");
  }

  @Override
  public SimpleTableUIDataSource getTableDataSource()
  {
    // Returns the cached table as it is, possibly null; unlike getResourceTypesTable, it never
    // creates one.
    return this.m_rtTable;
  }
  public String getDeleteCommand() {
	    StringBuffer buff = new StringBuffer();
	    buff.append("crsctl delete type ");
	    // The selected type names, separated by single spaces.
	    buff.append(HASUtil.getDelimeterSeparatedStringFromCollection(this.m_selectedRTs, " "));
	    appendForceAndIOptions(buff);
	    return buff.toString();
  }
@SuppressWarnings("deprecation")
public void deleteResourceTypes()
  {
    String command = getDeleteCommand();
    // Results are reset so that they hold only the delete command's output.
    this.m_remoteOpResults = new Hashtable();
    remoteOperation("&hasadm_main('hasadm_run_crs_command','" + escapePerlLiteral(command) + "'); \n", false);

    HASUtil.debug("ResourcesListObject.deleteResource: " + this.m_remoteOpResults);

    commandSucceeded();
  }

  public String[] getBaseResourceTypes() {
    // Reads the unfiltered list, including internal types, and skips names starting with "ora."
    // and the two roots resource and application; a null list yields an empty array, and the list
    // order is kept.
    int size = this.m_rtList != null ? this.m_rtList.size() : 0;
    Vector<String> filteredRTList = new Vector(size);
    for (int i = 0; i < size; i++) {
      String name = this.m_rtList.elementAt(i).getName();
      if ((name.startsWith("ora.")) || ("resource".equals(name)) || ("application".equals(name)))
        continue;
      filteredRTList.addElement(name);
    }

    size = filteredRTList.size();
    String[] arr = new String[size];
    int count = 0;

    // Copies the kept names into an array sized to match.
    for (Object obj : filteredRTList) {
      arr[(count++)] = ((String)obj);
    }
    return arr;
  }

  public ResourcesListObject getResourcesListObject()
  {
    return resourcesListObject;
  }

  public void setResourcesListObject(ResourcesListObject resourcesListObject)
  {
    this.resourcesListObject = resourcesListObject;
  }

  public SelectServerDS getDataSource()
  {
    // Node data is taken only from the linked resources-list object.
    if (this.resourcesListObject != null)
    {
      return resourcesListObject.getDataSource();
    }
    else
    {
      return null;
    }
  }
  @Override
  protected List<String> getNodes()
  {
     if (this.resourcesListObject != null)
    {
        return resourcesListObject.getNodes();
    }
    else
    {
      return new ArrayList();
    }
  }
  public String getEmptyTableMessage()
  {
    // Chooses the message by whether the full list has entries: a non-empty list gives
    // NO_THIRD_PARTY_RESOURCE_TYPES, and a null or empty list gives NO_RESOURCE_TYPES.
    if ((this.m_rtList != null) && (!this.m_rtList.isEmpty())) {
      return this.m_rtBundle.getString("NO_THIRD_PARTY_RESOURCE_TYPES");
    }
    return this.m_rtBundle.getString("NO_RESOURCE_TYPES");
  }

  /**
   * Follows base-type links until it reaches a root: application and resource map to "n/a", and
   * local_resource and cluster_resource map to themselves. Only root names are stored in btChain,
   * so intermediate chains are walked again each time. Example: A based on B, based on
   * cluster_resource, resolves A to B to "cluster_resource".
   */
  public String getRootBaseType(ResourceType rt, Hashtable<String,String> btChain) {
	    String name = rt.getName();
		if (btChain.containsKey(name))
			return(btChain.get(name));
		if ("application".equals(name)|| "resource".equals(name)) {
		    btChain.put(name, "n/a");
		    return("n/a");
		} else if ("local_resource".equals(name)) {
		    btChain.put(name, "local_resource");
		    return("local_resource");		    
	    } else if ("cluster_resource".equals(name)) {
		    btChain.put(name, "cluster_resource");
		    return("cluster_resource");
	    } else {
	    	return(getRootBaseType(getBaseResourceTypeFor(rt), btChain));
	    }
  } 
  /**
   * Looks up the base type by name in the unfiltered list, giving null when no type has that name.
   */
  public ResourceType getBaseResourceTypeFor(ResourceType rt) {
	String baseTypeName = rt.getType();
	return(getResourceTypeByName(baseTypeName));
	}

}
