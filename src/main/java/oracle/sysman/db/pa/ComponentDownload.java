/*
 * Rewrites the runtime lists "patchData" and "patchSrcs" for one procedure step, turning each
 * METALINK entry into a software-library component and passing other entries through unchanged.
 * For a METALINK entry, execute splits a name such as p<id>_<release>_<platform>_<family>, deletes
 * any matching existing component, looks the patch up through an ARUConnection, and has
 * createLibraryComponent build and fill a new component. That component is placed under a category
 * path, which createCategories ensures exists before newComponent resolves it with
 * getComponentCategory. Both use trees of TreeNode built from slash-separated paths. Configuration
 * properties are applied through a second tree built from bracketed list names, and the repository
 * connection from the execution context supplies credentials and id-to-name lookups.
 */
package oracle.sysman.db.pa;

import HTTPClient.HttpURLConnection;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentCategory;
import oracle.sysman.emgc.provision.component.ComponentDescriptionState;
import oracle.sysman.emgc.provision.component.ComponentManager;
import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.emgc.provision.component.ComponentSearchCriteria;
import oracle.sysman.emgc.provision.component.ComponentState;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.emgc.provision.component.ComponentType;
import oracle.sysman.emgc.provision.component.Describeable;
import oracle.sysman.emgc.provision.component.properties.PropertySetter;
import oracle.sysman.eml.ecm.patch.ARUConnection;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.eml.ecm.patch.TreeNode;
import oracle.sysman.eml.ecm.patch.repaccess.ARUSearchCriteriaSql;
import oracle.sysman.eml.ecm.util.EcmUtil;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.SimpleMap;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
* This class provides functionality to download a component.
*/
public class ComponentDownload implements Function
{

  // Constants for out-of-box procedure
  private static final String OUT_OF_BOX_BEAN             = "outOfBoxBean";
  private static final String SEL_COMP_URN_LIST           = "selCompURNList";
  private static final String COMPONENT_URN               = "componentURN";
  private static final String COMPONENT                   = "component";
  private static final String COL_COMP_NAME               = "compName";

  private static final String SOURCE                      = "source";
  public static final ComponentManagerFactory COMP_FACTORY  = ComponentManagerFactory.getInstance();


  /**
   * Returns null on every path; its result is the rewritten "patchData" and "patchSrcs" lists in
   * runtime data. Any exception in the main loop, including the ProcedureExceptions it throws
   * itself, reaches the catch below and is rethrown wrapped as "ComponentDownload failed: ...".
   */
  public Object execute(ExecutionContext ctx, Object[] args)
    throws ProcedureException
  {
      Object retVal = null;
      Component newComp = null;
      ComponentManager mgr = null;
      SimpleMap map = null;
      Object[] args1 = new Object[2];
      args1[0] = args[0];
      args1[1] = new String("patchData");

      Object[] args2 = new Object[2];
      args2[0] = args[0];
      args2[1] = new String("patchSrcs");

      // The two lists are parallel: entry idx of each describes one patch, and the loop runs over
      // the sources list, so patchData needs at least as many entries.
      RuntimeData rData = ctx.getRuntimeData();
      List patchData = (List)rData.get("patchData");
      List patchSrc = (List)rData.get("patchSrcs");

      // Replacement lists, appended to in step so that index i in pdata and psrc still describes
      // one patch.
      Vector pdata = new Vector(5);
      Vector psrc = new Vector(5);


      Vector res = new Vector();

      // patch ID, platform, language family product
      // what is the source  --ws location zip, sw-lib , metalink, metalink archive

      try
      {
          RuntimeData rtData = ctx.getRuntimeData();
          map = rtData.getMap((String)args[0]);

          Connection conn = (Connection) ctx.getRepositoryConnection();
          ComponentUtil compUtil = new ComponentUtil(conn,"sysman");

          // Failures in this block are only logged, so execution continues with whatever was
          // assigned, possibly a null manager.
          mgr = ComponentUtil.COMP_FACTORY.getComponentManager();

      }
      catch (Exception e)
      {
          PatchAdvisorUtil.logError("ComponentDownload:execute1 ", e);
      }


      if (args == null)
      {
              throw new ProcedureException("Insufficient arguments!");
      }

      try
        {
          Connection conn = (Connection) ctx.getRepositoryConnection();


          // Each iteration appends exactly one entry to pdata and to psrc, so the output lists
          // keep the input length.
          for (int idx=0; idx < patchSrc.size(); idx++)
          {
              String source = (String)patchSrc.get(idx);
              String patch = (String)patchData.get(idx);
              // The comparison is exact and case-sensitive; any other source value, such as
              // "SWLIB", keeps its original data and source.
              if (!source.equals("METALINK")){
                 res.add(patch);
                 pdata.addElement(patch);
                 psrc.addElement(source);
              } else {
                 // Example: "p1234567_111_226_1" gives t1 "p1234567", patchID "1234567", release
                 // "111", platform "226" and family "1". The release token therefore cannot
                 // contain "_".
                 StringTokenizer st = new StringTokenizer(patch, "_");
                 String t1 = st.nextToken(); // patchid with prefix p
                 String patchID = t1.substring(1);
                 // Parsing checks that the id after the prefix is numeric; otherwise
                 // NumberFormatException ends the whole step through the outer catch.
                 int pid = Integer.parseInt(patchID);
                 // Check if the component exist in component registry.
                 // if yes then delete the component.
                 // create a new component and return the component id. else
                 // if no then
                 //      create a new component and return the component id.
                 String release = st.nextToken();
                 String platform = st.nextToken();
                 String family = st.nextToken();

                 Component comps [] = new Component [0] ;
                 try {
                     // Searches by subtype, with the patch id as product name, release and
                     // platform; this matches createLibraryComponent, which stores the patch
                     // number as product name, so an earlier download of the same patch is found.
                     ComponentSummary compSumm[] = findComps(mgr, "SUB_OraSoftUpdate",
                                               "Any", patchID,"Any", "Any",
                                               release,
                                               platform,"Any", "Any"
                                              );

                     // If the search or conversion throws, comps stays the empty array and the
                     // delete step below is skipped.
                     comps = getCompsFromSummary(compSumm, mgr);
                }
                catch (Exception e) {
                    PatchAdvisorUtil.logError("ComponentDownload:execute2 ", e);
                }

                 // Only the first returned component is deleted; a null slot means
                 // getCompsFromSummary could not load it.
                 if (comps.length !=0 && comps[0] != null) {
                   // delete the component
                   mgr.deleteComponent(comps[0].getUrn());
                }

                // fetch the patch
                ARUPatchData pd = findPatch(patchID, platform, release, family,
                                       ctx);
                // findPatch returns null when credentials are empty, no entry has this release, or
                // the lookup throws. The deletion above has already happened by this point.
                if (pd == null) {
                    throw new ProcedureException("Patch " + patchID + " not found");
                }
                // Null here means category or component creation, or the binary download in
                // fillBinData, failed; details are only in the log.
                Component comp = createLibraryComponent(pd, mgr, ctx);
                if (comp == null) {
                    throw new ProcedureException("Component for patch " + patchID + " not created");
                }
                // The METALINK entry is replaced by the new component's URN string with source
                // "SWLIB", so later steps read it from the software library.
                res.add(comp.getUrn().toString());
                pdata.addElement(comp.getUrn().toString());
                psrc.addElement("SWLIB");
              }
          }
          // Reached only when every entry was processed; an exception in the loop leaves the
          // runtime lists as they were.
          rData.set("patchData", pdata);
          rData.set("patchSrcs", psrc);

      }
      catch (Exception e) {
          PatchAdvisorUtil.logError("ComponentDownload:execute3 ", e);
          throw new ProcedureException("ComponentDownload failed: " + e);
      }

        return null;
  } // execute
  // Locate Patch on Metalink
    private ARUPatchData findPatch(String patchId, String platform,
                                       String release, String prodFamily,
                                       ExecutionContext ctx) {
            // Returns the first patch that ARU reports for the patch id and platform, with
            // language and release passed as -1, whose release string equals the requested one.
            // Returns null when credentials are empty, nothing matches, or any step inside the try
            // throws, since those exceptions are only logged.
            Connection repConn = null;

            try {
                repConn = (Connection) ctx.getRepositoryConnection();
            }
            catch (Exception e) {
                PatchAdvisorUtil.logError("ComponentDownload:findPatch2 ", e);
            }

            ArrayList ARUPatches = null;
            ARUConnection aruConn = null;

            ARUPatchData pd = null;
            try {
                // Obtain the parameters required to search patch
                String aruUrl = (String) EcmUtil.getParameterValue(repConn,
                        "Patch_Search_URL",
                        "http://updates.oracle.com");
                // Credentials default to two nulls; an empty or null username or password returns
                // null before any network access.
                String[] credentials = EcmUtil.getMetalinkCredentials(repConn,
                        new String[] {null, null});
                String username = credentials[0];
                String password = credentials[1];

                if (username == null || username.length() == 0 ||
                    password == null || password.length() == 0
                    ) {
                    return null;
                }

                // Authenticate credentials to access metalink
                ARUConnection.authenticate(username, password, aruUrl);
                // testURL swallows every Throwable and discards its outcome, so it never stops
                // this lookup.
                testURL(username, password, aruUrl);

                // Establish an connection to metalink
                aruConn = new ARUConnection(aruUrl, username, password);
                // Both patch id and platform must be numeric strings; a parse failure is logged
                // and yields null.
                ARUPatches = aruConn.getPatchData(Integer.parseInt(patchId),
                                                  Integer.parseInt(platform),
                                                  -1, -1);
                if (ARUPatches != null) {
                    for (int i = 0; i < ARUPatches.size(); i++) {
                        ARUPatchData p = (ARUPatchData) ARUPatches.get(i);
                        // Exact string comparison; the first matching release in ARU's order wins.
                        if (p.getRelease().equals(release)) {
                            pd = p;
                            break;
                        }
                    }
                }
            }

            catch (Exception e) {
                PatchAdvisorUtil.logError("ComponentDownload:findPatch2 ", e);
            }
            if (pd != null) {
                // The family token from the patch name is copied onto the result because
                // createLibraryComponent reads getFamily for its family-name lookup. This parse is
                // outside the try, so a non-numeric family propagates to execute.
                pd.setFamily(Integer.parseInt(prodFamily));
            }
            return pd;
        } // findPatch

    /**
     * Attaches the downloaded patch archive to comp. Returns comp itself when it already has
     * binary data, null when credentials are empty or any step in the try fails, and otherwise the
     * component returned by setBinaryData. It relies on the display name starting with "p<bugNo>_"
     * and on platform and language fields holding numeric ids, as createLibraryComponent and
     * newComponent set them.
     */
    private Component fillBinData(Component comp, ExecutionContext ctx){
        URN urn = comp.getUrn();
        String compName = comp.getDisplayName();

        String platformName = comp.getPlatform();
        String languageName = comp.getLanguage();
        String releaseName = comp.getRelease();
        String productName = comp.getProductName();
        String patchType = comp.getProductType();

        // Example: display name "p1234567_111_226" gives token "p1234567" and bug number 1234567;
        // only the part before the first "_" is used.
        StringTokenizer st = new StringTokenizer(compName, "_");
        String t1 = st.nextToken(); // patchid with prefix p
        String patchID = t1.substring(1);

        int bugNo = Integer.parseInt(patchID);

        Connection repConn = null;
        try {
            repConn = (Connection) ctx.getRepositoryConnection();
        }
        catch (Exception e) {
            PatchAdvisorUtil.logError("ComponentDownload:fillBinData1 ", e);
        }

        // These parses and lookups run before the try, so a failure here propagates to
        // createLibraryComponent, whose catch logs it and returns null.
        int platform =  Integer.parseInt(platformName);
        int language = Integer.parseInt(languageName);
        // Converts the stored product-name and release-name fields to numeric ids with repository
        // lookups, because the ARU query takes ids.
        long product = ARUSearchCriteriaSql.getProductId(repConn, productName);
        int release = (int) ARUSearchCriteriaSql.getReleaseId(repConn, releaseName, product);

        ARUConnection   aruConn = null;
        Component newComp = null;
        try {
            // Checked before any credential or network work, so a component that already has data
            // is returned unchanged.
            if (comp.hasBinaryData())
            {
                newComp =  comp;
                return newComp;
            }
            // Obtain the parameters required to search patch
            String aruUrl       =  (String) EcmUtil.getParameterValue(repConn,
                "Patch_Search_URL","http://updates.oracle.com");
            String [] credentials =
                EcmUtil.getMetalinkCredentials(repConn, new String[]{null, null});
            String username              = credentials[0]; // Metalink username
            String password              = credentials[1]; // Metalink password

            if ((username == null || username.length() == 0) ||
                (password == null || password.length() == 0))
            {
                newComp = null;
                return newComp;
            }

            // Authenticate credentials to access metalink
            ARUConnection.authenticate(username, password, aruUrl);
            testURL(username,password,aruUrl);

           // Establish a connection to metalink
           aruConn = new ARUConnection(aruUrl,
                        username, password);

           // Queries by bug, platform, language, release and patch type and uses only the first
           // result; an empty list throws IndexOutOfBoundsException, which is logged and yields
           // null.
           ArrayList patchData = aruConn.getPatchData(bugNo,
                                    platform,
                                    language,
                                    release,
                                    patchType);
           int aruId = ((ARUPatchData)patchData.get(0)).getAruId();
           // Create a URL string
           String patchUrl = ((ARUPatchData)patchData.get(0)).getPatchUrl();
           // The patch URL from ARU is appended to the search base URL and URL-decoded as UTF-8
           // before it is parsed.
           String zipUrl = aruUrl + patchUrl;
           URL url = new URL(URLDecoder.decode(zipUrl, "UTF-8"));
           InputStream is = null;
           HttpURLConnection urlConn = new HttpURLConnection(url);
           // The ARU connection applies its authentication to the HTTP connection; this must
           // precede getInputStream so the download is authorized.
           aruConn.authentication(urlConn);

           is = urlConn.getInputStream();
           String mimeType = "test/plain";

           // The open stream is handed to setBinaryData with the display name as the file name;
           // the new component it returns is what callers receive.
           newComp = comp.setBinaryData(mimeType,
                                          is,
                                          compName,
                                          true);

        } catch (Exception e) {
            PatchAdvisorUtil.logError("ComponentDownload:fillBinData2 ", e);
        }
       return newComp;

    }

    /**
     * Builds a search for the type with code 0 at revision "LATEST_MATCHING". Each other criterion
     * is set only when its argument is not the literal "Any", so "Any" means no filter. Example:
     * execute passes a subtype, the patch id as product name, release and platform, so four
     * filters are set and the other five arguments are "Any".
     */
    private final ComponentSummary[] findComps(ComponentManager mgr, String subType,
                                         String displayName,
                                         String prodName, String prodType,
                                         String prodFamily,
                                         String release,
                                         String platform,
                                         String language,
                                         String productId)
      throws Exception {
      ComponentSearchCriteria searchCriteria = new ComponentSearchCriteria();
      ComponentType compType = ComponentType.fromCode(0);
      searchCriteria.setType(compType.getKey().toString());
      searchCriteria.setRevision("LATEST_MATCHING");

      if (!"Any".equals(subType))
        searchCriteria.setSubType(subType);

      if (!"Any".equals(displayName))
        searchCriteria.setNamePattern(displayName);

      if (!"Any".equals(prodName))
        searchCriteria.setProductName(prodName);

      if (!"Any".equals(prodType))
        searchCriteria.setProductType(prodType);

      if (!"Any".equals(prodFamily))
        searchCriteria.setProductFamily(prodFamily);

      if (!"Any".equals(release))
        searchCriteria.setRelease(release);

      if (!"Any".equals(platform))
        searchCriteria.setPlatform(platform);

      if (!"Any".equals(language))
        searchCriteria.setLanguage(language);

      if (!"Any".equals(productId))
        searchCriteria.setProductId(productId);

      ComponentSummary[] comps = mgr.findComponents(searchCriteria);
      return comps;
    }


    /**
     * Returns an array of the same length as the summaries. A summary whose component cannot be
     * loaded is logged and leaves a null slot, which is why execute checks comps[0] for null.
     */
    private Component[] getCompsFromSummary(ComponentSummary [] compSummary, ComponentManager mgr)
        throws Exception {
        Component[] components = new Component [compSummary.length];
        // Convert the array of comp summaries
        for (int i=0; i<compSummary.length; i++) {
        try{
            ComponentSummary compSum = compSummary[i];
            URN urn         = compSum.getUrn();
            components[i] = mgr.getComponent(urn);
        }catch (Exception e) {
            PatchAdvisorUtil.logError("ComponentDownload:getCompsFromSummary ", e);
        }
        } // end for compSum

        return components;
    }

    /**
     * Builds a component named "p<bug>_<release>_<platform>", for example bug 1234567, release
     * "111" and platform 226 giving "p1234567_111_226". Numeric ids are kept in the generic
     * properties, while repository-resolved names go into the configuration properties. It then
     * ensures the category path exists, creates the component and fills its binary data. Returns
     * null if creation or download fails.
     */
    private Component createLibraryComponent(ARUPatchData comp,
                                             ComponentManager mgr, ExecutionContext ctx)
        {

            String parentCategory  = "OracleSoftwareUpdates";

            Connection conn = null;
            try {
                // A failure is only logged, and the lookups below then receive a null connection.
                conn = (Connection) ctx.getRepositoryConnection();
            }
            catch (Exception e) {
                PatchAdvisorUtil.logError("ComponentDownload:createLibraryComponent1 ", e);
            }
            Component newCmp = null;
            String compName = "p" + comp.getBugNo() + "_" + comp.getRelease() +
                "_" + comp.getPlatform();

            // The language id round-trips through a string back to int for the name lookup;
            // family, product and platform below follow the same pattern.
            String language = String.valueOf(comp.getLanguage());
            String langName = ARUSearchCriteriaSql.getLanguageName(conn,
                        Integer.parseInt(language));

            // The family was set by findPatch from the patch name token, not read from ARU.
            String family = String.valueOf(comp.getFamily());
            String familyName = ARUSearchCriteriaSql.getFamilyName(conn,
                        Integer.parseInt(family));


            // Statements before the try below are unguarded, so a runtime exception here
            // propagates to execute, which wraps it.
            String created =  comp.getPatchDate().toString();
            String patchType  = comp.getType();
            String patchName = String.valueOf(comp.getBugNo());
            String product = String.valueOf(comp.getProduct());
            String productName = ARUSearchCriteriaSql.getProductName(conn,
                        Integer.parseInt(product));
            String platform = String.valueOf(comp.getPlatform());
            String platformName = ARUSearchCriteriaSql.getPlatformName(conn,
                        Integer.parseInt(platform));
            String release =  comp.getRelease();
            String description = comp.getComments();

            // These keys contain no brackets, so buildListTypeTree adds no list nodes for them and
            // each value is applied directly by setFromString.
            String[][] xmlProps = new String[][]  {
                {"NAME_Created", created}
                , {"NAME_ProductType", patchType}
                , {"NAME_ProductFamily", familyName} // product Family
                , {"NAME_Release", release}
                , {"NAME_Language", langName}
                , {"NAME_Platform", platformName}
                , {"NAME_ProductId", productName}
              };

            // Order matters: newComponent reads index 0 as product name (the patch number), then 1
            // type, 2 family id, 3 release, 4 platform id, 5 language id and 6 product id.
            String[] genericProps = new String[] { patchName,
                                                          patchType,
                                                          family,
                                                          release,
                                                          platform,
                                                          language,
                                                          product
                                                          };

            //Create a component non-descriptive categories
            String cmpParent = ComponentUtil.COMPONENTS_CAT + "/" + parentCategory;
            // The paths are the plural name keys of all component types plus
            // ComponentUtil.COMPONENTS_CAT + "/OracleSoftwareUpdates".
            String[] paths = appendToTopLevelCategories(new String[]{
                    cmpParent});
            Component cmp = null;

            // Categories must be created first, because newComponent resolves cmpParent with
            // getComponentCategory, which throws when any segment is missing.
            try {

                // create the parent  category if it does not exist
                createCategories (mgr, paths);

                //create the specific sub-type component and return.

                cmp = newComponent(mgr,
                                    compName,
                                    "SUB_OraSoftUpdate",
                                    cmpParent,
                                    description,
                                    genericProps,
                                    xmlProps);

                // Fill-in the binary Data.
                newCmp = fillBinData(cmp, ctx );

            }
            catch (Exception e) {
                    PatchAdvisorUtil.logError("ComponentDownload:createLibraryComponent2 ", e);
                    e.printStackTrace();
            }


            // Null when any step in the try failed, or when fillBinData returned null.
            return newCmp;
        }

        /**
         * Returns the plural name keys of every component type first, followed by the given paths;
         * null paths yield only the type keys.
         */
        private final String[] appendToTopLevelCategories(String[] paths)
        {
            ArrayList list = new ArrayList();

            ComponentType[] allTypes = ComponentType.getAllTypes();
            for (int i = 0; i < allTypes.length; i++)
            {
                list.add(allTypes[i].getPluralNameResourceKey().toString());
            }

            for (int i = 0; null != paths && i < paths.length; i++)
                list.add(paths[i]);


            String[] names = new String[list.size()];
            list.toArray(names);

            return names;
        }

        /**
         * Fills a ComponentState from its arguments, taking generic properties by fixed index, and
         * asks the manager to create the component. The parent category must already exist, since
         * getComponentCategory throws otherwise.
         */
        private final Component newComponent(ComponentManager mgr,
                                                 String name,
                                                 String subtype,
                                                 String parentCategoryPath,
                                                 String desc,
                                                 String[] genProperties,
                                                 String[][] xmlProperties)
            throws Exception
        {
            ComponentState state = new ComponentState(ComponentType.COMPONENT);

            state.setSubtype(ComponentType.COMPONENT.getSubtypeFromKey(subtype));
            // Throws NullPointerException naming the category and the missing child when a segment
            // of the path is absent.
            ComponentCategory parent = getComponentCategory(mgr, parentCategoryPath);
            state.setParentUrn(parent.getUrn());
            state.setDisplayName(name);
            state.setDescription(desc);
            // Every component created here starts as configured with upload status pending.
            state.setConfigured("STATUS_Complete");
            state.setUploadStatus("STATUS_Pending");
            state.setProductName(genProperties[0]);
            state.setProductType(genProperties[1]); // "PatchType"
            state.setProductFamily(genProperties[2]);
            state.setRelease(genProperties[3]);
            state.setPlatform(genProperties[4]);
            state.setLanguage(genProperties[5]);
            state.setProductId(genProperties[6]);


            HashMap m = new HashMap(); // custom properties map

            // Requires the state's property dictionary; without one setConfigurationProperties
            // throws NullPointerException("dictionary").
            setConfigurationProperties(xmlProperties, state);
            return mgr.newComponent(state);
        }

        /**
         * Merges all paths into one tree and walks it from the root category, creating only the
         * missing categories, so repeated calls with the same paths create no duplicates.
         */
        private final void createCategories(ComponentManager mgr, String[] paths)
        throws Exception
    {
        ComponentCategory root = mgr.getRootCategory();
        Describeable[] non_recursiveMember = root.getChildren();

        // Don't throw an exception for existing paths.
        TreeNode node = buildPathTree(paths);
        createCategories(mgr, root, node);
    }

    /**
     * Existing children are indexed by display name; if two share a name, the later one in the
     * array wins.
     */
    private final void createCategories(ComponentManager mgr,
                                        ComponentCategory parent,
                                        TreeNode node)
        throws Exception
    {
        Describeable[] existing = parent.getChildren();
        HashMap exists = new HashMap();

        for (int i = 0; null != existing && i < existing.length; i++)
        {
            exists.put(existing[i].getDisplayName(), existing[i]);
        }

        TreeNode[] children = node.getChildren();
        for (int i = 0; i < children.length; i++)
        {
            Object o = exists.get(children[i].getName());
            if (null == o)
            {
                ComponentDescriptionState state = new ComponentDescriptionState();
                state.setDisplayName(children[i].getName());
                state.setParentUrn(parent.getUrn());
                // The newly created category is kept in o so that recursion continues beneath it.
                o = mgr.newCategory(state);
            }

            // Recursion happens only for nodes that have deeper path segments below them.
            if (children[i].getChildCount() > 0)
                createCategories(mgr, (ComponentCategory)o, children[i]);
        }
    }

    /**
     * Example: "A/B" and "A/C" give root→A→{B, C}, with the shared "A" merged. StringTokenizer
     * drops empty segments, so "A//B" builds the same tree as "A/B".
     */
    private final TreeNode buildPathTree(String[] paths)
    {
        TreeNode root = new TreeNode(null, "root");
        for (int i = 0; i < paths.length; i++)
        {
            StringTokenizer pathElements = new StringTokenizer (paths[i], "/");
            createTreePath(root, pathElements);
        }

        return root;
    }

    /**
     * Consumes one token per level, reusing an existing child of that name or adding a new one.
     */
    private final void createTreePath(TreeNode parent, StringTokenizer pathElements)
    {
        if (!pathElements.hasMoreTokens())
            return;

        String childName    = pathElements.nextToken();
        TreeNode child      = parent.getChild(childName);
        if (child == null)
        {
            child = new TreeNode(parent, childName);
            parent.addChild(child);
        }

        createTreePath(child, pathElements);
    }

    /**
     * Resolves a slash-separated path from the root category; an empty path returns the root
     * itself.
     */
    private final ComponentCategory getComponentCategory(ComponentManager mgr, String path)
        throws Exception
    {
        ComponentCategory root = mgr.getRootCategory();
        StringTokenizer pathElements = new StringTokenizer (path, "/");
        return getComponentCategory(mgr, root, pathElements);
    }

    /**
     * At each level it takes the first child whose display name matches and which is a category; a
     * non-category with the same name is skipped.
     */
    private final ComponentCategory getComponentCategory(ComponentManager mgr,
                                            ComponentCategory parent,
                                            StringTokenizer pathElements)
        throws Exception
    {
        if (!pathElements.hasMoreTokens())
            return parent;

        String childName        = pathElements.nextToken();
        Describeable[] children = parent.getChildren();
        ComponentCategory child = null;
        for (int i = 0; null != children && i < children.length && null == child; i++)
        {
            if (childName.equals(children[i].getDisplayName()) &&
                children[i] instanceof ComponentCategory)
                child = (ComponentCategory)children[i];
        }

        if (null == child)
            throw new NullPointerException("Category, '" + parent.getDisplayName()
                                           + "', has no child named, '" + childName + "'");

        return getComponentCategory(mgr, child, pathElements);
    }

    /**
     * Null properties make this a no-op. Lists named in the keys are first reset and sized through
     * the TreeNode tree, then each name/value pair is applied with setFromString, and finally the
     * setter is stored back on the state.
     */
    private final void setConfigurationProperties(String[][] properties, ComponentState state)
        throws Exception
    {
        if (null == properties)
            return;

        if (null == state.getPropertyDictionary())
            throw new NullPointerException("dictionary");

        // Example: key "Items[0][Name]" tokenizes on "[" and "]" into "Items", "0", "Name",
        // producing list node Items with element 0; "Name" gets no node because no index token
        // follows it.
        TreeNode lists = buildListTypeTree(properties);
        PropertySetter props = state.getConfigurationProperties();
        addListElements(lists, props);

        for (int i = 0; i < properties.length; i++)
        {
            props.setFromString(properties[i][0], properties[i][1]);
        }

        state.setConfigurationProperties(props);
    }

    private final TreeNode buildListTypeTree(String[][] properties)
    {
        TreeNode root = new TreeNode(null, "root");
        for (int i = 0; i < properties.length; i++)
        {
            StringTokenizer pathElements = new StringTokenizer(properties[i][0], "[]");
            createListType(root, pathElements);
        }

        return root;
    }

    /**
     * Attaches the list node only when an index token follows the name, so plain names such as
     * "NAME_Created" add nothing.
     */
    private final void createListType(TreeNode parent, StringTokenizer pathElements)
    {
        if (!pathElements.hasMoreTokens())
            return;

        String listName = pathElements.nextToken();
        TreeNode list   = parent.getChild(listName);
        if (list == null)
            list = new TreeNode(parent, listName);

        if (createListElement(list, pathElements) && null == parent.getChild(listName))
            parent.addChild(list);
    }

    /**
     * Returns false when no index token remains, meaning the preceding name is a plain property
     * rather than a list.
     */
    private final boolean createListElement(TreeNode parent, StringTokenizer pathElements)
    {
        if (!pathElements.hasMoreTokens())
            return false;

        String index    = pathElements.nextToken();
        TreeNode element = parent.getChild(index);
        if (element == null)
        {
            element = new TreeNode(parent, index);
            parent.addChild(element);
        }

        createListType(element, pathElements);
        return true;
    }

    /**
     * Each child of element names a list in this setter, which is reset and refilled in turn.
     */
    private final void addListElements(TreeNode element, PropertySetter properties)
        throws Exception
    {
        TreeNode[] lists = element.getChildren();
        for (int i = 0; i < lists.length; i++)
        {
            addElementsToList(lists[i], properties);
        }
    }

    /**
     * Removes all existing elements, highest index first, then appends one element per tree child
     * and recurses into it through the setter for name[i]. Elements are addressed by position i,
     * not by the index token's value.
     */
    private final void addElementsToList(TreeNode list, PropertySetter properties)
        throws Exception
    {
        int cnt = properties.size(list.getName());

        // remove in reverse order in case the removal can't be optimized
        for (int i = cnt-1; i >= 0; i--)
        {
            String name = list.getName() + "[" + i + "]";
            properties.removeElement(name);
        }

        TreeNode[] elements = list.getChildren();
        for (int i = 0; i < elements.length; i++)
        {
            properties.extendList(list.getName());
            String name = list.getName() + "[" + i + "]";
            PropertySetter element = properties.getPropertySetter(name);
            addListElements(elements[i], element);
        }
    }

    /**
     * Returns the first platform_id whose name matches exactly, or -1 if there is none or the
     * query fails; the statement and result set are closed in finally on every path.
     */
    private long getPlatformId(Connection conn, String pName) {
        PreparedStatement stmt = null;
        String sql = "SELECT platform_id " +
        "FROM mgmt_aru_platforms " +
        "WHERE (platform_name = ?);  ";
        ResultSet rs = null;

        long pId = -1;
        try {
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, pName);
            //execute the query
            rs =  stmt.executeQuery();

            //loop through the result set
            if (rs != null && rs.next()) {
                pId = rs.getLong(1);
            }
        } catch (Exception e) {
            PatchAdvisorUtil.logError("ComponentDownload:getPlatformId ", e);
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        return pId;
    }

    /**
     * Reads language_id as a string and parses it, returning -1 when no row matches or on any
     * error; resources are closed in finally.
     */
    private int getLanguageId(Connection conn, String languageName)  {

        PreparedStatement stmt = null;
        String sql = "SELECT language_id " +
        "FROM mgmt_aru_languages " +
        "WHERE (nls_language = ?) ";

        ResultSet rs = null;
        int lid = -1;

        try {

        stmt = conn.prepareStatement(sql);

        stmt.setString(1,languageName);

        //execute the query
        rs =  stmt.executeQuery();

        //loop through the result set
        if (rs != null && rs.next())
        {
        lid = Integer.parseInt(rs.getString(1));
        }
        } catch (Exception e) {
        PatchAdvisorUtil.logError("ComponentDownload:getLanguageId ", e);
        } finally {
        JDBCUtil.close(stmt, rs);
        }
        return lid;
    }

/**
 * Probes the ARU search with a fixed bug number and platform using the given credentials. The
 * result is discarded and every Throwable is swallowed, so the call never affects its caller's
 * outcome.
 */
public void testURL(String metalinkUsername,
                    String metalinkPassword, String searchURL)
{
    URL testUrl;
    int testBugNo = 1390304;
    try {
        testUrl = new URL(searchURL);
        ARUConnection aruConn = new ARUConnection(searchURL, metalinkUsername,
                metalinkPassword);
        ArrayList al = aruConn.getPatchData(testBugNo, 453, 0, -1);
        if (al != null) {
            ARUPatchData pd = (ARUPatchData)al.get(0);
            if (pd.getBugNo() == testBugNo) {
            } else {
            }
        }
    } catch (Throwable t) {
        // connectivity test failures are ignored
    }

}
}
